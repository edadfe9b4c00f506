/*
 * Shows a single refund row with two actions: one button sends a revoke request for the refunded
 * goods, and the other opens the return-logistics screen. Both actions read their ids from the
 * RefundDetailExpressItem given at construction. The row sits in a vlayout DelegateAdapter through
 * a linear LayoutHelper. One RevokeRefundPost is reused for every click, so its order_goods_id is
 * set right before each execute. Its callback toasts the server message and, on code 0, calls
 * BaseApplication.INSTANCE.finishActivity() and posts an OrderItem event.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.RefundLogisticsActivity;
import com.lc.yjshop.conn.RevokeRefundPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.recycler.item.RefundDetailExpressItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class RefundDetailExpressView extends DelegateAdapter.Adapter<RefundDetailExpressView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private RefundDetailExpressItem addressItem;

    /**
     * The message is toasted for every response that reaches onSuccess, whatever its code.
     */
    public RevokeRefundPost revokeRefundPost = new RevokeRefundPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 goes on: finishActivity runs before the OrderItem event is posted, so
            // subscribers get the event after that call.
            if (info.code == 0) {
                BaseApplication.INSTANCE.finishActivity();
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });

    public RefundDetailExpressView(Activity activity, RefundDetailExpressItem addressItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.addressItem = addressItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 4 is kept distinct from the 0, 3, 5 and 6 used by the other refund-detail
        // adapters here, so a holder built for one layout is not reused for another.
        return 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.return_details_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.cxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is copied at click time rather than once, because the post object is
                // shared. It comes from the item held since construction.
                revokeRefundPost.order_goods_id = addressItem.order_goods_id;
                revokeRefundPost.execute();
            }
        });
        holder.wldh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refund id travels under the key integral_order_id, next to store_id and
                // distribution_type.
                activity.startActivity(new Intent(activity, RefundLogisticsActivity.class)
                        .putExtra("integral_order_id", addressItem.order_goods_refund_id)
                        .putExtra("store_id", addressItem.store_id)
                        .putExtra("distribution_type", addressItem.distribution_type));
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever the item holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_type_cxsq)
        TextView cxsq;
        @BindView(R.id.refund_type_wldh)
        TextView wldh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
