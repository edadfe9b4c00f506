package com.lc.yjshop.deleadapter;

import android.content.Context;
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
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 领券弹窗里的优惠券列表：满减额度、适用范围和有效期
 */
public class GetCouponAdapter extends DelegateAdapter.Adapter<GetCouponAdapter.ViewHolder> {
    private Context context;
    private List<GoodCouponItem.Coupon> list;
    private LayoutHelper layoutHelper;

    public GetCouponAdapter(Context context, List<GoodCouponItem.Coupon> list) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_get_coupon, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GoodCouponItem.Coupon coupon = list.get(position);
        holder.money.setText("¥" + coupon.actual_price);
        ChangeUtils.setTextColor(holder.money);
        holder.condition.setText("满" + coupon.full_subtraction_price + "可用");
        holder.time.setText(coupon.start_time + "-" + coupon.end_time);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView condition;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.get_coupon_money);
            condition = itemView.findViewById(R.id.get_coupon_condition);
            time = itemView.findViewById(R.id.get_coupon_time);
        }
    }
}
