/*
 * Shows the customer-service hotline and lets the user dial it once the call permission is
 * granted. phone starts as the stored contact number and is replaced by the number from
 * ServiceHotlineGet when that request succeeds. The click handler and callPhone both read this one
 * field. PermissionGen links the request made in onClick to callPhone through request code 102.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ServiceHotlineGet;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;
    @BindView(R.id.title_name)
    TextView mTitleName;
    /**
     * Read when the activity is constructed, so a dial before the hotline reply uses the stored
     * number.
     */
    public String phone = BaseApplication.BasePreferences.readContact();
    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            // On success, the assignment inside setText updates phone and the row text together. A
            // failed request keeps the stored number.
            if (info.code == 0) {
                ((TextView) mKhfuRlPhone.getChildAt(1)).setText(phone = info.phone);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.khfw));
        serviceHotlineGet.execute();
    }


    @OnClick({R.id.khfu_rl_phone, R.id.khfu_rl_zxkf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // When TextUtil.isNull rejects the number, a toast is shown and no permission is
                // requested.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(CustomerServiceActivity.this)
                            .addRequestCode(102)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
            case R.id.khfu_rl_zxkf:
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result is what lets PermissionGen call the method annotated for code 102;
        // without it, a grant would never reach callPhone.
        PermissionGen.onRequestPermissionsResult(CustomerServiceActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * The request code must match the one used in onClick. ACTION_DIAL opens the dialer with the
     * number filled in, and the user still places the call.
     */
    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

}
