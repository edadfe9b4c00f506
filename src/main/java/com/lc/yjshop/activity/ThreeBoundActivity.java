/*
 * Binds a phone number to an account that signed in through a third-party login, then finishes the
 * login. The intent extras give the token, unionId, member details and a status that picks the
 * title. Tapping the code button sends a verification code request; a success with code 0 sets
 * isGetVer. Tapping the bind button validates the phone and code, then runs the bind request. When
 * the bind returns code 0, the member data and token are saved and a combine request is sent. If
 * that succeeds, distributor info is refreshed, a logged-in UserInfo event is posted and only
 * MainActivity is kept on the stack.
 */
package com.lc.yjshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CombinePost;
import com.lc.yjshop.conn.DistributionInfomationPost;
import com.lc.yjshop.conn.MemberGetCodePost;
import com.lc.yjshop.conn.WechatBindPhonePost;
import com.lc.yjshop.entity.DistriInfomationList;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.push.AliCloudManager;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.PhoneUtils;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * 三方绑定
 */
public class ThreeBoundActivity extends BaseActivity {


    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;

    /**
     * Becomes true only after a code request returns code 0; the bind button will not submit until
     * it is set, and it is never reset.
     */
    public boolean isGetVer;
    /**
     * Holds the token that the bind step settles on, so the combine callback can put it into the
     * UserInfo event it posts.
     */
    public String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);

        ButterKnife.bind(this);
        intView();
    }

    private void intView() {

        // status "0" gives the WeChat title, "1" the QQ title, and any other value the Weibo
        // title.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }
        // The bind request is primed with the incoming token and unionId before any click, and the
        // code request later copies unionId from here.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());
        ChangeUtils.setViewColor(mThreeGl);
    }

    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_get_verification:
                // Each click rewrites these fields on the single shared request object before it
                // runs.
                memberGetCodePost.type =  "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                // An invalid phone number sends nothing, and this branch shows no message of its
                // own.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.three_gl:
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    // The checks run in order: code requested, code entered, code length; the
                    // first to fail shows a toast and stops.
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }
                    if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                        return;
                    } else {
                        // Only codes of exactly 4 or 6 characters are accepted after trimming, so
                        // "12345" is rejected.
                        if (mThreeEdMa.getText().toString().trim().length() != 4 && mThreeEdMa.getText().toString().trim().length() != 6) {
                            ToastUtils.showShort("验证码位数有误");
                            return;
                        }
                    }
                    wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                    wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                    wechatBindPhonePost.execute(context,true);
                }
                break;
            case R.id.three_pswlogin:
                onBackPressed();
                break;
        }
    }

    /**
     * Colours the agreement text from the first "《" to the end, makes that range clickable and
     * hides the underline on all of it. The colour is the saved main text colour, or
     * R.color.main_color when the saved value is empty.
     */
    private SpannableStringBuilder getClickableSpan() {
        SpannableStringBuilder span = new SpannableStringBuilder(mThreexy.getText());
        span.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ?
                getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set between the two setSpan calls, so the length and index reads that follow
        // come from this coloured copy.
        mThreexy.setText(span);
        //设置点击事件
        span.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Tapping the agreement link reapplies the styled span to the label and then opens the
     * agreement page in WebActivity.
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View widget) {
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "https://mall.example/v2.0/html/article_view?article_id=17");
        }
    }

    /**
     * Cancels the underline that ClickableSpan would otherwise draw, since it sets underlineText
     * to false when the paint is updated.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

    }

    /**
     * The countdown starts after every successful response, but only code 0 unlocks the bind
     * button.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            //验证码倒计时控件
            mThreeGetVerification.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });

    //获取经销商信息接口
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList list) throws Exception {
            // No current distributor record saves the flag as false and the id as "0"; otherwise
            // the record's distribution_id is saved.
            if (list.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(list.data.cur.distribution_id);
            }

        }
    });
    /**
     * Runs after a successful bind. The distributor refresh fires whether or not info1.code is 0,
     * and only code 0 announces the login and clears every activity except MainActivity.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info1) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;

            distributionInfomationPost.execute(false);
            if (info1.code == 0) {
                EventBus.getDefault().post(userInfo);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(info1.message);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * On code 0 this saves the phone and the member fields from the intent, binds the push account
     * to the phone, settles the token and starts the combine request with it. A failure callback
     * is overridden and does nothing.
     */
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo storeInfo = new UserInfo();
                storeInfo.state = 2;
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                // An empty token in the response means the token from the intent is kept; a
                // non-empty one replaces it everywhere it is stored.
                String newToken = (TextUtil.isNull(info.token) ? getIntent().getStringExtra("token") : info.token);
                storeInfo.token = newToken;
                token = newToken;
                BaseApplication.BasePreferences.saveToken(newToken);
                combinePost.refreshToken(storeInfo.token);
                combinePost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });


}
