/*
 * Shows the member's growth value, validity period, monthly, yearly and recharge amounts, and the
 * tasks that earn growth value. After the layout is ready, the views are bound and MemberPost is
 * sent once. On code 0, its callback fills the header and passes the eight task rows to showTasks.
 * Task headings fold their groups open and shut. Some task rows open the matching screen, and the
 * rest send the user to the home tab.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MemberPost;
import com.lc.yjshop.entity.MemberInfo;
import com.lc.yjshop.eventbus.MainItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class EnhanceMemberActivity extends BaseActivity {

    /**
     * These views are injected by ButterKnife.bind in onAsyLayoutInit and are null before it. The
     * member request is therefore sent only after binding, because its callback writes into them.
     */
    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_enhance_member);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        memberPost.execute();
    }

    /**
     * Created with the activity, but sent only from onAsyLayoutInit.
     */
    private MemberPost memberPost = new MemberPost(new AsyCallBack<MemberInfo>() {
        @Override
        public void onSuccess(String toast, int type, MemberInfo info) throws Exception {
            // Any other code leaves every view as the layout set it.
            if (info.code == 0) {
                value.setText(info.growth_value);
                starttime.setText("有效期：" + info.starttime);
                endtime.setText("至：" + info.endtime);
                month.setText("¥" + info.month);
                year.setText("¥" + info.year);
                balance.setText("¥" + info.recharge);
                // Both arrays follow the order of the names in showTasks, so each task's points
                // and done state land in its own row.
                showTasks(info, "成长值", new TextView[]{mTaskWsgrxxJf, mTaskBdsjhJf, mTaskBddsfzhJf, mTaskShoppingJf, mTaskSignJf, mTaskCommentJf, mTaskShareJf, mTaskBrowseJf},
                        new TextView[]{mTaskWsgrxxComplete, mTaskBdsjhComplete, mTaskBddsfzhComplete, mTaskShoppingComplete, mTaskSignComplete, mTaskCommentComplete, mTaskShareComplete, mTaskBrowseComplete});
            }
        }
    });

    /** the task rows, in the order wsgrxx bdsjh bddsfzh shopping sign comment share browse: each task's reward and done state (IntegralTaskActivity too) */
    static void showTasks(MemberInfo info, String unit, TextView[] points, TextView[] complete) {
        // Each name is a key into info.task and also fixes the slot in points and complete. Both
        // arrays need at least eight views, and info.task must hold an entry for every name.
        String[] names = {"wsgrxx", "bdsjh", "bddsfzh", "shopping", "sign", "comment", "share", "browse"};
        for (int i = 0; i < names.length; i++) {
            MemberInfo.Task task = info.task.get(names[i]);
            // For example, shopping with points 2 and unit 成长值 reads 每消费1元+2成长值, while sign with
            // points 5 reads +5成长值.
            points[i].setText(("shopping".equals(names[i]) ? "每消费1元+" : "+") + task.points + unit);
            // Only the string "1" counts as done. Any other value, null included, shows the prompt
            // to do the task.
            complete[i].setText("1".equals(task.complete) ? "已完成" : "去完成");
        }
    }

    /** the group under a task heading opens and closes */
    private void toggle(View group) {
        // Only VISIBLE counts as shown, so a group that is INVISIBLE or GONE becomes VISIBLE.
        group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** spending tasks are done on the home tab */
    private void goShopping() {
        EventBus.getDefault().post(new MainItem(0));
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
    }

    @OnClick({R.id.enhance_complete_account, R.id.enhance_wsgrxx, R.id.enhance_bdsjh, R.id.enhance_bddsfzh, R.id.enhance_consumption, R.id.enhance_shopping, R.id.enhance_more, R.id.enhance_sign, R.id.enhance_comment_complete, R.id.enhance_comment, R.id.enhance_share_complete, R.id.enhance_browse_complete, R.id.enhance_month_complete, R.id.enhance_year_complete, R.id.enhance_balance_complete})
    public void onClick(View view) {
        // Each of the fifteen ids in the annotation has a case. The three headings toggle mTask1
        // to mTask3. The profile, phone, account association, sign and recharge rows open their
        // screens. The remaining rows, including shopping, comment, share, browse, month and year,
        // all go through goShopping.
        switch (view.getId()) {
            case R.id.enhance_complete_account:
                toggle(mTask1);
                break;
            case R.id.enhance_wsgrxx:
                startActivity(new Intent(context, PersonalInfoActivity.class));
                break;
            case R.id.enhance_bdsjh:
                startActivity(new Intent(context, BingPhoneActivity.class));
                break;
            case R.id.enhance_bddsfzh:
                startActivity(new Intent(context, AccountAssociationActivity.class));
                break;
            case R.id.enhance_consumption:
                toggle(mTask2);
                break;
            case R.id.enhance_more:
                toggle(mTask3);
                break;
            case R.id.enhance_sign:
                startActivity(new Intent(context, PointActivity.class));
                break;
            case R.id.enhance_balance_complete:
                startActivity(new Intent(context, RechargeActivity.class));
                break;
            case R.id.enhance_shopping:
            case R.id.enhance_comment_complete:
            case R.id.enhance_comment:
            case R.id.enhance_share_complete:
            case R.id.enhance_browse_complete:
            case R.id.enhance_month_complete:
            case R.id.enhance_year_complete:
                goShopping();
                break;
        }
    }

}

