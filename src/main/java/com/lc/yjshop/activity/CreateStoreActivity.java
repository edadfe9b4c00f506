/*
 * Collects the details needed to open a store and submits them through CreateStorePost: a name, a
 * main category, a region and a street address, plus a password when the account has none. The
 * text watchers and the two picker callbacks all call check, which records in isCanCreate whether
 * the form is complete and recolors the create button. SecurityPost runs once the layout is ready
 * and sets password_state, which decides whether the password row is shown and whether a password
 * is read on submit. A successful create closes ShopAdmissionActivity and this screen.
 */
package com.lc.yjshop.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CreateStorePost;
import com.lc.yjshop.conn.SecurityPost;
import com.lc.yjshop.dialog.AffirmDialog;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.MyPassWord;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CreateStoreActivity extends BaseActivity {


    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;
    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;
    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;

    /**
     * Set only by check and false until every field passes, so taps on create before that do
     * nothing.
     */
    private boolean isCanCreate = false;

    /**
     * Empty until SecurityPost answers, and only "0" turns on the password row and the password
     * read. A create sent before the reply therefore goes out without a password.
     */
    private String password_state = "";

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // A non-zero code leaves password_state empty and the password row hidden.
            if (info.code == 0) {
                password_state = info.password_state;
                if (info.password_state.equals("0")) {
                    storePasswordLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only in onAsyLayoutInit, so no BindView field may be touched before that
        // callback runs.
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.create_store));
        // The second child of the area row holds the region text that check compares against the
        // placeholder string.
        TextView textView = (TextView) mCreateStoreArea.getChildAt(1);

        // Prefills the request with the stored region, so the area check can pass without opening
        // the picker. createStorePost is a field initializer, so it already exists here even
        // though it is declared further down.
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();

        textView.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());

        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field rather than s and, when filtering changed it, writes the
                // filtered text back. That setText fires this watcher again, but the second pass
                // finds the text unchanged and stops, so there is no loop. Example: typing "A b-1"
                // leaves "Ab1".
                String search = mCreateStoreName.getText().toString();
                String result = stringFilter(search);

                if (!search.equals(result)) {
                    mCreateStoreName.setText(result);
                    // setText puts the cursor at the start, so it is moved to the end to let
                    // typing continue.
                    mCreateStoreName.setSelection(result.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the one caused by the write-back above.
                check();
            }
        });
        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String search = mCreateStoreAddress.getText().toString();
                String result = stringFilter(search);

                if (!search.equals(result)) {
                    mCreateStoreAddress.setText(result);
                    mCreateStoreAddress.setSelection(result.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
        tv_phone.setText(BaseApplication.BasePreferences.getPhone());
        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);
        tv_hot.setText(BaseApplication.BasePreferences.readContact());

        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Fades the hotline row in from fully transparent to opaque over 1000 ms.
        ObjectAnimator objectAnim = ObjectAnimator.ofFloat(ll_hot, "alpha", 0f, 1f);
        objectAnim.setDuration(1000);
        objectAnim.start();

        // The reply to this request drives both the password row and the password branch of the
        // create click.
        securityPost.execute(context, true);
    }

    private void showDialog() {
        AffirmDialog affirmDialog = new AffirmDialog(CreateStoreActivity.this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are stripped from the displayed hotline before the tel: URI is built, so
                // "400,123" becomes tel:400123. ACTION_DIAL only opens the dialer with the number
                // filled in.
                Uri data = Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", ""));
                intent.setData(data);
                startActivity(intent);
            }
        };
        affirmDialog.setAffirmText("拨打");
        affirmDialog.show();
    }

    /**
     * @return 1 门店名称为空 2 请选择主营项目 3 请选择所在地区 4 店铺详细地址为空 6 全部完成
     */
    private int check() {
        // Fields are tested in form order, and the first one that fails decides the code; every
        // failing branch also greys the button. The category and area rows count as unset while
        // they still show their placeholder strings.
        if (0 == mCreateStoreName.getText().length()) {

            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;

        } else if (((TextView) mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {

            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;

        } else if (((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {

            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;

        } else if (0 == mCreateStoreAddress.getText().length()) {

            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;

        } else {

            // All four fields pass, so the button gets its active background and the theme color.
            isCanCreate = true;
            mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
            ChangeUtils.setViewColor(mCreateStoreCreate);

        }
        return 6;
    }

    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_mainproject:
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem classilyItem) {

                        // A null selection leaves the form as it was. Otherwise the row text, its
                        // color and the category id are set, and check runs again because the row
                        // no longer shows the placeholder.
                        if (classilyItem != null) {
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setText(classilyItem.title);
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.category = classilyItem.id;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem districtItem) {
                        // All three levels must be present. The names are joined without
                        // separators for display and stored separately in the request.
                        if (provinceItem != null && cityItem != null && districtItem != null) {
                            ((TextView) mCreateStoreArea.getChildAt(1)).setText(provinceItem.name + cityItem.name + districtItem.name);
                            ((TextView) mCreateStoreArea.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = provinceItem.name;
                            createStorePost.city = cityItem.name;
                            createStorePost.area = districtItem.name;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(CreateStoreActivity.this,"主营类目","https://shop.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "https://shop.example/v2.0/html/article_view?article_id=34");
                break;
            case R.id.create_store_create:
                // Relies on the last check result rather than validating again.
                if (isCanCreate) {
                    if (password_state.equals("0")) {
                        // If reading the password throws, the click ends with nothing sent and the
                        // user stays on the form.
                        try {
                            createStorePost.password = myPasswordEt.getTextString(null);
                        } catch (Exception e) {
                            return;
                        }
                    }

                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    // The phone sent is the stored account phone, not anything entered on this
                    // screen.
                    createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                    createStorePost.execute();

                }
                break;
            default:
                break;
        }
    }


    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the create succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(4);
                // On success this also finishes ShopAdmissionActivity through ActivityStack, so
                // going back does not return to it.
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    /**
     * Removes every character outside ASCII letters, digits and the CJK range U+4E00 to U+9FA5,
     * then trims. Example: "店 A-1 " becomes "店A1". The trim finds nothing to remove, since spaces
     * and control characters are already filtered out.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"; // 只允许字母、数字和汉字
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
