/*
 * Shows the earn-points task page. After the views are bound it requests member data through
 * MemberPost. On code 0 it passes two parallel TextView arrays, one for each task's points and one
 * for its completion state, to EnhanceMemberActivity.showTasks with the label "积分". Section
 * headers open and close their task groups. Task rows either open the page where that task is done
 * or send the user to the home tab.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class IntegralTaskActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views must be bound before memberPost runs, because its callback writes into the bound
        // TextViews.
        ButterKnife.bind(this);
        setTitleName("赚积分");
        // memberPost is declared below this method, but as an instance field it is initialized
        // when the activity is constructed, before any lifecycle callback.
        memberPost.execute();
    }

    private MemberPost memberPost = new MemberPost(new AsyCallBack<MemberInfo>() {
        @Override
        public void onSuccess(String toast, int type, MemberInfo info) throws Exception {
            if (info.code == 0) {
                // The two arrays are paired by index, so a task's points view and its completion
                // view must sit at the same position; both list the same eight tasks in the same
                // order.
                EnhanceMemberActivity.showTasks(info, "积分", new TextView[]{mTaskWsgrxxJf, mTaskBdsjhJf, mTaskBddsfzhJf, mTaskShoppingJf, mTaskSignJf, mTaskCommentJf, mTaskShareJf, mTaskBrowseJf},
                        new TextView[]{mTaskWsgrxxComplete, mTaskBdsjhComplete, mTaskBddsfzhComplete, mTaskShoppingComplete, mTaskSignComplete, mTaskCommentComplete, mTaskShareComplete, mTaskBrowseComplete});
            }
        }
    });

    /** the group under a task heading opens and closes */
    private void toggle(View group) {
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE, so the first tap
        // shows a group that starts hidden.
        group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** shopping tasks are done on the home tab */
    private void goShopping() {
        // Posts MainItem(0) on the event bus, then calls retainActivity(MainActivity.class) on the
        // application object.
        EventBus.getDefault().post(new MainItem(0));
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
    }

    /**
     * task_browse is clickable here even though no field is bound to it, because ButterKnife
     * attaches the listener by id.
     */
    @OnClick({R.id.task_headpic, R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_consumption, R.id.task_shopping, R.id.task_more, R.id.task_sign, R.id.task_comment, R.id.task_share, R.id.task_browse})
    public void onClick(View view) {
        switch (view.getId()) {
            // The avatar and the task_wsgrxx row lead to the same page.
            case R.id.task_headpic:
            case R.id.task_wsgrxx:
                startActivity(new Intent(context, PersonalInfoActivity.class));
                break;
            case R.id.task_complete_account:
                // The three section headers only expand or collapse mTask1, mTask2 and mTask3 and
                // never start anything.
                toggle(mTask1);
                break;
            case R.id.task_bdsjh:
                startActivity(new Intent(context, BingPhoneActivity.class));
                break;
            case R.id.task_bddsfzh:
                startActivity(new Intent(context, AccountAssociationActivity.class));
                break;
            case R.id.task_consumption:
                toggle(mTask2);
                break;
            case R.id.task_more:
                toggle(mTask3);
                break;
            case R.id.task_sign:
                startActivity(new Intent(context, PointActivity.class));
                break;
            // Shopping, comment, share and browse all go to the home tab through goShopping.
            case R.id.task_shopping:
            case R.id.task_comment:
            case R.id.task_share:
            case R.id.task_browse:
                goShopping();
                break;
        }
    }

}

