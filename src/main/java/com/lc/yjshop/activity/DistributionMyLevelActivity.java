/*
 * Loads the user's level page with one request and builds a list of section views from the reply.
 * onAsyLayoutInit binds the views, turns off refresh and load-more, sets distribution_id from
 * preferences and runs the post. onSuccess fills the list: setList replaces its contents and the
 * later addList calls append. onEnd stops any refresh or load animation whatever the result.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.DistributionMyLevelPost;
import com.lc.yjshop.deleadapter.MyLevelBottomRView;
import com.lc.yjshop.deleadapter.MyLevelDytjView;
import com.lc.yjshop.deleadapter.MyLevelMyView;
import com.lc.yjshop.deleadapter.MyLevelRuleView;
import com.lc.yjshop.deleadapter.MyLevelSjbdView;
import com.lc.yjshop.deleadapter.MyLevelTitleView;
import com.lc.yjshop.deleadapter.MyLevelTopRView;
import com.lc.yjshop.recycler.item.MyLevelTitleItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class DistributionMyLevelActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    public int type = 0;
    @BindView(R.id.dismy_level_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created with the activity, but its callbacks use smartRefreshLayout, which is bound only in
     * onAsyLayoutInit before execute is called.
     */
    private DistributionMyLevelPost recoverdPost = new DistributionMyLevelPost(new AsyCallBack<DistributionMyLevelPost.Info>() {
        @Override
        public void onSuccess(String toast, int code, DistributionMyLevelPost.Info info) throws Exception {
            if (info.code == 0) {
                // Load-more stays on only while records remain: with total 25 and per_page 10 it
                // is on at page 2 (25 > 20) and off at page 3 (25 > 30 is false).
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull-to-refresh is turned on only when the server reports at least one record.
                smartRefreshLayout.setEnableRefresh(info.total != 0);

                if (code == 0) {
                    try {
                        // Copies the request's id into the header item; if myLevelMyItem is null,
                        // the exception is swallowed and the null check below skips the header.
                        info.myLevelMyItem.distribution_id = recoverdPost.distribution_id;
                    } catch (Exception e) {
                        // myLevelMyItem may be missing; handled below
                    }
                    // setList, which replaces the list, runs only when the header item exists;
                    // otherwise every later section is added with addList.
                    if (info.myLevelMyItem != null) {
                        setList(new MyLevelMyView(context, info.myLevelMyItem));
                    }
                    if (info.myLevelTitleItem != null) {
                        addList(new MyLevelTitleView(context, info.myLevelTitleItem));
                    }
                    // These fixed sections are always added, in this order, whatever the reply
                    // contains.
                    addList(new MyLevelTopRView(context));
                    addList(new MyLevelDytjView(context, info.list));
                    addList(new MyLevelBottomRView(context));
                    addList(new MyLevelTitleView(context, new MyLevelTitleItem("升级宝典")));
                    addList(new MyLevelSjbdView(context, recoverdPost.distribution_id));
                    // info.rulelist is dereferenced here, so a null list throws out of onSuccess;
                    // the rules title and list are added only when it has entries.
                    if (info.rulelist.size() > 0) {
                        addList(new MyLevelTitleView(context, new MyLevelTitleItem("代言人等级规则")));
                        addList(new MyLevelRuleView(context, info.rulelist));
                    }

                }
            }
        }

        @Override
        public void onEnd(String toast, int code) throws Exception {
            // Runs after success or failure, so both the refresh and load-more animations always
            // stop.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_distribution_mylevel);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.mylevel));
        initRecyclerview(recyclerview);
        // Both gestures stay off until the first reply enables them from its totals.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // The id must be set before execute, because the request and the later MyLevelSjbdView
        // both read it.
        recoverdPost.distribution_id = BaseApplication.BasePreferences.getDistributionId();
        recoverdPost.execute();
    }
}
