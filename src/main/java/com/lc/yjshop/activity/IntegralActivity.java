/*
 * Builds the points home list from three stacked adapters: entry functions, a type selector and
 * the detail rows. The detail rows are filled page by page from IntegralDetailsPost.
 * Pull-to-refresh, the first load and any IntegralBean event reload page 1 and replace the rows,
 * while load-more asks for the page after the last reply and appends. currentInfo keeps the last
 * successful reply, and its paging fields decide whether load-more stays enabled.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.IntegralDetailsPost;
import com.lc.yjshop.deleadapter.InteDetailsAdapter;
import com.lc.yjshop.deleadapter.InteDuTypeAdapter;
import com.lc.yjshop.deleadapter.InteFuunAdapter;
import com.lc.yjshop.entity.IntegralDetailBean;
import com.lc.yjshop.eventbus.IntegralBean;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 积分首页：赚积分、兑换记录、换好券、玩游戏四个入口，下面是获得 / 消费积分的明细
 */
public class IntegralActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_rec)
    RecyclerView recyclerview;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private InteDuTypeAdapter typeAdapter;
    private InteDetailsAdapter detailsAdapter;
    /**
     * Last successful reply; while it is null, load-more falls back to page 1.
     */
    private IntegralDetailBean currentInfo;

    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // The type passed through execute is 0 for refresh and 1 for load-more, so only a
                // refresh clears the rows before the new page is added.
                if (type == 0) {
                    detailsAdapter.info.clear();
                }
                detailsAdapter.info.addAll(info.result.data);
                // Load-more stays on while rows remain. With total 25 and per_page 10, page 2
                // gives 25 > 20, so it stays on; at page 3, 25 > 30 is false and it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                detailsAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished here, since this callback does not know which gesture
            // started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.integral));
        initRecyclerview((MyRecyclerview) recyclerview);
        // Kept in a field because load reads its type at every request.
        typeAdapter = new InteDuTypeAdapter(context, 0);
        detailsAdapter = new InteDetailsAdapter(context, new java.util.ArrayList<IntegralDetailBean.IntegralDetailModle>());
        // The order of addList is the on-screen order: entries first, then the type selector, then
        // the details.
        addList(new InteFuunAdapter(context));
        addList(typeAdapter);
        addList(detailsAdapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(currentInfo == null ? 1 : currentInfo.result.current_page + 1, 1);
            }
        });
        // Registered here and unregistered in onDestroy, so IntegralBean events reload page 1 only
        // while this activity exists.
        EventBus.getDefault().register(this);
        load(1, 0);
    }

    /** type 0 replaces the list, 1 appends the next page */
    private void load(int page, int type) {
        // The type is read from the selector at request time, so a change there takes effect on
        // the next load.
        integralDetailsPost.type = String.valueOf(typeAdapter.type);
        integralDetailsPost.page = page;
        integralDetailsPost.execute(context, false, type);
    }

    @Subscribe
    public void onEvent(IntegralBean bean) {
        load(1, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
