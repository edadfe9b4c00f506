/*
 * Shows the withdrawal records list page by page. Layout init sets the title, prepares the list
 * and wires the pull listeners, then requests page 1. Each successful reply is stored in
 * currentInfo, which decides whether load-more stays enabled and which page comes next.
 * Pull-to-refresh only ends the animation; it does not reload.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.DistributionRecoverdPost;
import com.lc.yjshop.deleadapter.CashConView;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class CashRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.cash_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Public field; the request callback's own `type` parameter hides it inside that callback.
     */
    public int type = 0;
    /**
     * Built from the first page's reply; later pages append to its wntjItem list.
     */
    private CashConView adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.txjl));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Next page only while records remain. For example, with total 25 and per_page 10,
                // page 2 gives 25 > 20 and loads page 3, and at page 3 25 > 30 fails and loading
                // stops.
                if (currentInfo != null) {
                    if (currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                        recoverdPost.page = currentInfo.current_page + 1;
                        // Passing 1 as the type makes the reply take the append branch instead of
                        // rebuilding the adapter.
                        recoverdPost.execute(context, false, 1);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                    return;
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh just stops both indicators; the list data stays as loaded.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        recoverdPost.page = 1;
        recoverdPost.execute();
    }

    /**
     * Last successful page reply; null until the first success, in which case load-more only stops
     * its indicator.
     */
    private DistributionRecoverdPost.Info currentInfo;
    private DistributionRecoverdPost recoverdPost = new DistributionRecoverdPost(new AsyCallBack<DistributionRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionRecoverdPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull-to-refresh is turned off when the server reports no records at all.
                smartRefreshLayout.setEnableRefresh(info.total != 0);

                // `type` is the value given to execute. Type 0 builds a new adapter and shows the
                // empty view when the page has no items; other values append to the existing
                // adapter.
                if (type == 0) {
                    adapter = new CashConView(context,info.list,recoverdPost.distribution_id);
                    addList(adapter);
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, DistributionRecoverdPost.class, asyList);
                    }
                } else {
                    adapter.wntjItem.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
