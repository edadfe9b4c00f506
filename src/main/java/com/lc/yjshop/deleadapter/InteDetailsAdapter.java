/*
 * Shows integral detail records as rows in a vlayout linear section. Each row shows the record's
 * describe and create_time text. The record's type picks one of two stylings: a leading plus with
 * the jf_red icon, or a leading minus with the jf_black icon. The list is held by reference in the
 * public field info, so changes to it appear only after the adapter is notified.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.IntegralDetailBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class InteDetailsAdapter extends DelegateAdapter.Adapter<InteDetailsAdapter.ViewHolder> {

    public List<IntegralDetailBean.IntegralDetailModle> info;
    private Context context;
    private LayoutHelper layoutHelper;

    public InteDetailsAdapter(Context context, List<IntegralDetailBean.IntegralDetailModle> info) {
        this.context = context;
        this.info = info;
        // One LinearLayoutHelper is created per adapter, and onCreateLayoutHelper returns that
        // same instance on every call.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InteDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row passes through ScaleScreenHelperFactory's loadViewGroup before it is
        // wrapped in a holder. The cast assumes the layout root is a ViewGroup, and viewType is
        // ignored because every row uses integral_integral_details.
        return new InteDetailsAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_integral_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(InteDetailsAdapter.ViewHolder holder, int position) {
        if (info != null) {
            IntegralDetailBean.IntegralDetailModle modle = info.get(position);

            holder.mInteDetaliTitle.setText(modle.describe);
            holder.mInteDetaliTime.setText(modle.create_time);

            // Only the exact string "0" takes the plus branch, so type "0" with integral 20 shows
            // "+20". Any other type, including null, shows a minus, so type "1" with integral 20
            // shows "-20".
            if ("0".equals(modle.type)) {
                holder.mInteDetaliMoney.setText("+" + modle.integral);
                holder.imageview.setImageResource(R.mipmap.jf_red);
                ChangeUtils.setImageColor(holder.imageview);
                holder.mInteDetaliMoney.setTextColor(context.getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(holder.mInteDetaliMoney);
            } else {
                // Holders are recycled between rows, so this removes any color filter left on the
                // icon by an earlier bind before the plain icon is shown.
                holder.imageview.setColorFilter(null);
                holder.mInteDetaliMoney.setText("-" + modle.integral);
                holder.imageview.setImageResource(R.mipmap.jf_black);
                holder.mInteDetaliMoney.setTextColor(context.getResources().getColor(R.color.s20));
            }
        }
    }

    @Override
    public int getItemCount() {

        return info.size();

    }
    /**
     * The fields are package-private so that the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_detali_title)
        TextView mInteDetaliTitle;
        @BindView(R.id.inte_detali_time)
        TextView mInteDetaliTime;
        @BindView(R.id.inte_detali_money)
        TextView mInteDetaliMoney;
        @BindView(R.id.inte_detali_imageview)
        ImageView imageview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
