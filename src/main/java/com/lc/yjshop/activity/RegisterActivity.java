/*
 * Runs the first registration step: the user enters a phone number and must tick the agreement,
 * then a verification-code request is posted with type "1". When the reply's code is 0,
 * WriteverActivity opens with the phone number as an extra. The screen also opens the registration
 * agreement page and dials the stored customer-service number. The dial path needs the CALL_PHONE
 * permission; request code 89 ties the PermissionGen request in onClick to callPhone, and
 * onRequestPermissionsResult must forward results for that link to work.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MemberGetCodePost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.PhoneUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.AgreementView;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 功能:注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;

    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    /**
     * Read once when the activity object is constructed; callPhone reads preferences again, so a
     * number stored later is still used.
     */
    private String phone = BaseApplication.BasePreferences.readContact();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_register);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.fast_register));

        ChangeUtils.setViewColor(mRegisterNext);
    }

    @OnClick({R.id.register_next, R.id.register_agreement, R.id.register_connect_kf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_next://下一步
                //验证手机格式
                if (PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    if (!agreementView.isCheck()) {
                        ToastUtils.showShort("请同意协议");
                        return;
                    }
                    //进入输入验证码页面
                    memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "1";
                    // The phone is stored on the post object itself, which lets onSuccess read the
                    // number back when it starts WriteverActivity.
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.register_agreement:
                WebActivity.startActivitys(RegisterActivity.this, "注册协议", "https://shop.example/v2.0/html/article_view?article_id=17");
                break;
            case R.id.register_connect_kf://联系客服
                // The permission is requested only when a contact number is stored; otherwise a
                // toast reports that none exists and nothing is dialed.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    PermissionGen.with(this)
                            .addRequestCode(89)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to PermissionGen is what makes it call the @PermissionSuccess method for code
        // 89; without it callPhone never runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        phone = BaseApplication.BasePreferences.readContact();
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Initialized during construction, before any click can reach onClick, even though it is
     * declared last.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is shown for every reply, but navigation happens only when code
            // equals 0.
            if (info.code == 0)
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
        }
    });
}
