/*
 * Shows the user's own reviews in a paged list that can be filtered by two tabs. onAsyLayoutInit
 * wires the refresh layout and the tab bar to one shared MyEvaluateListPost, setting its page and
 * type before each execute. The request's callback then replaces or extends the adapter and turns
 * load-more on or off from the paging totals. currentInfo keeps the last good response, and
 * onLoadMore reads it to pick the next page.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.MyEvaluateListPost;
import com.lc.yjshop.deleadapter.MyEvalauateAdapter;
import com.lc.yjshop.entity.MyEvaluateInfo;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.Utils;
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

public class MyEvaluateActivity extends BaseActivity {
    @BindView(R.id.evaluate_my_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.evaluate_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.evaluate_my_tab)
    OrderFiveTabBar orderFiveTabBar;

    @BindView(R.id.evaluate_my_xpl)
    TextView mEvaluateMyXpl;

    /**
     * Holds the last response whose code was 0. It stays null until one arrives, and while it is
     * null onLoadMore just closes the indicators.
     */
    public MyEvaluateInfo currentInfo;
    public List<String> list = new ArrayList<>();
    /**
     * Created only for a non-empty first page, and the append branch of the callback uses it
     * without a null check.
     */
    private MyEvalauateAdapter myEvalauateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_evaluate);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        list.add("全部评价");
        list.add("有图评价");

        setTitleName(getResources().getString(R.string.wdpj));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Worked example: total 25, current_page 2, per_page 10 gives 25 > 20, so page 3
                // is requested. After page 3, 25 > 30 fails and nothing more is fetched.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    couponListPost.page = currentInfo.current_page + 1;
                    couponListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current type, so a refresh reloads the selected tab from page 1.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });
        orderFiveTabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Each tab restarts at page 1, with type "0" here and "1" in onClick2. The
                // remaining callbacks do nothing.
                couponListPost.page = 1;
                couponListPost.type = "0";
                couponListPost.execute();
            }

            @Override
            public void onClick2() {
                couponListPost.page = 1;
                couponListPost.type = "1";
                couponListPost.execute();
            }

            @Override
            public void onClick3() {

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

        orderFiveTabBar.initTab(list, 1);
        // Converts 1 dp to pixels for this screen to use as the button's stroke width.
        ChangeUtils.setstroke(mEvaluateMyXpl, Utils.dp2px(this, 1));
        ChangeUtils.setTextColor(mEvaluateMyXpl);
    }

    /**
     * One request object serves every load path. As an instance field it exists before
     * onAsyLayoutInit attaches listeners to it, and its page and type persist between calls.
     */
    public MyEvaluateListPost couponListPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {

        @Override

        public void onSuccess(String toast, int what, MyEvaluateInfo info) throws Exception {
            // A nonzero code leaves currentInfo, the list and the adapter unchanged, and onEnd
            // still closes the indicators.
            if (0 == info.code) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);//是否启用上拉加载功能
                smartRefreshLayout.setEnableRefresh(info.total != 0);//是否启用下拉刷新功能

                if (what == 0) {
                    // An empty first page shows the evaluate_no image and no_evaluate text through
                    // AsyActivityView.nothing and builds no adapter, so any earlier adapter stays
                    // attached.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.evaluate_no);
                        asyList.list.add(R.string.no_evaluate);
                        AsyActivityView.nothing(context, MyEvaluateListPost.class, asyList);
                    } else {
                        myEvalauateAdapter = new MyEvalauateAdapter(context, info.list, getViewPool());
                        setList(myEvalauateAdapter);
                    }
                } else {
                    // A what other than 0 appends to the existing adapter's wntjItem list, so it
                    // needs a non-empty first page to have loaded earlier.
                    myEvalauateAdapter.wntjItem.addAll(info.list);
                    myEvalauateAdapter.notifyDataSetChanged();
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

    @OnClick(R.id.evaluate_my_xpl)
    public void onClick() {
        startActivity(new Intent(this, EvaluateSuccessActivity.class)
                .putExtra("status", "0"));
    }
}
