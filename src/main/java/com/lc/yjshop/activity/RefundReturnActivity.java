/*
 * Lists the user's after-sale requests with refresh and paged load-more, and reloads silently
 * whenever an OrderItem event arrives. afterSaleListPost carries the page number. Its callback
 * rebuilds the list for page 1 and appends later pages to afterSaleAdapter.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.AfterSaleListPost;
import com.lc.yjshop.deleadapter.AfterSaleAdapter;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.entity.AfterSalesList;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款/售后列表
 */
public class RefundReturnActivity extends BaseActivity {

    @BindView(R.id.refund_return_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.refund_return_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private AfterSaleAdapter afterSaleAdapter;

    /**
     * Page of the last accepted reply; load-more asks for loadedPage + 1.
     */
    private int loadedPage = 1;

    private AfterSaleListPost afterSaleListPost = new AfterSaleListPost(new AsyCallBack<AfterSalesList>() {
        @Override
        public void onSuccess(String toast, int what, AfterSalesList list) throws Exception {
            // A non-zero code or a missing result is ignored, so the list, loadedPage and
            // load-more state stay as they were.
            if (list.code != 0 || list.result == null) return;
            loadedPage = afterSaleListPost.page;
            // Example: current_page 2 and last_page 3 keep load-more on; at 3 of 3 it turns off.
            smartRefreshLayout.setEnableLoadMore(list.result.current_page < list.result.last_page);
            if (what == 0) {
                if (list.result.data.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_refund);
                    setList(new EmptyView(context, asyList));
                } else {
                    setList(afterSaleAdapter = new AfterSaleAdapter(RefundReturnActivity.this, list.result.data));
                }
            } else {
                afterSaleAdapter.list.addAll(list.result.data);
                afterSaleAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_return);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("退款/售后");
        initRecyclerview(recyclerView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                afterSaleListPost.page = loadedPage + 1;
                afterSaleListPost.execute(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(false);
            }
        });
        // The first load shows a loading view; refresh and event reloads pass false.
        load(true);
    }

    private void load(boolean isShow) {
        afterSaleListPost.page = 1;
        afterSaleListPost.execute(0, isShow);
    }

    /**
     * Main-thread reload after another screen changes an order, such as a submitted refund.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderItem item) {
        load(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
