/*
 * Shows the user's orders under six tabs and reloads the list when a tab is picked, on
 * pull-to-refresh, on load-more and on an OrderItem event. Every request goes through the one
 * orderSearchPost, whose page and status fields are shared state. load sets both fields for a tab,
 * refresh resets only page, and load-more moves page on. The callback drops replies for tabs
 * already left, rebuilds the list for what 0 and appends for other values.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.OrderSearchPost;
import com.lc.yjshop.deleadapter.MyOrderAdapter;
import com.lc.yjshop.entity.OrderListBean;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单：全部/待付款/待发货/待收货/待评价/已关闭，"state" 为打开时选中的标签
 */
public class PrivateStoreOrderActivity extends BaseActivity {

    @BindView(R.id.private_store_order_ordertab)
    OrderFiveTabBar mOrderTab;
    @BindView(R.id.private_store_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.private_store_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public MyOrderAdapter myOrderAdapter;
    /**
     * Last response with code 0, which onLoadMore reads to pick the next page; null until the
     * first such response.
     */
    public OrderListBean currentInfo;

    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int what, Object status, OrderListBean info) throws Exception {
            //切换标签时只显示最后选中标签的结果
            if (status == null || status.equals(orderSearchPost.status)) {
                // A null status is never filtered; any other status has to equal the one currently
                // set on orderSearchPost.
                super.onSuccess(toast, what, status, info);
            }
        }

        @Override
        public void onSuccess(String toast, int what, OrderListBean info) throws Exception {
            // A non-zero code leaves the list, currentInfo and the load-more switch unchanged.
            if (info.code == 0) {
                currentInfo = info;
                // Example: total 25, current_page 2, per_page 10 gives 25 > 20, so load-more stays
                // on; on page 3, 25 > 30 turns it off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Tab changes and refresh pass 0 and replace the list; load-more passes 1 and
                // appends to the existing adapter.
                if (what == 0) {
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        clearAdapter();
                        AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                    } else {
                        setList(myOrderAdapter = new MyOrderAdapter(PrivateStoreOrderActivity.this, info.result.data, getViewPool(), orderSearchPost.status));
                    }
                } else {
                    myOrderAdapter.orderList.addAll(info.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String json, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_private_store_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        setTitleName("我的订单");
        // Tab 1 sends an empty status, tabs 2 to 5 send "0" to "3", and tab 6 sends "-1".
        mOrderTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                load("");
            }

            @Override
            public void onClick2() {
                load("0");
            }

            @Override
            public void onClick3() {
                load("1");
            }

            @Override
            public void onClick4() {
                load("2");
            }

            @Override
            public void onClick5() {
                load("3");
            }

            @Override
            public void onClick6() {
                load("-1");
            }
        });
        mOrderTab.initTab(Arrays.asList(getResources().getString(R.string.all), getResources().getString(R.string.dfk),
                getResources().getString(R.string.dfh), getResources().getString(R.string.dsh),
                getResources().getString(R.string.dpj), getResources().getString(R.string.ygb)), 5);
        // state is used as a child index of mOrderTab; 0 or a missing extra keeps the default tab.
        final int state = getIntent().getIntExtra("state", 0);
        if (state > 0) {
            //initTab 先选中第一个，再选中要打开的标签
            mOrderTab.post(new Runnable() {
                @Override
                public void run() {
                    mOrderTab.onClick(mOrderTab.getChildAt(state));
                }
            });
        }
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null && (currentInfo.result.total > (currentInfo.result.current_page * currentInfo.result.per_page))) {
                    // The next page is taken from the last response, not counted locally, so a
                    // failed load-more asks for the same page again.
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps orderSearchPost.status, so refresh reloads the tab that is selected.
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }
        });
    }

    /**
     * Page and status are set before execute, so the callback's status check and later load-mores
     * both refer to this tab.
     */
    private void load(String status) {
        orderSearchPost.page = 1;
        orderSearchPost.status = status;
        orderSearchPost.execute(true, 0, status);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        // ThreadMode.POSTING runs this on the thread that posted the event; it reloads page 1 of
        // the current status.
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
