/*
 * Bottom sheet for picking a self-pickup point. The list comes from the order item passed in, or,
 * when that has none, from a request by store id whose callback fills the same adapter. Tapping a
 * point hands it to the abstract onComplete and closes the sheet.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.SelfLiftingListPost;
import com.lc.yjshop.deleadapter.SelfLiftingAdapter;
import com.lc.yjshop.entity.SelfLiftingItem;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 选择门店自提点：订单已带自提点列表时直接显示，否则按门店请求列表
 */
public abstract class ChooseZtdDialog extends BaseDialog {

    private SelfLiftingAdapter selfLiftingAdapter;

    /**
     * Field initialisers run before the constructor body, but this callback only fires after
     * execute, and by then the constructor has created selfLiftingAdapter.
     */
    private SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
            selfLiftingAdapter.list = info.list;
            selfLiftingAdapter.notifyDataSetChanged();
        }
    });

    public ChooseZtdDialog(Context context, String store_id, OrderBottomItem item) {
        super(context);
        setContentView(R.layout.dialog_choose_ztd);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.choose_ztd_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.choose_ztd_rec);
        VirtualLayoutManager manager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        // Starts with an empty list so the RecyclerView can be attached before either data source
        // arrives.
        selfLiftingAdapter = new SelfLiftingAdapter(context, new ArrayList<>(), new SelfLiftingAdapter.OnZtdChoose() {
            @Override
            public void onZtd(SelfLiftingItem ztd) {
                onComplete(ztd);
                dismiss();
            }
        });
        adapter.addAdapter(selfLiftingAdapter);
        recyclerView.setAdapter(adapter);
        // A non-null item with at least one point is shown as is and no request is sent; a null
        // item or an empty list falls back to the store request.
        if (item != null && item.list.size() > 0) {
            selfLiftingAdapter.list = item.list;
            selfLiftingAdapter.notifyDataSetChanged();
        } else {
            selfLiftingListPost.store_id = store_id;
            selfLiftingListPost.execute(false);
        }
    }

    public abstract void onComplete(SelfLiftingItem item);
}
