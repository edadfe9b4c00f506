/*
 * Shows the orders matching a keyword from the intent, as a paged list. onAsyLayoutInit binds the
 * views, sets up the refresh listener and sends the first OrderSearchPost2 request for page 1.
 * Refresh sends what 0 and load-more sends what 1, and the callback uses that tag to choose
 * between building a new adapter and appending to the current one. An empty first page shows an
 * empty-state view instead of a list. Each response is kept in currentInfo, whose total,
 * current_page and per_page decide whether load-more stays on and which page comes next.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.OrderSearchPost2;
import com.lc.yjshop.deleadapter.MyOrderAdapter;
import com.lc.yjshop.entity.OrderListBean;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class OrderSearchResaultActivity extends BaseActivity {

    @BindView(R.id.confirm_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.search_resaule_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;

    private OrderSearchPost2 searchPost2 = new OrderSearchPost2(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int what, OrderListBean info) throws Exception {
            // A response with a non-zero code changes nothing here; onEnd still stops the
            // indicators.
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds pages seen times page size. For example,
                // total 45, page 2, per_page 20 gives 45 > 40, so load-more stays on; on page 3,
                // 45 > 60 is false.
                smartRefreshLayout.setEnableLoadMore(info.result.total > (info.result.current_page * info.result.per_page));
                // Pull-to-refresh is turned off only when the search matched no orders at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                switch (what) {
                    case 0:
                        // For an empty first page, asyList carries an image and two strings to
                        // AsyActivityView.nothing, keyed to OrderSearchPost2.
                        if (info.result.data.size() == 0) {

                            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                            asyList.comeType = "0";
                            asyList.list.add(R.mipmap.order_no);
                            asyList.list.add(R.string.no_order);
                            asyList.list.add(R.string.mltxxd);
                            AsyActivityView.nothing(context, OrderSearchPost2.class, asyList);
                        } else {
                            // A new adapter replaces any earlier one, so a refresh drops
                            // previously appended pages. The request's status is passed along to
                            // it.
                            myOrderAdapter = new MyOrderAdapter(OrderSearchResaultActivity.this, info.result.data, getViewPool(), searchPost2.status);
                            setList(myOrderAdapter);
                        }
                        break;
                    default:
                        // Later pages go into the adapter's own orderList. This relies on an
                        // earlier non-empty first page having built myOrderAdapter.
                        myOrderAdapter.orderList.addAll(info.result.data);
                        myOrderAdapter.notifyDataSetChanged();
                        break;

                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    public MyOrderAdapter myOrderAdapter;
    public OrderListBean currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentViewAsy moves view setup into onAsyLayoutInit, where binding and the first
        // request happen.
        setContentViewAsy(R.layout.activity_search_order_resault);
    }


    @Override
    public void onAsyLayoutInit(Bundle state) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.search_result));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same page check as the response handler. A null currentInfo, meaning
                // nothing has loaded yet, or no remaining pages just closes the indicators.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page
                ) {
                    // Asks for the page after the last one returned and tags it with what 1, so
                    // the callback appends it.
                    searchPost2.page = currentInfo.result.current_page + 1;
                    searchPost2.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with what 0, so the callback rebuilds the list from
                // scratch.
                searchPost2.page = 1;

                searchPost2.execute(context, false, 0);
            }
        });


        searchPost2.page = 1;
        searchPost2.keyword = getIntent().getStringExtra("keyword");
        // Every search from this screen sends distribution_type "0". The keyword comes from the
        // intent extra "keyword".
        searchPost2.distribution_type = "0";
        searchPost2.execute();
    }
}
