/*
 * Shows refund details as a stack of section adapters built from one RefundDetailsPost reply. The
 * item id comes from the "integral_order_id" extra. The page loads once on create and again on
 * every OrderItem event, reusing that id.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.RefundDetailsPost;
import com.lc.yjshop.deleadapter.AmendApplicationView;
import com.lc.yjshop.deleadapter.RefundDetailExpressView;
import com.lc.yjshop.deleadapter.RefundDetailExstateView;
import com.lc.yjshop.deleadapter.RefundDetailFailView;
import com.lc.yjshop.deleadapter.RefundDetailMoneyView;
import com.lc.yjshop.deleadapter.RefundDetailTitleView;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.recycler.item.AmendApplicationItem;
import com.lc.yjshop.recycler.item.RefundDetailExpressItem;
import com.lc.yjshop.recycler.item.RefundDetailExstateItem;
import com.lc.yjshop.recycler.item.RefundDetailFailItem;
import com.lc.yjshop.recycler.item.RefundDetailMoneyItem;
import com.lc.yjshop.recycler.item.RefundDetailTitleItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款详情：进度、金额、拒绝原因、寄回物流、修改申请，按返回的内容逐块显示
 */
public class RefundDetailsActivity extends BaseActivity {

    @BindView(R.id.refund_details_rec)
    MyRecyclerview recyclerView;

    private RefundDetailsPost refundDetailsPost = new RefundDetailsPost(new AsyCallBack<RefundDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RefundDetailsPost.Info info) throws Exception {
            // Clears the old sections first, so a reload triggered by an event does not stack a
            // second copy under the first.
            clearAdapter();
            // Sections appear in the order of info.list, and each item class gets its own view; an
            // item of any other class is skipped.
            for (Object item : info.list) {
                if (item instanceof RefundDetailTitleItem) {
                    adapter.addAdapter(new RefundDetailTitleView(RefundDetailsActivity.this, (RefundDetailTitleItem) item));
                } else if (item instanceof RefundDetailMoneyItem) {
                    adapter.addAdapter(new RefundDetailMoneyView(RefundDetailsActivity.this, (RefundDetailMoneyItem) item));
                } else if (item instanceof RefundDetailFailItem) {
                    adapter.addAdapter(new RefundDetailFailView(RefundDetailsActivity.this, (RefundDetailFailItem) item));
                } else if (item instanceof RefundDetailExpressItem) {
                    adapter.addAdapter(new RefundDetailExpressView(RefundDetailsActivity.this, (RefundDetailExpressItem) item));
                } else if (item instanceof RefundDetailExstateItem) {
                    adapter.addAdapter(new RefundDetailExstateView(RefundDetailsActivity.this, (RefundDetailExstateItem) item));
                } else if (item instanceof AmendApplicationItem) {
                    adapter.addAdapter(new AmendApplicationView(RefundDetailsActivity.this, (AmendApplicationItem) item));
                }
            }
            notifyDate();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("退款详情");
        initRecyclerview(recyclerView);
        // Set once here; later reloads from onEvent reuse it unchanged.
        refundDetailsPost.order_goods_id = getIntent().getStringExtra("integral_order_id");
        refundDetailsPost.execute(context, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderItem item) {
        // Runs on the main thread, with no loading dialog.
        refundDetailsPost.execute(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
