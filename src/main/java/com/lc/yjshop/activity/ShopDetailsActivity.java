/*
 * Shows a store's profile and handles taps on its rows. onAsyLayoutInit sends the "store_id" extra
 * through shopInfoPost. On code 0 the callback keeps the response in infoPost and fills the logo,
 * name, follower count and the address, time and description rows. It also copies phone, title and
 * the QR code into fields. onClick switches on the view id. The two phone rows request CALL_PHONE
 * with codes 102 and 103, and PermissionGen then calls the matching @PermissionSuccess method,
 * which opens the dialer. The address row posts a RouteEvent, the QR row opens ShopQrDialog, and
 * the credentials row starts IdentificationActivity.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ShopInfoPost;
import com.lc.yjshop.dialog.ShopQrDialog;
import com.lc.yjshop.eventbus.RouteEvent;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_details));
        // The store id must be set before execute, so the request carries it.
        shopInfoPost.store_id=getIntent().getStringExtra("store_id");
        shopInfoPost.execute(this,true);
    }


    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;

    /**
     * infoPost is set only by a successful (code 0) response. The credentials and address rows
     * read its fields, so they depend on the load having finished.
     */
    public ShopInfoPost.Info infoPost;
    public String title="";
    public String phone;
    public String shopQr="";

    public ShopInfoPost shopInfoPost=new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info infoPost) throws Exception {
            if (infoPost.code==0){
                ShopDetailsActivity.this.infoPost = infoPost;
                GlideLoader.getInstance().get(ShopDetailsActivity.this,infoPost.logo,mShopdetailIvLogo);
                // The assignment inside setText also stores the name in title, which is later
                // passed to ShopQrDialog as its caption.
                mShopdetailTvShopName.setText(title=infoPost.store_name);
                // The follower count is joined to a fixed suffix, so collect 12 shows as "12人关注".
                mShopdetailTvNumber.setText(infoPost.collect+"人关注");
                // phone and shopQr are kept in fields so the click and permission handlers can use
                // them after this callback returns.
                phone=infoPost.phone;
                shopQr=infoPost.qr_code;
                ((TextView)mShopdetailRlAddress.getChildAt(1)).setText(infoPost.address);
                ((TextView)mShopdetailRlKdsj.getChildAt(1)).setText(infoPost.create_time);
                ((TextView)mShopdetailRlDpjj.getChildAt(1)).setText(infoPost.describe);
            }
        }
    });

    @OnClick({R.id.shopdetail_rl_lxmj, R.id.shopdetail_rl_phone,R.id.shopdetail_rl_address, R.id.shopdetail_rl_shopqr,R.id.shopdetail_rl_dpjj,R.id.shopdetail_rl_kdsj,R.id.shopdetail_rl_zzxx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopdetail_rl_zzxx:
                // The two file values are taken from infoPost and passed to IdentificationActivity
                // as extras.
                startActivity(new Intent(this,IdentificationActivity.class).putExtra("business_file",infoPost.business_file).putExtra("licence_file",infoPost.licence_file));
                break;
            case R.id.shopdetail_rl_lxmj:

                // A null or empty store phone only shows a toast. Otherwise CALL_PHONE is
                // requested with code 102, and callPhone runs only if it is granted.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(ShopDetailsActivity.this)
                            .addRequestCode(102)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            )
                            .request();
                }else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }

                break;
            case R.id.shopdetail_rl_phone:
                // The platform number is read from preferences here and read again in
                // callContactPhone, not cached between the two.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    PermissionGen.with(ShopDetailsActivity.this)
                            .addRequestCode(103)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            )
                            .request();
                }else {
                    ToastUtils.showShort("暂无平台电话");
                }
                break;
            case R.id.shopdetail_rl_address:
                // The row's coordinates come from infoPost and are sent on the default EventBus.
                EventBus.getDefault().post(new RouteEvent(0,infoPost.lat,infoPost.lng));
                break;
            // The description and time rows have listeners but take no action.
            case R.id.shopdetail_rl_dpjj:
                break;
            case R.id.shopdetail_rl_kdsj:
                break;
            case R.id.shopdetail_rl_shopqr:
                // With no QR code value only a toast shows. Otherwise the dialog gets the code and
                // the stored store name.
                if (TextUtil.isNull(shopQr)) {
                    ToastUtils.showShort("暂无店铺二维码");
                }else {
                    new ShopQrDialog(ShopDetailsActivity.this,shopQr,title).show();
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are handed to PermissionGen, which calls the @PermissionSuccess method whose
        // request code matches.
        PermissionGen.onRequestPermissionsResult(ShopDetailsActivity.this, requestCode, permissions, grantResults);
    }


    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
    @PermissionSuccess(requestCode = 103)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The contact number is read from preferences again at this point, not taken from the
        // value checked in onClick.
        intent.setData(Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
        startActivity(intent);
    }
}
