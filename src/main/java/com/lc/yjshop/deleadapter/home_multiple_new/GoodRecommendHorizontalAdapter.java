/*
 * Supplies a vlayout section of popular goods taken from HomeDataBean, with one row per
 * PopularityBean showing the image, name and price. A tap opens the detail page by goods id. A
 * null list is allowed and gives zero rows.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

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
import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 首页“人气推荐”横向滑动的商品，点进商品详情
 */
public class GoodRecommendHorizontalAdapter extends DelegateAdapter.Adapter<GoodRecommendHorizontalAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount turns null into zero rows, so binding never reads from a null
     * list.
     */
    private List<HomeDataBean.DataBean.PopularityBean> mList;
    private LayoutHelper layoutHelper;

    public GoodRecommendHorizontalAdapter(Context mContext, List<HomeDataBean.DataBean.PopularityBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // LinearLayoutHelper places one row per line inside the vlayout parent.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_horizontal, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HomeDataBean.DataBean.PopularityBean item = mList.get(position);
        GlideLoader.getInstance().get(item.getFile(), holder.iv);
        holder.tvName.setText(item.getGoods_name());
        // The value from getShop_price is appended unchanged after the yuan sign, and ChangeUtils
        // then colors it.
        holder.tvPrice.setText("¥" + item.getShop_price());
        ChangeUtils.setTextColor(holder.tvPrice);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding "" turns the id into a String before it is passed to StartActivity; for
                // example, 1024 becomes "1024".
                GoodDeatilsActivity.StartActivity(mContext, item.getGoods_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check is the only guard; a non-null list is read directly.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvName;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.good_recommend_horizontal_iv);
            tvName = itemView.findViewById(R.id.good_recommend_horizontal_name);
            tvPrice = itemView.findViewById(R.id.good_recommend_horizontal_price);
        }
    }
}
