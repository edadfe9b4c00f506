/*
 * Supplies a vlayout single-column section of flash-sale goods built from GoodItem. Each row shows
 * the thumbnail, the title and limit_price rather than shop_price, and a tap opens the detail page
 * by id. The list is held by reference and must not be null, because its size is read directly.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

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
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 服装首页限时抢购里横向滑动的抢购商品，点进商品详情
 */
public class HomeSingleClothingLimitItemAdapter extends DelegateAdapter.Adapter<HomeSingleClothingLimitItemAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodItem> mList;
    private LayoutHelper layoutHelper;

    public HomeSingleClothingLimitItemAdapter(Context mContext, List<GoodItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_clothing_limit_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodItem item = mList.get(position);
        GlideLoader.getInstance().get(item.thumb_img, holder.iv);
        holder.tvName.setText(item.title);
        // Shows limit_price with the yuan sign; the regular shop_price is not displayed in this
        // row.
        holder.tvPrice.setText("¥" + item.limit_price);
        ChangeUtils.setTextColor(holder.tvPrice);
        // Replaced on each bind so a recycled row opens the id of the good it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so pass an empty list for zero rows.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvName;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.clothing_limit_item_iv);
            tvName = itemView.findViewById(R.id.clothing_limit_item_name);
            tvPrice = itemView.findViewById(R.id.clothing_limit_item_price);
        }
    }
}
