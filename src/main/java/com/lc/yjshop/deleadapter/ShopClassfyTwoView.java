/*
 * Lays out the subcategories of one category as a two-column grid on the shop category page. Each
 * cell shows one entry of item.list. Tapping a cell posts a NewShopStyle with type 1 and that
 * entry's title and classify_id on the default EventBus, then finishes the activity. This is the
 * same event ShopClassfyOneView sends for a heading.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.NewShopStyle;
import com.lc.yjshop.recycler.item.ShopClassfyTwoItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺分类页一级分类下的二级分类宫格（一行两个），点一个按该分类看商品
 */
public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {
    private Activity activity;
    private ShopClassfyTwoItem item;
    private LayoutHelper layoutHelper;

    public ShopClassfyTwoView(Activity activity, ShopClassfyTwoItem item) {
        this.activity = activity;
        this.item = item;
        // Two columns. For example, five entries give three rows, with one cell in the last row.
        this.layoutHelper = new GridLayoutHelper(2);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_classfy_two, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position indexes item.list directly, and the list is read live, so it must not change
        // size without notifying the adapter.
        final ShopClassfyTwoItem.Classfy classfy = item.list.get(position);
        holder.title.setText(classfy.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(classfy.title, classfy.classify_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return item.list.size();
    }

    /**
     * 回到店铺页，按该分类显示商品
     */
    private void show(String title, String classify_id) {
        // Builds the same event as ShopClassfyOneView.show, which is private in that class and so
        // cannot be called from here.
        NewShopStyle style = new NewShopStyle();
        style.type = 1;
        style.styleItem = new NewShopStyle.ClassifyItem();
        style.styleItem.title = title;
        style.styleItem.classify_id = classify_id;
        EventBus.getDefault().post(style);
        // finish comes after the post, so the category page closes only once the event has been
        // sent.
        activity.finish();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shop_classfy_two_title);
        }
    }
}
