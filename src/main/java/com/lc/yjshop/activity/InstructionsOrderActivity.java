/*
 * Lists orders page by page through exchangeRecoverdPost, an OrderUnderLinePost, with
 * pull-to-refresh and load-more. A what of 0 replaces the list and 1 appends to it. The activity
 * registers on EventBus in onAsyLayoutInit and unregisters in onDestroy, and each OrderItem event
 * reloads page 1. currentInfo keeps the paging fields of the last successful page, which load-more
 * reads to choose the next page.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.OrderUnderLinePost;
import com.lc.yjshop.deleadapter.InstructionsOrderView;
import com.lc.yjshop.entity.InstructionsOrderItem;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstructionsOrderActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private InstructionsOrderView adapter;

    public InstructionsOrderItem currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_instruction_order);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem event) {//刷新
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        // Registered after binding, so an OrderItem event never reaches a screen without views.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, total 12, current_page 1 and per_page 10 give 12 > 10, so page 2 is
                // requested next.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    exchangeRecoverdPost.page = currentInfo.result.current_page + 1;
                    exchangeRecoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1 and passes what 0, so the callback rebuilds
                // the adapter.
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(context, false, 0);
            }
        });
        // First load, run after the refresh listener is in place.
        exchangeRecoverdPost.execute();
    }

    private OrderUnderLinePost exchangeRecoverdPost = new OrderUnderLinePost(new AsyCallBack<InstructionsOrderItem>() {
        @Override
        public void onSuccess(String toast, int what, InstructionsOrderItem infomationDetailsBean) throws Exception {
            if (infomationDetailsBean.code == 0) {
                currentInfo = infomationDetailsBean;
                // Only first-page loads update which gestures are enabled. Appended pages leave
                // them as they were, so the load-more listener's own check handles the last page.
                if (what == 0) {
                    smartRefreshLayout.setEnableLoadMore(infomationDetailsBean.result.total > infomationDetailsBean.result.current_page * infomationDetailsBean.result.per_page);
                    smartRefreshLayout.setEnableRefresh(infomationDetailsBean.result.total != 0);
                    // An empty first page shows the placeholder icon and texts, and no new adapter
                    // is set.
                    if (infomationDetailsBean.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderUnderLinePost.class, asyList);
                    } else {
                        adapter = new InstructionsOrderView(context, infomationDetailsBean.result.data);
                        setList(adapter);
                    }
                } else {
                    // Appending needs an adapter from an earlier first-page load;
                    // notifyDataSetChanged then redraws the list.
                    adapter.wntjItem.addAll(infomationDetailsBean.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both indicators whether the request succeeded or failed.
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
