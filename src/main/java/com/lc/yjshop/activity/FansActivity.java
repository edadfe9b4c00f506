/*
 * Lists fans with a total count, three type tabs and three sortable column headers, all feeding
 * one shared DistributionMyFansPost. Before each request, tabs set type, headers set order and
 * sort, and refresh and load-more set page. The callback keeps the last response in currentInfo
 * for load-more's next-page arithmetic; a page-0 result replaces the FansView adapter and later
 * pages append to it. resetImage clears header highlighting, then one label and one arrow are
 * recoloured. querytype and type remember the last header and its sort, so repeated taps toggle.
 */
package com.lc.yjshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.DistributionMyFansPost;
import com.lc.yjshop.deleadapter.FansView;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.utils.ChangeUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansActivity extends BaseActivity {

    @BindView(R.id.fans_refreshLayout)
    SmartRefreshLayout mFansRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.fans_number)
    TextView mFansNumber;
    @BindView(R.id.fans_order_number)
    LinearLayout mFansOrderNumber;
    @BindView(R.id.fans_accumulated_income)
    LinearLayout mFansAccumulatedIncome;
    @BindView(R.id.fans_recommended_date)
    LinearLayout mFansRecommendedDate;
    @BindView(R.id.fans_rec)
    MyRecyclerview recyclerview;
    public List<String> list = new ArrayList<>();
    @BindView(R.id.fans_tab)
    OrderFiveTabBar mFanstab;
    /**
     * Rebuilt on each page-0 result, even an empty one; the append path adds to its wntjItem list.
     */
    public FansView adapter;
    /**
     * Records which header was tapped last: -1 before any tap, 0 for mFansOrderNumber, 1 for
     * mFansAccumulatedIncome, 2 for mFansRecommendedDate.
     */
    private int querytype = -1;
    /**
     * Sort state of the last header: 1 after sending sort "1" with child 1's arrow lit, 2 after
     * sending sort "2" with child 0's arrow lit; starts at 0.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_fans);

    }

    /**
     * The last successful response; while it is null, load-more only closes its indicator.
     */
    private DistributionMyFansPost.Info currentInfo;
    private DistributionMyFansPost fansPost = new DistributionMyFansPost(new AsyCallBack<DistributionMyFansPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionMyFansPost.Info info) throws Exception {
            if (info.code == 0) {

                // The total is shown with a "位" suffix on every success, including appended pages.
                mFansNumber.setText(info.total + "位");
                currentInfo = info;
                // With total 45, page 2 and 20 per page, 45 > 40 keeps load-more on; at page 3, 45
                // > 60 is false and it turns off.
                mFansRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                mFansRefreshLayout.setEnableRefresh(info.total != 0);
                if (what == 0) {
                    // The adapter is replaced before the emptiness check, so an empty result also
                    // swaps in an adapter over the empty list before the placeholder is shown.
                    setList(adapter = new FansView(context, info.list));
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_fans);
                        AsyActivityView.nothing(context, DistributionMyFansPost.class, asyList);
                    }
                } else {
                    // Appends the next page in place; this relies on a page-0 result having
                    // already set adapter.
                    adapter.wntjItem.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            } else {
                // A non-zero code shows the server message and leaves the list and count
                // untouched.
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String json, int what) throws Exception {
            // Both indicators are stopped whichever one started the request, so neither spinner is
            // left running.
            mFansRefreshLayout.finishRefresh();
            mFansRefreshLayout.finishLoadMore();
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.fans));
        // Starts with all header labels and arrows in their neutral colours before any sort is
        // chosen.
        resetImage();
        ChangeUtils.setTextColor(mFansNumber);
        initRecyclerview(recyclerview);
        list.add(getResources().getString(R.string.allfans));
        list.add(getResources().getString(R.string.zsfs));
        list.add(getResources().getString(R.string.tjfs));
        mFanstab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // The tabs send type "0", "1" and "2" and restart at page 1; order and sort keep
                // whatever the headers last set.
                fansPost.type = 0 + "";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onClick2() {
                fansPost.type = 1 + "";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onClick3() {
                fansPost.type = 2 + "";
                fansPost.page = 1;
                fansPost.execute(true);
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

        mFansRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Applies the same rule as onSuccess to the stored response; with nothing stored
                // or no rows left, it only closes the indicators.
                if (currentInfo != null && (currentInfo.total > (currentInfo.current_page * currentInfo.per_page))) {
                    // Asks for the page after the last one received, passing 1 as the last
                    // argument. onRefresh passes 0, and onSuccess rebuilds only when what is 0.
                    fansPost.page = currentInfo.current_page + 1;
                    fansPost.execute(context, false, 1);
                } else {
                    mFansRefreshLayout.finishLoadMore();
                    mFansRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fansPost.page = 1;
                fansPost.execute(context, false, 0);
            }
        });
        // Defaults before any header is chosen: type "0" and order "0".
        fansPost.type = 0 + "";
        fansPost.order = 0 + "";
        mFanstab.initTab(list, 2);
    }


    /**
     * Expects each header to hold a TextView at child 0 and a ViewGroup at child 1 containing two
     * ImageViews; any other layout fails the casts with ClassCastException. Both arrows are set to
     * #666666 through setImageColorGray and each label to colour s20, undoing the highlight from
     * the last header tap.
     */
    public void resetImage() {
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));

        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));

        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1), Color.parseColor("#666666"));

        ((TextView) mFansOrderNumber.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mFansAccumulatedIncome.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mFansRecommendedDate.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {


    }

    /**
     * Every header tap resets page to 1, clears all highlights, lights its own label and one
     * arrow, then sends the request with the new order and sort.
     */
    @OnClick({R.id.fans_accumulated_income, R.id.fans_order_number, R.id.fans_recommended_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fans_accumulated_income:  //累计收入
                fansPost.order = 2 + "";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor((TextView) mFansAccumulatedIncome.getChildAt(0));
                // For repeated taps on this header, the first tap (querytype not 1) sends sort "1"
                // and lights child 1, setting type to 1. The second sends sort "2" and lights
                // child 0, setting type to 2, and the third goes back to sort "1". Tapping another
                // header in between starts again at sort "1".
                if (querytype == 1) {
                    if (type == 0) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                        fansPost.sort = 1 + "";
                        type = 1;
                    } else if (type == 1) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0));
                        fansPost.sort = 2 + "";
                        type = 2;
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                        fansPost.sort = 1 + "";
                    }

                } else {
                    type = 1;
                    ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
                    fansPost.sort = 1 + "";
                }

                // Set after the branch, so the next tap can tell whether it repeats this header.
                querytype = 1;
                fansPost.execute();
                break;
            case R.id.fans_order_number://订单数量
                // Uses the same toggle as the income header, with order "1" and querytype 0.
                fansPost.order = 1 + "";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor((TextView) mFansOrderNumber.getChildAt(0));
                if (querytype == 0) {
                    if (type == 0) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                        type = 1;
                        fansPost.sort = 1 + "";
                    } else if (type == 1) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0));
                        type = 2;
                        fansPost.sort = 2 + "";
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                        fansPost.sort = 1 + "";
                    }

                } else {
                    type = 1;
                    ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
                    fansPost.sort = 1 + "";
                }
                querytype = 0;
                fansPost.execute();
                break;
            case R.id.fans_recommended_date://推荐时间
                // Uses the same toggle again, with order "3" and querytype 2.
                fansPost.order = 3 + "";
                fansPost.page = 1;
                resetImage();
                ChangeUtils.setTextColor((TextView) mFansRecommendedDate.getChildAt(0));
                if (querytype == 2) {
                    if (type == 0) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                        fansPost.sort = 1 + "";
                        type = 1;
                    } else if (type == 1) {
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0));
                        fansPost.sort = 2 + "";
                        type = 2;
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                        fansPost.sort = 1 + "";
                    }

                } else {
                    type = 1;
                    ChangeUtils.setImageColor((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
                    fansPost.sort = 1 + "";
                }
                querytype = 2;
                fansPost.execute();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
