/*
 * Shows a paged record list for one distribution, whose id comes from the intent, inside a
 * pull-to-refresh layout. The first page is requested on layout init. Reaching the end requests
 * the next page only while the last response says more rows remain. Each response is turned into
 * time-header or content views that either replace or extend the list. The response is kept in
 * currentInfo so the next page number can be worked out from it.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.DistributionChangeRecoverdPost;
import com.lc.yjshop.deleadapter.LiftingConView;
import com.lc.yjshop.deleadapter.LiftingTimeView;
import com.lc.yjshop.recycler.item.LiftingConItem;
import com.lc.yjshop.recycler.item.LiftingTimeItem;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class LiftingRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.lifting_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.lifting_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public List<Item> list = new ArrayList<>();
    public int type = 0;

    /**
     * Last successful page response. It is null until the first one arrives, and while it is null
     * load-more stops at once.
     */
    public DistributionChangeRecoverdPost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lifting_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sjjl));

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null) {
                    // More rows exist while total exceeds the rows covered so far. With total 25
                    // and per_page 10: after page 2, 25 > 20 requests page 3; after page 3, 25 >
                    // 30 is false and loading stops.
                    if (currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                        changeRecoverdPost.page = currentInfo.current_page + 1;
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        return;
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // what = 1 sends the response to the append branch instead of clearing the list.
                changeRecoverdPost.execute(context, false, 1);
            }
        });
        // The first request always asks for page 1.
        changeRecoverdPost.distribution_id = getIntent().getStringExtra("id");
        changeRecoverdPost.page = 1;
        changeRecoverdPost.execute();
    }

    private DistributionChangeRecoverdPost changeRecoverdPost = new DistributionChangeRecoverdPost(new AsyCallBack<DistributionChangeRecoverdPost.Info>() {

        @Override
        public void onSuccess(String toast, int what, DistributionChangeRecoverdPost.Info info) throws Exception {
            // A non-zero code only shows the message and leaves currentInfo and the list
            // unchanged.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while another page exists, and refresh only while
                // there is at least one record.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // what 0 replaces the list; any other value appends to it.
                if (what == 0) {
                    adapter.clear();
                    for (int i = 0; i < info.list.size(); i++) {
                        // Only LiftingTimeItem and LiftingConItem entries become views; any other
                        // entry type is skipped.
                        if (info.list.get(i) instanceof LiftingTimeItem) {
                            addList(new LiftingTimeView(context, ((LiftingTimeItem) info.list.get(i))));
                        } else if (info.list.get(i) instanceof LiftingConItem) {
                            addList(new LiftingConView(context, ((LiftingConItem) info.list.get(i))));
                        }
                    }
                    // An empty first page shows the no-records placeholder image and text.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, DistributionChangeRecoverdPost.class, asyList);
                    }
                } else {
                    for (int i = 0; i < info.list.size(); i++) {
                        if (info.list.get(i) instanceof LiftingTimeItem) {
                            addList(new LiftingTimeView(context, ((LiftingTimeItem) info.list.get(i))));
                        } else if (info.list.get(i) instanceof LiftingConItem) {
                            addList(new LiftingConView(context, ((LiftingConItem) info.list.get(i))));
                        }
                    }
                }

                // The adapter is refreshed once, after all rows are added.
                notifyDate();
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both indicators when a request ends.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
}
