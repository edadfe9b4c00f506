/*
 * Shows a bottom sheet listing red packets for order confirmation in the same confirm_order_dialog
 * layout as the coupon sheet, with a red-packet title. The adapter reports the current choice
 * through OnChoose into data. Tapping complete hands that list to the subclass's onComplete and
 * closes the dialog.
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
import com.lc.yjshop.deleadapter.ConfirmOrderPocketAdapter;
import com.lc.yjshop.recycler.item.RedPocketItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderPocketDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete;

    public List<RedPocketItem> data;

    /**
     * setContentView must come before the findViewById calls, or they find nothing, so the order
     * of these first steps matters.
     */
    public ConfirmOrderPocketDialog(Context context, List<RedPocketItem> list) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = (RecyclerView) findViewById(R.id.confirm_coupon_rec);
        TextView mTitle = (TextView) findViewById(R.id.confirm_coupon_title);
        mTitle.setText(context.getResources().getString(R.string.redpocket));//设置dialog标题
        complete = (TextView) findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter adapter = new DelegateAdapter(virtualLayoutManager);
        // 设置recyclerView的布局管理器
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        // data holds the last list the adapter reported; before any report it is null, so
        // onComplete may receive null.
        ConfirmOrderPocketAdapter confirmOrderPocketAdapter = new ConfirmOrderPocketAdapter(context, list, new ConfirmOrderPocketAdapter.OnChoose() {
            @Override
            public void date(List<RedPocketItem> redPocketItems) {
                data = redPocketItems;
            }
        });
        adapter.addAdapter(confirmOrderPocketAdapter);
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        // Completion and dismissal happen in the same tap, since dismiss runs after the check
        // whatever view was clicked.
        if (v.getId() == R.id.confirm_coupon_complete) {
            onComplete(data);
        }
        dismiss();
    }

    public abstract void onComplete(List<RedPocketItem> redPockets);
}
