/*
 * Lists logistics companies grouped under letter headers. onCreate builds a DelegateAdapter on a
 * VirtualLayoutManager, turns off refresh and load-more, and runs expressListPost once. On success
 * its callback walks the returned list and appends one sub-adapter per entry: a letter header for
 * a Letter, a company row for anything else. Callers enter through StartActivity, which stores the
 * caller's callback in a static field shared by all instances.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ExpressListPost;
import com.lc.yjshop.deleadapter.LogisticsCompanyAdapter;
import com.lc.yjshop.deleadapter.LogisticsLetterAdapter;
import com.lc.yjshop.recycler.item.Company;
import com.lc.yjshop.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 选择物流公司
 */
public class LogisticsCompanyActivity extends BaseActivity {

    /**
     * Set by StartActivity and shared by every instance; each call replaces the previous callback.
     */
    public static CompanyCallBack companyCallBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);

        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));

        // context is an inherited field; the manager must exist before the DelegateAdapter that is
        // built on it.
        virtualLayoutManager = new VirtualLayoutManager(context);
        // DelegateAdapter lays out its sub-adapters one after another, so the order of addAdapter
        // calls is the order on screen.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Both gestures are off: the list is loaded once and has no paging.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // expressListPost is an instance field, set up before onCreate runs, so it is ready to
        // execute here.
        expressListPost.execute();
    }

    /**
     * Stores callBack in the static field, then starts the activity with an Intent that carries no
     * extras.
     */
    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));
    }


    public interface CompanyCallBack {
        void onAddress(Company company);
    }


    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // Only code 0 fills the list; any other code leaves it empty and shows nothing.
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    Object obj = info.list.get(i);
                    // Every entry is expected to be a Letter or a Company; anything that is not a
                    // Letter is cast to Company.
                    if (obj instanceof Letter) {
                        // For example, the list [Letter A, Company x, Company y] gives three
                        // sub-adapters in that order: header A, row x, row y.
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, ((Letter) obj)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, ((Company) obj)));
                    }
                }
            }
        }
    });
}
