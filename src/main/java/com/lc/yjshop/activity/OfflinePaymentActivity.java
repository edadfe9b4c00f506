/*
 * Shows bank transfer details for an order and lets the user attach a payment proof picture before
 * submitting it. onCreate reads the order number and a mode flag from the Intent and starts a
 * details request. When that request succeeds it fills the payee, account, bank and amount views
 * and may preload a proof image the server already holds. A picture picked from the album or
 * camera is uploaded, and the returned URL is kept in path. The send button passes path to one of
 * two requests, chosen by the mode flag. A successful pay request opens the success screen, posts
 * order and user events and finishes with RESULT_OK.
 */
package com.lc.yjshop.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.OfflineCorporateInfoPost;
import com.lc.yjshop.conn.OfflineCorporatePayPost;
import com.lc.yjshop.conn.OfflineCorporateUpDataPost;
import com.lc.yjshop.conn.UploadPicPost;
import com.lc.yjshop.dialog.HeadDialog;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.entity.AppCrop;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class OfflinePaymentActivity extends BasePictureActivity {
    @BindView(R.id.offline_pay_tv_line)
    TextView offline_pay_tv_line;
    @BindView(R.id.offline_pay_tv_payee)
    TextView offline_pay_tv_payee;
    @BindView(R.id.offline_pay_tv_bank_numb)
    TextView offline_pay_tv_bank_numb;
    @BindView(R.id.offline_pay_tv_bank)
    TextView offline_pay_tv_bank;
    @BindView(R.id.offline_pay_tv_money)
    TextView offline_pay_tv_money;
    @BindView(R.id.offline_pay_tv_line_credentials)
    TextView offline_pay_tv_line_credentials;
    @BindView(R.id.offline_pay_tv_copy_payee)
    TextView offline_pay_tv_copy_payee;
    @BindView(R.id.offline_pay_tv_copy_bank_numb)
    TextView offline_pay_tv_copy_bank_numb;
    @BindView(R.id.offline_pay_tv_copy_bank)
    TextView offline_pay_tv_copy_bank;
    @BindView(R.id.offline_pay_iv_add)
    ImageView offline_pay_iv_add;
    @BindView(R.id.offline_pay_iv_close)
    ImageView offline_pay_iv_close;
    @BindView(R.id.offline_pay_tv_send)
    TextView offline_pay_tv_send;

    /**
     * Details callback. It stores the response in infos, which the pay callback later reads for
     * the amount. It also seeds path from halt_certificate, so that value is sent as the
     * certificate and the add button stays locked until close clears it.
     */
    private OfflineCorporateInfoPost offlineCorporateInfoPost = new OfflineCorporateInfoPost(new AsyCallBack<OfflineCorporateInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OfflineCorporateInfoPost.Info infos) throws Exception {
            super.onSuccess(toast, type, infos);
            OfflinePaymentActivity.this.infos=infos;
            path=OfflinePaymentActivity.this.infos.halt_certificate;
            offline_pay_tv_payee.setText(infos.account_name);
            offline_pay_tv_bank_numb.setText(infos.bank_number);
            offline_pay_tv_bank.setText(infos.account_bank_name);
            offline_pay_tv_money.setText(infos.price);
            // Only a non-empty certificate URL is loaded into the add image; the close icon is
            // shown so the user can drop that proof and pick another.
            if(!TextUtils.isEmpty(OfflinePaymentActivity.this.infos.certificate)){
                GlideLoader.getInstance().get(context,OfflinePaymentActivity.this.infos.certificate,offline_pay_iv_add,R.mipmap.add_pic);
                offline_pay_iv_close.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });
    /**
     * Pay callback, used when the mode is 0. The amount passed on comes from infos once the
     * details request has succeeded, and otherwise from the money extra this activity was started
     * with.
     */
    private OfflineCorporatePayPost offlineCorporatePayPost = new OfflineCorporatePayPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            startActivity(new Intent(OfflinePaymentActivity.this,OrderSuccessActivity.class)
                    .putExtra("goods_type",getIntent().getStringExtra("goods_type"))
                    .putExtra("money",infos == null ? getIntent().getStringExtra("money") : infos.price)
                    .putExtra("out_trade_no",orderNumb));

            // Other subscribers are notified through OrderItem and a UserInfo with state 2 before
            // the screen closes; setResult must come before finish for the caller to receive
            // RESULT_OK.
            EventBus.getDefault().post(new OrderItem());
            setBroad(2);//购买成功
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            UtilToast.show(toast);
        }
    });


    /**
     * Update callback, used for any non-zero mode. On success it only closes the screen, with no
     * result code and no events.
     */
    private OfflineCorporateUpDataPost offlineCorporateUpDataPost = new OfflineCorporateUpDataPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            finish();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            UtilToast.show(toast);
        }
    });


    /**
     * Order number from the out_trade_no extra. It becomes null if the extra is absent, and it is
     * sent with the details, pay and update requests.
     */
    private String orderNumb = "";
    /**
     * Mode flag from the type extra. A value of 0, which is also the result when the extra is
     * missing, submits through the pay request; any other value submits through the update
     * request.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, and the views are bound later in onAsyLayoutInit, not
        // here.
        setContentViewAsy(R.layout.activity_offline_payment);
        orderNumb = getIntent().getStringExtra("out_trade_no");
        type = getIntent().getIntExtra("type", 0);
        offlineCorporateInfoPost.order_number = orderNumb;
        offlineCorporateInfoPost.execute();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding must happen before any view is touched; until then every @BindView field is
        // null.
        ButterKnife.bind(this);
        setTitleName("网银转账");
        ChangeUtils.setViewColor(offline_pay_tv_line);
        ChangeUtils.setViewColor(offline_pay_tv_line_credentials);
        ChangeUtils.setViewColor(offline_pay_tv_send);
    }

    /**
     * Posts a UserInfo event carrying the given state and the stored login token; the pay callback
     * calls it with 2.
     */
    public void setBroad(int state) {
        UserInfo info = new UserInfo();
        info.state = state;
        info.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(info);
    }

    @OnClick({R.id.offline_pay_tv_copy_payee, R.id.offline_pay_tv_copy_bank_numb, R.id.offline_pay_tv_copy_bank,
            R.id.offline_pay_iv_add, R.id.offline_pay_iv_close, R.id.offline_pay_tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.offline_pay_tv_copy_payee:
                onClickCopy(offline_pay_tv_payee);
                break;
            case R.id.offline_pay_tv_copy_bank_numb:
                onClickCopy(offline_pay_tv_bank_numb);
                break;
            case R.id.offline_pay_tv_copy_bank:
                onClickCopy(offline_pay_tv_bank);
                break;
            case R.id.offline_pay_iv_add:
                // A non-empty path means a proof is already attached or was preloaded, so tapping
                // add does nothing until close clears it.
                if (!TextUtils.isEmpty(path)) {
                    return;
                }
                new HeadDialog(this) {
                    @Override
                    protected void onAlbum() {
                        startAlbum(null);
                    }

                    @Override
                    protected void onCamera() {
                        // The camera opens only after PermissionGen grants CAMERA for request code
                        // 100, which then calls onCamera below.
                        PermissionGen.needPermission(OfflinePaymentActivity.this, 100,
                                "android.permission.CAMERA");
                    }
                }.show();
                break;
            case R.id.offline_pay_iv_close:
                // Clearing path unlocks the add button, and the next send carries an empty
                // certificate.
                path="";
                offline_pay_iv_add.setImageResource(R.mipmap.add_pic);
                offline_pay_iv_close.setVisibility(View.GONE);
                break;
            case R.id.offline_pay_tv_send:
                // Both branches send whatever path holds at that moment. While a picked picture is
                // still uploading, path is empty, so that picture is not included.
                if (type == 0) {
                    offlineCorporatePayPost.order_number = orderNumb;
                    offlineCorporatePayPost.certificate = path;
                    offlineCorporatePayPost.execute();
                }else{
                    offlineCorporateUpDataPost.order_number = orderNumb;
                    offlineCorporateUpDataPost.certificate = path;
                    // The update request also needs the order_attach_id extra, which is read from
                    // the starting Intent at send time.
                    offlineCorporateUpDataPost.order_attach_id=getIntent().getStringExtra("order_attach_id");
                    offlineCorporateUpDataPost.execute();
                }
                break;
        }
    }

    /**
     * Copies the given view's current text to the clipboard and confirms with a toast; the payee,
     * account number and bank rows all use it.
     */
    public void onClickCopy(TextView view) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(view.getText().toString());
        UtilToast.show("复制成功");
    }

    /**
     * Details response; it stays null until the details request succeeds.
     */
    OfflineCorporateInfoPost.Info infos;

    @Override
    protected AppCrop getCrop() {
        // Returns AppCrop settings with cropping turned on for the base picture activity.
        return new AppCrop().setCrop(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to PermissionGen is what lets it call the @PermissionSuccess
        // method for code 100.
        PermissionGen.onRequestPermissionsResult(OfflinePaymentActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        startCamera(null);
    }

    /**
     * Proof image URL sent as the certificate. It is set from the details response or from a
     * finished upload, and it is reset to empty by close or by a failed upload.
     */
    String path="";
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // Only at this point does the picked image count as attached; its preview was already
            // shown before the upload began.
            path = info.fileurl;
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
            // A failed upload undoes the preview shown in resultPhotoPath, so the screen and path
            // agree again.
            path="";
            offline_pay_iv_add.setImageResource(R.mipmap.add_pic);
            offline_pay_iv_close.setVisibility(View.GONE);
        }
    });

    @Override
    protected void resultPhotoPath(ImageView imageView, String photoPath) {
        // An empty photo path leaves the screen unchanged. Otherwise the local file is previewed
        // at once and uploaded as a one-element list; path is set only when the upload callback
        // succeeds.
        if (!TextUtils.isEmpty(photoPath)) {
            Uri uri = Uri.fromFile(new File(photoPath));
            offline_pay_iv_add.setImageURI(uri);
            offline_pay_iv_close.setVisibility(View.VISIBLE);
            List<File> list = new ArrayList<>();
            list.add(new File(photoPath));
            uploadPicPost.picArr = list;
            uploadPicPost.execute();
        }
    }
}
