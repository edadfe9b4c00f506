/*
 * Shows the account settings screen: a profile header filled by SettingPost, a cache-size label,
 * and rows that open other screens or confirm dialogs. The profile loads once the layout is bound,
 * and again whenever a UserInfo event with state 1 arrives. EventBus delivery only works between
 * the register call in onCreate and the unregister call in onDestroy. The logout and
 * account-cancellation dialogs both call clearData. clearData wipes the stored credentials through
 * BaseApplication.BasePreferences, posts a UserInfo with state 8 and finishes the screen.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.SettingPost;
import com.lc.yjshop.dialog.AffirmDialog;
import com.lc.yjshop.dialog.AffirmLeftConfirmDialog;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.push.AliCloudManager;
import com.lc.yjshop.view.CircleImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    /**
     * The third child of this row is used as the text label for the cache size, both at startup
     * and after clearing.
     */
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;


    /**
     * Reloads the profile only for a non-null event whose state is 1. Every other state is
     * ignored, including the state 8 that clearData posts.
     */
    @Subscribe
    public void onUserEvent(UserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo.state == 1) {
                settingPost.execute();
            }
        }
    }

    /**
     * One request object serves both the first load in onAsyLayoutInit and the reloads from
     * onUserEvent. Its callback writes straight into the bound views, which stay null until
     * ButterKnife.bind has run.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            // Only a zero code touches the header; any other code leaves it showing what it had.
            // An empty avatar string shows the bundled default image. Any other value goes to
            // GlideLoader, with that same default image passed along.
            if (info.code == 0) {
                if (info.avatar.equals(""))
                    avatar.setImageResource(R.mipmap.my_default_big);
                else
                    GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);

                mSettingNickname.setText(info.nickname);
                // For a username of "abc" the label reads 用户名:abc.
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_setting);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to happen first, because the cache label and the profile callback below both
        // use bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));

        settingPost.execute(this.context, true);

        // If measuring the cache or casting the third child fails, the error is only logged and
        // the label keeps its layout text.
        try {
            ((TextView) mSettingClear.getChildAt(2)).setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security, R.id.setting_connect, R.id.setting_soundandbro, R.id.setting_feedback, R.id.setting_clear, R.id.setting_aboutus, R.id.setting_cancellation_layout, R.id.setting_copyright, R.id.setting_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_myinfomation: // 基本资料
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_address: //收货地址
                startVerifyActivity(AddressActivity.class);
                break;
            case R.id.setting_security: //账号安全
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.setting_connect: //关联账号
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_copyright: // 店铺认证
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_feedback: //意见反馈
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_clear: //清除缓存
                // Only on confirm does this wait half a second, empty every cache through
                // UtilData, show a toast and set the label to "0K".
                new AffirmLeftConfirmDialog(SettingActivity.this, getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {

                    @Override
                    public void onAffirm() {
                        try {
                            // An interrupt during the wait is only logged, and the clearing still
                            // goes ahead.
                            Thread.sleep(500L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        ((TextView) mSettingClear.getChildAt(2)).setText("0K");
                    }
                }.show();
                break;
            case R.id.setting_aboutus: //关于我们
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_quit:
                // Logout clears local data first and then unbinds the push account. Only when the
                // unbind succeeds does it dismiss Http, clear the member id again and hand
                // MainActivity.class to retainActivity. runOnUiThread moves that work onto the
                // main thread.
                new AffirmDialog(this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                        AliCloudManager.unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Http.getInstance().dismiss();

                                        BaseApplication.BasePreferences.saveMemberId("");
                                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                                    }
                                });

                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });

                    }
                }.show();
                break;
            case R.id.setting_cancellation_layout:
                // Account cancellation runs the same local clearing as logout, but without the
                // push unbind.
                new AffirmDialog(this, getString(R.string.cancellation_account_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();

                    }
                }.show();
                break;
        }
    }


    /**
     * Resets the stored token, ids, phone, avatar and nickname to "" or "0", and the distribution
     * flags to false. It then hands MainActivity.class to retainActivity and finishes this screen.
     * All of this runs synchronously on the calling thread, between Http show and dismiss.
     */
    public void clearData() {
        Http.getInstance().show();
        UserInfo userInfo = new UserInfo();
        userInfo.state = 8;
        // The assignment inside the call gives the event an empty token and saves that same empty
        // value.
        BaseApplication.BasePreferences.saveToken(userInfo.token = "");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.saveAvatar("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.savePhone("");
        BaseApplication.BasePreferences.saveUid("");
        BaseApplication.BasePreferences.saveNickname("");
        BaseApplication.BasePreferences.saveMemberId("");
        // The state 8 event is posted after the token, ids and nickname are cleared, but before
        // the superior id and distribution flags are reset. A subscriber that handles it on the
        // posting thread can still read the old values of those three.
        EventBus.getDefault().post(userInfo);
        BaseApplication.BasePreferences.saveSuperiorId("");
        BaseApplication.BasePreferences.saveIsDistribution(false);
        BaseApplication.BasePreferences.saveIsBindDistribution(false);
        Http.getInstance().dismiss();
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        finish();
    }
}
