/*
 * Shows the user's balance records for one month, filtered by kind, and pages through them with
 * pull-to-refresh and load-more. onAsyLayoutInit binds the views, fills the twelve month labels,
 * styles the filter tabs and sends the first request for the current month. Every request goes
 * through the single BalanceRecordPost field, whose month, type and page fields hold the shared
 * query state. Its callback stores the latest response in currentInfo, and onLoadMore reads that
 * to pick the next page. A what of 0 rebuilds the list and 1 appends to it, while tab clicks and
 * the month picker change the query and resend it.
 */
package com.lc.yjshop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.BalanceRecordPost;
import com.lc.yjshop.deleadapter.BalanceRecordView;
import com.lc.yjshop.entity.IntegralDetailBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 余额记录
 */

public class AccountDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.account_details_all)
    TextView all;
    @BindView(R.id.account_details_income)
    TextView income;
    @BindView(R.id.account_details_expenditure)
    TextView expenditure;
    @BindView(R.id.account_details_refund)
    TextView refund;
    @BindView(R.id.account_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.account_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Month selector row; its second child is the TextView showing the chosen month label, and it
     * is read and written by that position.
     */
    @BindView(R.id.account_details_rl)
    LinearLayout monthd;
    /**
     * Replaced on each first-page load and appended to on later pages, so it must exist before any
     * load-more response arrives.
     */
    private BalanceRecordView balanceRecordView;
    /**
     * Latest successful response; onLoadMore reads its paging totals, and it stays null until the
     * first reply with code 0.
     */
    public IntegralDetailBean currentInfo;
    /**
     * Month labels for the picker; index 0 to 11 stands for months 1 to 12.
     */
    private List<String> list = new ArrayList<String>();
    private OptionsPickerView pvCustomOptions;
    public int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_details);

    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before anything below touches the view fields and before any request
        // callback can run.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.yejl));
        // Fills list with "1月" through "12月", so picker index i stands for month i + 1.
        for (int i = 1; i < 13; i++) {
            list.add(i + "月");
        }

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the rows already covered. For example,
                // total 25 on page 2 with 10 per page gives 25 > 20, so page 3 is requested with
                // what 1, which appends.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    integralDetailsPost.page = currentInfo.result.current_page + 1;

                    integralDetailsPost.execute(context, false, 1);
                } else {
                    // Nothing is left to load, so only the spinners are stopped.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with what 0, which makes the callback replace the
                // list instead of appending to it.
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(context, false, 0);
            }
        });
        // Initial tab look shows all as selected and the other three as outlined, matching the
        // empty type sent below.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income,1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure,1);
        ChangeUtils.setTextColor(refund);
        ChangeUtils.setstroke(refund,1);

//获取当前年份
        Calendar c = Calendar.getInstance();
        c.get(Calendar.YEAR);
//获取当前月份
        int month = c.get(Calendar.MONTH);
        ((TextView) monthd.getChildAt(1)).setText( month + 1 + "月");
        // Calendar.MONTH counts from 0, so in March month is 2, and both the label above and this
        // query value become 3.
        integralDetailsPost.month = "" + (month + 1);
        // An empty type means no filter, which matches the all tab.
        integralDetailsPost.type = "";
        integralDetailsPost.page = 1;
        integralDetailsPost.execute(context, true);


    }

    /**
     * The callback touches bound views; this works because the first request is only sent after
     * ButterKnife.bind in onAsyLayoutInit.
     */
    private BalanceRecordPost integralDetailsPost = new BalanceRecordPost(new AsyCallBack<IntegralDetailBean>() {

        @Override
        public void onSuccess(String toast, int what, IntegralDetailBean intyegralMallInfo) throws Exception {
            // Only a code of 0 updates state. Otherwise the list and currentInfo stay as they
            // were, though onEnd still stops the spinners.
            if (intyegralMallInfo.code == 0) {
                currentInfo = intyegralMallInfo;

                // Uses the same paging test as onLoadMore, so load-more is turned off on the last
                // page. Pull-to-refresh is turned off when there are no records at all.
                smartRefreshLayout.setEnableLoadMore(intyegralMallInfo.result.total > intyegralMallInfo.result.current_page * intyegralMallInfo.result.per_page);
                smartRefreshLayout.setEnableRefresh(intyegralMallInfo.result.total != 0);
                // A what of 0 marks a first page (refresh or tab change) and rebuilds the list.
                // Any other value appends to the existing adapter's banners list.
                if (what == 0) {
                    balanceRecordView = new BalanceRecordView(AccountDetailsActivity.this, intyegralMallInfo.result.data);
                    setList(balanceRecordView);

                    // An empty first page shows the no-records image and text through
                    // AsyActivityView, keyed by the post class.
                    if (intyegralMallInfo.result.data.size() == 0) {
                        final AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, BalanceRecordPost.class, asyList);
                    }

                } else {
                    balanceRecordView.banners.addAll(intyegralMallInfo.result.data);
                    balanceRecordView.notifyDataSetChanged();
                }
                // notifyDate follows both branches so the list redraws with the new rows.
                notifyDate();
            }

        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs for both kinds of request, so whichever spinner was showing is stopped.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    /**
     * Handles the four filter tabs and the month row. Each tab case runs only when that tab isn't
     * already selected. It then resets to page 1, restyles all tabs and refetches as a first page.
     */
    @OnClick({R.id.account_details_all, R.id.account_details_income, R.id.account_details_expenditure, R.id.account_details_rl, R.id.account_details_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_details_all:
                // Skips the request when type is already empty per TextUtil.isNull, meaning all is
                // already chosen.
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    integralDetailsPost.type = "";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund,1);
                    integralDetailsPost.execute(context, true, 0);
                }

                break;
            case R.id.account_details_expenditure:
                // Expenditure sends the filter "2".
                if (!integralDetailsPost.type.equals("2")) {

                    integralDetailsPost.type = "2";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund,1);
                    integralDetailsPost.execute(context, true, 0);
                }

                break;
            case R.id.account_details_income:
                // Income sends the two-value filter "0,1".
                if (!integralDetailsPost.type.equals("0,1")) {
                    integralDetailsPost.type = "0,1";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund,1);
                    integralDetailsPost.execute(context, true, 0);
                }
                break;
            case R.id.account_details_refund:
                // Refund sends the filter "3".
                if (!integralDetailsPost.type.equals("3")) {
                    integralDetailsPost.type = "3";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.white));
                    refund.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(refund);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                }
                break;
            case R.id.account_details_rl:

                // The picker is built on the first tap and reused on later taps.
                if (pvCustomOptions == null) {
                    //条件选择器
                    pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (!list.get(options1).equals(((TextView) monthd.getChildAt(1)).getText().toString())) {
                                ((TextView) monthd.getChildAt(1)).setText(list.get(options1));
                                integralDetailsPost.month = "" + (options1 + 1);
                                integralDetailsPost.page = 1;
                                integralDetailsPost.execute();
                            }

                        }

                    })
                            .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {

                                @Override
                                public void customLayout(View v) {
                                    // The custom layout supplies its own confirm and cancel
                                    // buttons. Confirm calls returnData, which delivers the
                                    // selection to onOptionsSelect above, and then closes the
                                    // picker.
                                    TextView finishLin = v.findViewById(R.id.tx_finish);
                                    TextView cancelLin = v.findViewById(R.id.dialog_tv_cancle);
                                    TextView dialog_tv_title = v.findViewById(R.id.dialog_tv_title);
                                    finishLin.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pvCustomOptions.returnData();
                                            pvCustomOptions.dismiss();
                                        }
                                    });

                                    cancelLin.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pvCustomOptions.dismiss();
                                        }
                                    });

                                }
                            })
                            .setDividerColor(getResources().getColor(R.color.cb))
                            .setTextColorCenter(getResources().getColor(R.color.s56)) //设置选中项文字颜色
                            .setBgColor(getResources().getColor(R.color.ed))
                            .setContentTextSize(17)
                            .setLineSpacingMultiplier(2.2f)
                            .isDialog(true)
                            .build();

                    // In dialog mode the picker sits in a dialog. Its container is stretched to
                    // full width and the window is anchored at the bottom with a slide animation.
                    // The container is then scaled by the screen-scale helper.
                    Dialog mDialog = pvCustomOptions.getDialog();
                    if (mDialog != null) {

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM);

                        params.leftMargin = 0;
                        params.rightMargin = 0;
                        pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

                        Window dialogWindow = mDialog.getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                            dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                        }
                        ScaleScreenHelperFactory.getInstance().loadViewGroup(pvCustomOptions.getDialogContainerLayout());

                    }
                    // Data is set once at build time because list does not change after
                    // onAsyLayoutInit.
                    pvCustomOptions.setPicker(list);//添加数据源
                }

                pvCustomOptions.show();
                break;
        }
    }
}
