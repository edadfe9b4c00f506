/*
 * Shows a bottom sheet that lists the coupons usable on an order in a vlayout RecyclerView. The
 * adapter reports the current choice through OnChoose into data. Tapping the complete button hands
 * that list to the subclass's onComplete, and every click then closes the dialog.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.deleadapter.ConfirmOrderCouponAdapter;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderCouponDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;

    public List<GoodCouponItem.Coupon> data;

    public TextView complete;

    /**
     * All setup runs in the constructor, after setContentView, so the views are found and wired as
     * soon as the dialog is built.
     */
    public ConfirmOrderCouponDialog(Context context, List<GoodCouponItem.Coupon> list) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView mTitle = (TextView) findViewById(R.id.confirm_coupon_title);
        mTitle.setText(context.getResources().getString(R.string.coupun));//设置dialog标题
        recyclerView = (RecyclerView) findViewById(R.id.confirm_coupon_rec);
        complete = (TextView) findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter adapter = new DelegateAdapter(virtualLayoutManager);
        // 设置recyclerView的布局管理器
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        // The callback overwrites data with each list the adapter reports; before any report, data
        // is null.
        ConfirmOrderCouponAdapter confirmOrderCouponAdapter = new ConfirmOrderCouponAdapter(context, list, new ConfirmOrderCouponAdapter.OnChoose() {
            @Override
            public void date(List<GoodCouponItem.Coupon> coupons) {
                data = coupons;
            }
        });
        adapter.addAdapter(confirmOrderCouponAdapter);
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        // The check is kept even though complete is the only view given this listener, and dismiss
        // runs on every click, so confirming and closing happen in one tap.
        if (v.getId() == R.id.confirm_coupon_complete) {
            onComplete(data);
        }
        dismiss();
    }

    public abstract void onComplete(List<GoodCouponItem.Coupon> redPockets);
}
