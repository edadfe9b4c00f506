/*
 * Shows a paged list of points records that can be filtered to all, earned or spent, with
 * pull-to-refresh and load-more. integralDetailsPost is the single request object: its type field
 * holds the filter and its page field the page number. Its callback either replaces the adapter
 * (request type 0) or appends to it (type 1). currentInfo keeps the last successful response so
 * onLoadMore can work out the next page. Binding in onAsyLayoutInit must come before the first
 * request, since the callback and the tab styling both touch bound views.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.IntegralDetailsPost;
import com.lc.yjshop.deleadapter.InteDetailsAdapter;
import com.lc.yjshop.entity.IntegralDetailBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class IntegralDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_details_all)
    TextView all;
    @BindView(R.id.integral_details_income)
    TextView income;
    @BindView(R.id.integral_details_expenditure)
    TextView expenditure;
    @BindView(R.id.integral_details_rec)
    MyRecyclerview recyclerview;
    private InteDetailsAdapter integralAdapter;
    @BindView(R.id.integral_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public int type = 0;

    /**
     * Starts as an empty bean and is replaced by each response with code 0; onLoadMore reads its
     * paging figures.
     */
    public IntegralDetailBean currentInfo = new IntegralDetailBean();
    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on only while records remain beyond the pages already fetched:
                // total 25, current_page 2, per_page 10 gives 25 > 20, so it stays on; on page 3,
                // 25 > 30 is false and it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Refresh is disabled when the server reports no records at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // This type is the third argument given to execute: 0 for a first page (refresh or
                // filter change), 1 for a load-more page.
                if (type == 0) {
                    // A first page builds a fresh adapter, so records from a previous filter or
                    // from earlier pages are dropped.
                    integralAdapter = new InteDetailsAdapter(IntegralDetailsActivity.this, info.result.data);
                    setList(integralAdapter);
                    // An empty first page shows the placeholder with an image and a no-records
                    // text in place of the list.
                    if (integralAdapter.info.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.dhjl_no);
                        list.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, IntegralDetailsPost.class, list);
                    }
                } else {
                    // Later pages are appended to the existing adapter's list, which relies on a
                    // type 0 response having created integralAdapter first.
                    integralAdapter.info.addAll(info.result.data);
                    integralAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed here, whichever of refresh or load-more started the
            // request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.jfxq));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 in replace mode (0) and keeps the current
                // filter.
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is current_page + 1 of the last response; when nothing remains,
                // the indicators are closed at once so the footer does not keep spinning.
                if (currentInfo!=null&&currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    integralDetailsPost.page = currentInfo.result.current_page + 1;
                    integralDetailsPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        // The screen opens on the "all" filter, stored as an empty type, and this first request
        // uses the two-argument execute with loading shown.
        integralDetailsPost.type = "";//0=获得积分 1=消费积分
        integralDetailsPost.execute(context, true);
        // The selected "all" tab gets the highlight and the other two get text colour and outline;
        // each filter branch below repeats this pattern for its own tab.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income,1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure,1);
    }

    /**
     * Each branch runs only when the tapped filter differs from the current type, so tapping the
     * active tab does nothing. Otherwise it sets the filter, resets page to 1, restyles the three
     * tabs and reloads in replace mode (0).
     */
    @OnClick({R.id.integral_details_all, R.id.integral_details_income, R.id.integral_details_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.integral_details_all:
                // "All" is the empty type, so this branch acts only when type currently holds a
                // value.
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    integralDetailsPost.type = "";//0=获得积分 1=消费积分
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    // The request goes out before the ChangeUtils styling that follows; the list
                    // is replaced later, when the callback receives the response.
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                    }
                break;
            case R.id.integral_details_income:
                // Type "0" selects earned points and "1" selects spent points, as the field's own
                // note says.
                if (!integralDetailsPost.type.equals("0")) {
                    integralDetailsPost.type = "0";//0=获得积分 1=消费积分
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                }
                break;
            case R.id.integral_details_expenditure:
                if (!integralDetailsPost.type.equals("1")) {
                    integralDetailsPost.type = "1";//0=获得积分 1=消费积分
                    integralDetailsPost.page = 1;
                    income.setTextColor(getResources().getColor(R.color.white));
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    }
                break;
        }
    }
}
