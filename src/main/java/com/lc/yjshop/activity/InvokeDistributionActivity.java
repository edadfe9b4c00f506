/*
 * Shows a distribution invitation. On setup it requests the invitation image for a distribution
 * id, builds the image address from the response and loads it. The title's right button shares
 * that address through ShareImageDialog. When the "receive" flag is set, it also shows an avatar
 * and nickname, and a button that leads to one of two screens picked by the stored distribution
 * id, after a login check when needed. The PlatformActionListener callbacks only toast the share
 * result.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.InvokeDisPost;
import com.lc.yjshop.dialog.ShareImageDialog;
import com.lc.yjshop.entity.InvokeUrl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

public class InvokeDistributionActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.invoke_dis_url)
    ImageView mInvokeDisUrl;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.good_recommend_iv)
    RoundedImageView riv;
    @BindView(R.id.good_recommend_name)
    TextView tv_name;
    @BindView(R.id.good_recommend_cwdyr)
    TextView tv_cwdyr;

    /**
     * Stays null until invokeDisPost succeeds; onClick uses it to decide whether sharing is
     * possible.
     */
    public String url;


    public ShareImageDialog shareDialog;

    /**
     * Only code 0 is handled; on any other code url stays unset and sharing does nothing.
     */
    public InvokeDisPost invokeDisPost = new InvokeDisPost(new AsyCallBack<InvokeUrl>() {
        @Override
        public void onSuccess(String toast, int type, InvokeUrl info) throws Exception {
            if (info.code == 0) {
                // Built by appending data.combination to a fixed base address.
                url =  "https://shop.example/" + info.data.combination;
                GlideLoader.getInstance().get(context, url,mInvokeDisUrl, 0);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoke_distribution);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.invoke));
        setRightName(getResources().getString(R.string.share));
        final String avatar = getIntent().getStringExtra("avatar");
        boolean receive = getIntent().getBooleanExtra("receive", false);
        String nickname = getIntent().getStringExtra("nickname");
        String superiorId = getIntent().getStringExtra("superiorId");
        // Without the flag the "id" extra is used; with the flag the "superiorId" extra is used.
        invokeDisPost.distribution_id = receive == false ? getIntent().getStringExtra("id") : superiorId;

        invokeDisPost.execute(true);

        if (receive) {
            rl.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(avatar, riv, R.mipmap.my_default_big);
            tv_name.setText(nickname + "邀请您成为代言人");

            // The listener is chosen once here from the stored token, so a later login on this
            // screen does not replace it. The login path also ends in go().
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.CheckLoginStartActivity(InvokeDistributionActivity.this, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                go();
                            }
                        }, 200);
                    }
                });
            } else {
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        go();
                    }
                });
            }
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * A stored distribution id of "0" leads to SpokespersonActivity; any other value leads to
     * EndorsementGoodActivity.
     */
    private void go() {
        if (BaseApplication.BasePreferences.getDistributionId().equals("0")) {
            startVerifyActivity(SpokespersonActivity.class);
        } else {
            startVerifyActivity(EndorsementGoodActivity.class);
        }
    }


    @OnClick({R.id.title_right_name})
    public void onClick() {//分享
        // The dialog is built lazily once url is known and then reused. A tap before the image
        // request succeeds does nothing.
        if (shareDialog == null&&!TextUtils.isEmpty(url))
            shareDialog = new ShareImageDialog(context,url);
        if (shareDialog != null)
            shareDialog.show();

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
