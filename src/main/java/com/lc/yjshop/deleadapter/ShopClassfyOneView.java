/*
 * Shows one category heading row on the shop category page. Its title and classify_id are copied
 * out of the item at construction, so later edits to the item are not seen. Tapping the row builds
 * a NewShopStyle with type 1 and a ClassifyItem carrying that title and id, posts it on the
 * default EventBus and finishes the activity. The protected constructor lets subclasses supply the
 * pair directly.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.NewShopStyle;
import com.lc.yjshop.recycler.item.ShopClassfyOneItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺分类页的一级分类标题（右侧“查看全部”），点它按该分类看商品；没有下级的分类也用它
 */
public class ShopClassfyOneView extends DelegateAdapter.Adapter<ShopClassfyOneView.ViewHolder> {
    private Activity activity;
    private String title;
    private String classify_id;
    private LayoutHelper layoutHelper;

    public ShopClassfyOneView(Activity activity, ShopClassfyOneItem item) {
        this(activity, item.title, item.classify_id);
    }

    /**
     * Both public entry points lead here. ShopClassfySingleView uses it to reuse this row for
     * categories without subcategories.
     */
    protected ShopClassfyOneView(Activity activity, String title, String classify_id) {
        this.activity = activity;
        this.title = title;
        this.classify_id = classify_id;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_classfy_one, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(title, classify_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * 回到店铺页，按该分类显示商品
     */
    private void show(String title, String classify_id) {
        NewShopStyle style = new NewShopStyle();
        // Here type 1 is set together with styleItem, while ShopAllGoodView posts a NewShopStyle
        // with neither set. Subscribers can tell the two cases apart this way.
        style.type = 1;
        style.styleItem = new NewShopStyle.ClassifyItem();
        style.styleItem.title = title;
        style.styleItem.classify_id = classify_id;
        // The post comes before finish, so the event is sent before this page closes.
        EventBus.getDefault().post(style);
        activity.finish();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shop_classfy_one_title);
        }
    }
}
