/*
 * Shows a help-center list in a pull-to-refresh recycler. One request fills the list on the first
 * layout, and each pull repeats it. The request object is a field created together with its
 * callback. On success with code 0 the callback swaps in a new HelpCenterAdapter over the result,
 * and its end handler closes both the refresh and load-more indicators. Load-more is switched off,
 * and its handler only resets the indicators.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.HelpCenterPost;
import com.lc.yjshop.deleadapter.HelpCenterAdapter;
import com.lc.yjshop.entity.HelpCenterList;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

//帮助中心
public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView( R.id.helpcenter_rec )
    MyRecyclerview recyclerview;
    @BindView( R.id.helpcenter_refreshLayout )
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built when the activity is constructed, before any views are bound. Its callbacks touch
     * smartRefreshLayout only after a request has been started from onAsyLayoutInit, by which
     * point binding has run.
     */
    private HelpCenterPost helpCenterPost=new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList helpCenterList) throws Exception {
            // A non-zero code leaves the current adapter, and so the current list, unchanged.
            if (helpCenterList.code == 0) {
                // A fresh adapter is built on every successful load, so a refresh replaces the
                // list instead of appending to it.
                HelpCenterAdapter deleGetompileAdpter = new HelpCenterAdapter(context,helpCenterList.result,getViewPool());
                setList(deleGetompileAdpter);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentViewAsy( R.layout.activity_help_center );
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every call below uses the annotated fields.
        ButterKnife.bind(this);
        setTitleName(getResources().getString( R.string.helpcenter ));
        initRecyclerview( recyclerview );
        // Load-more is disabled, so only pull-to-refresh can trigger this listener in normal use.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull passes false here, while the first load below passes true. What that flag
                // changes is decided inside the request class.
                helpCenterPost.execute(HelpCenterActivity.this,false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        helpCenterPost.execute(this,true);

    }

    public HelpCenterList currentInfo;
}
