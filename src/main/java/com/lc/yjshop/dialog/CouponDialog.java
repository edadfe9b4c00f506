/*
 * Shows a bottom-anchored list of product coupons and reports when the user taps the finish
 * button. The constructor builds the list, a VirtualLayoutManager-driven RecyclerView fed by a
 * GetCouponAdapter over the given coupons. Subclasses supply onComplete, which runs just before
 * the dialog closes.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.deleadapter.GetCouponAdapter;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 商品领券弹窗
 */
public abstract class CouponDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Bound to good_coupon_rec. The layout manager must be set before the adapter so items can be
     * laid out.
     */
    public RecyclerView recyclerView;
    public TextView complete;

    public CouponDialog(Context context, List<GoodCouponItem.Coupon> coupons) {
        super(context);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.good_coupon_rec);
        complete = findViewById(R.id.good_coupon_complete);
        // This is the only view that registers this dialog as its click listener.
        complete.setOnClickListener(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        GetCouponAdapter adapter = new GetCouponAdapter(context, coupons);
        recyclerView.setAdapter(adapter);
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_coupon_complete:
                onComplete();
                break;
        }
        // Any click routed here closes the dialog, after onComplete when the finish button was
        // tapped.
        dismiss();
    }

    /**
     * 完成
     */
    public abstract void onComplete();
    
}
