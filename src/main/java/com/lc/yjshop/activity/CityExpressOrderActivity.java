/*
 * Shows paged, status-filtered orders for distribution type "1", with pull-to-refresh and
 * load-more. One shared OrderSearchPost carries every request: tab taps, refresh, load-more and
 * OrderItem events each set its page and status fields and then call execute. Its callback uses
 * the what value to pick a path. With what 0 it rebuilds the adapter or shows an empty-state view,
 * and with what 1 it appends to the existing adapter. currentInfo keeps the last successful
 * response, and load-more reads it to find the next page. The EventBus subscription is registered
 * in onAsyLayoutInit and removed in onDestroy.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同城配送订单
 */
public class CityExpressOrderActivity extends BaseActivity {
    @BindView(R.id.city_express_order_shorder)
    TextView mShorder;
    @BindView(R.id.city_express_order_search)
    ImageView mSearch;
    @BindView(R.id.city_express_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.city_express_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;
    private MyOrderAdapter myOrderAdapter;
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_express_order);
    }

    public OrderListBean currentInfo;
    /**
     * Fields set on this one request object persist between calls. Any execute that does not reset
     * status or distribution_type reuses the last values.
     */
    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int what, OrderListBean info) throws Exception {
            // Only code 0 changes the list or currentInfo. For any other code the screen keeps its
            // previous contents.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while records remain. For example, total 45 with
                // per_page 20: on page 2, 45 > 40 enables it; on page 3, 45 > 60 disables it.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Refresh is turned off when the current filter matches no orders at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (what == 0) {
                    // An empty first page shows a placeholder keyed by OrderSearchPost.class, with
                    // one image and two strings, instead of building an adapter.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                    } else {
                        // A new adapter replaces the old one, so rows from an earlier tab or
                        // refresh are dropped. The adapter also receives the status the request
                        // was made with.
                        myOrderAdapter = new MyOrderAdapter(CityExpressOrderActivity.this, info.result.data, getViewPool(), orderSearchPost.status);
                        setList(myOrderAdapter);
                    }
                } else {
                    // Appending assumes an earlier non-empty first page has already created
                    // myOrderAdapter.
                    myOrderAdapter.orderList.addAll(info.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are stopped because this single callback serves both refresh and
            // load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.tcsddd));
        initRecyclerview(recyclerview);
        // These six labels match onClick1 through onClick6 in order.
        list.add(getResources().getString(R.string.all));
        list.add(getResources().getString(R.string.dfk));
        list.add(getResources().getString(R.string.dps));
        list.add(getResources().getString(R.string.psz));
        list.add(getResources().getString(R.string.dpj));
        list.add(getResources().getString(R.string.ygb));
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Each tab restarts at page 1 so that its results replace the list instead of
                // appending to it.
                orderSearchPost.page = 1;
                // The first tab clears the status. The other tabs send the codes "0", "1", "2",
                // "3" and "6".
                orderSearchPost.status = "";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick2() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "0";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick3() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "1";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick4() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "2";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick5() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "3";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick6() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "6";
                orderSearchPost.execute(true);
            }
        });
        mCityExpressOrderOrdertab.initTab(list, 5);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The same remaining-records check as in the callback. It is repeated here because
                // currentInfo is null until a successful response arrives. After page 2, the
                // request asks for page 3 with what 1, so the callback appends.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    // No request is made on this branch, so onEnd will not fire, and the
                    // indicators have to be stopped here.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                // Refresh uses what 0, so the callback rebuilds the list from page 1.
                orderSearchPost.execute(context, false, 0);
            }
        });
        // This method sets defaults but issues no request itself. distribution_type is set only
        // here and no tab changes it.
        orderSearchPost.page = 1;
        orderSearchPost.distribution_type = "1";
        orderSearchPost.status = "";
    }

    /**
     * POSTING delivers the event on the thread that posted it. The reload keeps the current status
     * and goes back to page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem data) {
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit so that a destroyed activity gets no
        // further events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.city_express_order_shorder, R.id.city_express_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_express_order_shorder:
                startVerifyActivity(RefundReturnActivity.class);
                break;
            case R.id.city_express_order_search:
                // Search opens with the extra "status" set to "2".
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", "2"));
                break;
        }
    }
}
