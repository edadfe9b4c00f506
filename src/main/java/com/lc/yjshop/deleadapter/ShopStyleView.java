/*
 * Supplies the category column as a vlayout section. Row 0 is a synthetic 全部 entry, and rows 1 to
 * n map to list entries 0 to n-1. The adapter keeps the selected row index itself and highlights
 * that row. On a tap it posts a NewShopStyle event on the default EventBus for subscribers to act
 * on.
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
import com.lc.yjshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 店铺（分类样式）左侧的分类列表：首行“全部”，点一项选中并让右侧按该分类显示商品
 */
public class ShopStyleView extends DelegateAdapter.Adapter<ShopStyleView.ViewHolder> {
    private Activity activity;
    /**
     * Read with an offset of one, because row 0 is not in the list.
     */
    private List<? extends NewShopStyle.ClassifyItem> list;
    private LayoutHelper layoutHelper;

    public ShopStyleView(Activity activity, List<? extends NewShopStyle.ClassifyItem> list) {
        this.activity = activity;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_style, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Row 0 maps to null for the all entry, and row 3 maps to list.get(2).
        final NewShopStyle.ClassifyItem item = position == 0 ? null : list.get(position - 1);
        holder.title.setText(item == null ? "全部" : item.title);
        // The selected row gets the ChangeUtils text color on white, and the others get s20 text
        // on f5. Both branches set both colors, so a recycled row never keeps a stale highlight.
        if (position == selected) {
            ChangeUtils.setTextColor(holder.title);
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.title.setTextColor(activity.getResources().getColor(R.color.s20));
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.f5));
        }
        // A final copy of position for the listener to capture.
        final int pos = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated and every row is rebound before the event is posted, so
                // the old highlight clears and the new one shows.
                selected = pos;
                notifyDataSetChanged();
                NewShopStyle style = new NewShopStyle();
                // type 0 means all categories, and 1 means the single category in styleItem;
                // styleItem is null when type is 0.
                style.type = item == null ? 0 : 1;
                style.styleItem = item;
                EventBus.getDefault().post(style);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more row than the list holds, for the all entry; an empty list still gives one row.
        return list.size() + 1;
    }

    /**
     * Row index of the highlighted entry. It starts at 0, so 全部 stays highlighted until the first
     * tap.
     */
    private int selected;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shop_style_title);
        }
    }
}
