/*
 * Supplies a vlayout single-column section in which each row shows up to two goods side by side.
 * Every GoodsItem is one row, and its list holds that row's goods. Binding walks the two cell
 * slots, filling the ones that have data and hiding the rest. price is a protected hook, so a
 * subclass can show a different price field with the same layout.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.recycler.item.GoodsItem;

import java.util.List;

/**
 * 商品列表，一行两个（每个 GoodsItem 是一行）
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {
    protected Context context;
    private LayoutHelper layoutHelper;
    /**
     * Public; each element is one row, not one good.
     */
    public List<GoodsItem> goodsItem;

    public TwoListGoodsView(Context context, List<GoodsItem> goodsItem) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodsItem = goodsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_two, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsItem row = goodsItem.get(position);
        // Always two slots, so any entries past index 1 in row.list are not shown.
        for (int i = 0; i < 2; i++) {
            // A row with one good shows the left cell and makes the right one INVISIBLE, which
            // keeps its space instead of collapsing it; an empty row hides both cells.
            if (i < row.list.size()) {
                holder.cells[i].setVisibility(View.VISIBLE);
                // The cast requires row.list to hold GoodItem entries; any other type throws
                // ClassCastException here.
                bindCell(holder, i, (GoodItem) row.list.get(i));
            } else {
                holder.cells[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills slot i (0 is left, 1 is right) and points its click at this item's detail page,
     * replacing the previous listener.
     */
    private void bindCell(ViewHolder holder, int i, final GoodItem item) {
        GlideLoader.getInstance().get(item.thumb_img, holder.images[i]);
        holder.titles[i].setText(item.title);
        // The text is the yuan sign plus whatever price returns, so a shop_price of "59.00" shows
        // as "¥59.00".
        holder.prices[i].setText("¥" + price(item));
        holder.cells[i].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.id);
            }
        });
    }

    /**
     * Shows shop_price by default; override to show another field.
     */
    protected String price(GoodItem item) {
        return item.shop_price;
    }

    @Override
    public int getItemCount() {
        return goodsItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Index 0 is the left cell and index 1 the right, which matches the loop in
         * onBindViewHolder.
         */
        View[] cells = new View[2];
        ImageView[] images = new ImageView[2];
        TextView[] titles = new TextView[2];
        TextView[] prices = new TextView[2];

        public ViewHolder(View itemView) {
            super(itemView);
            cells[0] = itemView.findViewById(R.id.good_two_left);
            cells[1] = itemView.findViewById(R.id.good_two_right);
            images[0] = itemView.findViewById(R.id.good_two_left_image);
            images[1] = itemView.findViewById(R.id.good_two_right_image);
            titles[0] = itemView.findViewById(R.id.good_two_left_title);
            titles[1] = itemView.findViewById(R.id.good_two_right_title);
            prices[0] = itemView.findViewById(R.id.good_two_left_price);
            prices[1] = itemView.findViewById(R.id.good_two_right_price);
        }
    }
}
