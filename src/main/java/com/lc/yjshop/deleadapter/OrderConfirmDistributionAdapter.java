/*
 * Supplies the single delivery-method row of an order-confirmation page as a vlayout section.
 * Three tabs, mDistriKdyj, mDistriTcsd and mDistriYyzt, act as a radio group keyed by the adapter
 * field type (0, 1, 2). Tapping an unselected tab updates type and restyles all three through
 * setTab. Because type lives on the adapter and each bind ends by applying it, a rebound row shows
 * the last choice.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.ClassfyOneItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认 配送方式和运费
 */

public class OrderConfirmDistributionAdapter extends DelegateAdapter.Adapter<OrderConfirmDistributionAdapter.ViewHolder> {

    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;

    public Context context;
    public List<ClassfyOneItem> list = new ArrayList<>();

    private LinearLayoutHelper layoutHelper;

    /**
     * Selected tab index: 0 for mDistriKdyj, 1 for mDistriTcsd, 2 for mDistriYyzt. It starts at 0,
     * so a fresh row highlights mDistriKdyj.
     */
    private int type=0;

    public OrderConfirmDistributionAdapter(Context context) {
        this.context = context;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_distribution, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        /*
         * 快递邮寄
         * */
        holder.mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with type 1, tapping here sets type to 0, highlights this tab and
                // resets the other two. Tapping it again while type is 0 does nothing.
                if (type!=0){
                    type=0;
                    setTab(holder.mDistriKdyj,true);
                    setTab(holder.mDistriTcsd,false);
                    setTab(holder.mDistriYyzt,false);
                }
            }
        });
        // Same pattern for index 1. The guard skips restyling when this tab is already selected.
        holder.mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type!=1){
                    type=1;
                    setTab(holder.mDistriKdyj,false);
                    setTab(holder.mDistriTcsd,true);
                    setTab(holder.mDistriYyzt,false);
                }
            }
        });
        /*
         * 营业自提
         * */
        holder.mDistriYyzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type!=2){
                    type=2;
                    setTab(holder.mDistriKdyj,false);
                    setTab(holder.mDistriTcsd,false);
                    setTab(holder.mDistriYyzt,true);
                }
            }
        });
        /*
         * 转换配送
         * */
        holder.mConfirmDistributionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Applies the stored selection on every bind. Without these calls, a recycled or rebound
        // row would keep whatever styling its views last had instead of reflecting type.
        setTab(holder.mDistriKdyj,type==0);
        setTab(holder.mDistriTcsd,type==1);
        setTab(holder.mDistriYyzt,type==2);
    }

    /*
     * 配送方式改变
     * */
    private void setTab(TextView view, boolean istrue){
        // Selected style: colour from ChangeUtils.setTextColor, then the stroked background, then
        // ChangeUtils.setstroke with 1 on the view whose background was just replaced.
        if (istrue){
            ChangeUtils.setTextColor(view);
            view.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(view,1);
        }else {
            // Unselected style: the s20 colour and the solid background, with no ChangeUtils call.
            // Both branches set the background, so switching tabs always replaces the previous
            // style.
            view.setTextColor(context.getResources().getColor(R.color.s20));
            view.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.distri_kdyj)
        TextView mDistriKdyj;
        @BindView(R.id.distri_tcsd)
        TextView mDistriTcsd;
        @BindView(R.id.distri_yyzt)
        TextView mDistriYyzt;
        @BindView(R.id.distri_yf)
        TextView mDistriYf;
        @BindView(R.id.confirm_distribution_change)
        TextView mConfirmDistributionChange;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
