/*
 * Lists the user's lucky-draw records with paging and three status tabs, all driven through one
 * shared MyLuckDrawPost. Refresh, load-more and tab clicks set the request's page and status
 * before executing it. Its callback stores the response in currentInfo, then rebuilds or extends
 * the adapter and turns load-more on or off from the nested data paging fields. Every posted
 * OrderItem event also re-runs the request, from layout setup until onDestroy.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.MyLuckDrawPost;
import com.lc.yjshop.deleadapter.MyLuckDrawView;
import com.lc.yjshop.entity.MyLuckDrawBean;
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

public class MyLuckDrawActivity extends BaseActivity {
    @BindView(R.id.luck_draw_record_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.luck_draw_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.luck_draw_tab)
    OrderFiveTabBar mTab;

    @BindView(R.id.title_name)
    TextView mTitleName;

    public List<String> list = new ArrayList<>();

    public MyLuckDrawBean currentInfo;

    private MyLuckDrawView adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_luck_draw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.wdcj));
        // Paired with the unregister in onDestroy, so onEvent receives OrderItem events only
        // between the two calls.
        EventBus.getDefault().register(this);
        list.add("全部");
        list.add("待收货");
        list.add("已获得");

        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The paging fields sit under data here. For example, total 12, current_page 1 and
                // per_page 10 gives 12 > 10, so page 2 is requested; after that, 12 > 20 fails.
                if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
                    myLuckDrawPost.page = currentInfo.data.current_page + 1;
                    myLuckDrawPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current status, so a refresh reloads the selected tab from page 1.
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute(context, false, 0);
            }
        });
        mTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // The tabs map to status "all", "2" and "3", and each restarts at page 1. The last
                // three callbacks are empty.
                myLuckDrawPost.status = "all";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick2() {
                myLuckDrawPost.status = "2";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick3() {
                myLuckDrawPost.status = "3";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });

        mTab.initTab(list, 2);
    }

    /**
     * POSTING runs this on whichever thread posts the event. It does not reset page or status, so
     * it re-requests with whatever the last request left.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
        myLuckDrawPost.execute();
    }

    /**
     * As an instance field it exists before onAsyLayoutInit attaches listeners to it. Its page and
     * status persist between executions.
     */
    public MyLuckDrawPost myLuckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>() {
        @Override
        public void onSuccess(String toast, int what, MyLuckDrawBean info) throws Exception {
            // A nonzero code changes nothing, and onEnd still closes the indicators.
            if (0 == info.code) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.data.total > info.data.current_page * info.data.per_page);//是否启用上拉加载功能
                smartRefreshLayout.setEnableRefresh(info.data.total != 0);//是否启用下拉刷新功能
                // A what of 0 always builds a new adapter, even for an empty list, and only then
                // shows the order_no and zwxgjl empty state. Any other what appends to
                // adapter.myLuckDrawItems, which needs an earlier first page.
                if (what == 0) {
                    adapter = new MyLuckDrawView(context, info.data.data);
                    setList(adapter);
                    if (info.data.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.zwxgjl);
                        AsyActivityView.nothing(context, MyLuckDrawPost.class, asyList);
                    }
                } else {
                    adapter.myLuckDrawItems.addAll(info.data.data);
                    adapter.notifyDataSetChanged();
                }

                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after every request and closes whichever indicator is active.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
