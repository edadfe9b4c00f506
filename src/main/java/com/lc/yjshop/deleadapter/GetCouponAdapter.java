/*
 * Lists GoodCouponItem.Coupon rows with their price, threshold and validity text, and sends a
 * claim request when a row's button is tapped. One CouponReceivePost is created per adapter and
 * reused: onGet writes coupon_id into it and executes it, and both success and failure only show
 * the returned toast. The button label is the public action field, read at bind time, so a change
 * to it shows only after a rebind.
 */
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
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CouponReceivePost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 领券弹窗和领券中心里的优惠券列表：满减额度、适用范围和有效期；按钮文字为 action，为空时不显示，点击领取
 */
public class GetCouponAdapter extends DelegateAdapter.Adapter<GetCouponAdapter.ViewHolder> {
    private Context context;
    public List<GoodCouponItem.Coupon> list;
    private LayoutHelper layoutHelper;
    /**
     * Button label. Setting it to null hides the button on the next bind.
     */
    public String action = "领取";
    /**
     * One request object serves every row, so its coupon_id holds whichever coupon was claimed
     * last.
     */
    private CouponReceivePost receivePost = new CouponReceivePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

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
        // For actual_price 10 and full_subtraction_price 50 the row reads ¥10 and 满50可用. The time
        // line shows start_time-end_time.
        holder.money.setText("¥" + coupon.actual_price);
        ChangeUtils.setTextColor(holder.money);
        holder.condition.setText("满" + coupon.full_subtraction_price + "可用");
        holder.time.setText(coupon.start_time + "-" + coupon.end_time);
        holder.get.setVisibility(action == null ? View.GONE : View.VISIBLE);
        holder.get.setText(action);
        holder.get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the row at tap time through getAdapterPosition rather than the bind-time
                // position, so a row that has moved since binding still claims its own coupon.
                onGet(list.get(holder.getAdapterPosition()));
            }
        });
    }

    /** 领取这张券 */
    public void onGet(GoodCouponItem.Coupon coupon) {
        receivePost.coupon_id = coupon.coupon_id;
        receivePost.execute(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView condition;
        TextView time;
        TextView get;

        public ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.get_coupon_money);
            condition = itemView.findViewById(R.id.get_coupon_condition);
            time = itemView.findViewById(R.id.get_coupon_time);
            get = itemView.findViewById(R.id.get_coupon_get);
        }
    }
}
