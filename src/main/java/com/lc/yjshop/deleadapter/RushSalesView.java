/*
 * Lists the goods of one flash-sale round, one row per GoodItem, with picture, title, sale price
 * and original price. The round's state string, fixed at construction, picks the button text for
 * all rows: "1" gives the buy-now string and any other value gives the coming-soon one. Tapping a
 * row opens GoodDeatilsActivity with the item's id.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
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
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 限时抢购场次里的商品：抢购价、原价、已抢进度；未开始的场次按钮显示“即将开抢”
 */
public class RushSalesView extends DelegateAdapter.Adapter<RushSalesView.ViewHolder> {
    /**
     * Held as an Activity rather than a Context, and used both to inflate rows and to start the
     * details screen.
     */
    private Activity activity;
    private List<GoodItem> goodItems;
    /**
     * Shared by every row. No setter exists, so showing a different state needs a new adapter.
     */
    private String state;
    private LayoutHelper layoutHelper;

    public RushSalesView(Activity activity, List<GoodItem> goodItems, String state) {
        this.activity = activity;
        this.goodItems = goodItems;
        this.state = state;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_rush_sales, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodItem item = goodItems.get(position);
        GlideLoader.getInstance().get(item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // limit_price is the sale price and shop_price the original price, so values 19 and 29
        // show as "¥19" and "¥29".
        holder.price.setText("¥" + item.limit_price);
        ChangeUtils.setTextColor(holder.price);
        holder.oldPrice.setText("¥" + item.shop_price);
        // A null state, or any value other than "1", shows the coming-soon text; calling equals on
        // the literal avoids a null exception. Both branches pass string resource ids, so setText
        // uses its resource overload.
        holder.button.setText("1".equals(state) ? R.string.rush_buy_now : R.string.rush_soon);
        // The button background is styled on every bind, so recycled rows get it again.
        ChangeUtils.setViewBackground(holder.button);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap opens details even when the round has not started; only the button text
                // differs.
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the goods list size.
        return goodItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView oldPrice;
        TextView button;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.rush_sales_image);
            title = itemView.findViewById(R.id.rush_sales_title);
            price = itemView.findViewById(R.id.rush_sales_price);
            oldPrice = itemView.findViewById(R.id.rush_sales_old_price);
            button = itemView.findViewById(R.id.rush_sales_button);
        }
    }
}
