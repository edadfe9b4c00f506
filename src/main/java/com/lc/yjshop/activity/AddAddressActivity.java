/*
 * Lets the user fill in a new delivery address and submits it to the server. The contact-picker
 * result fills name and phone. The region dialog fills the province/city/area/street on the shared
 * addAddressPost request. Address events from the default EventBus fill the detailed location and
 * its coordinates. The submit click checks the form in a fixed order, then executes the request.
 * On a success code it posts an AddressResult and closes, so other screens can refresh.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.yjshop.conn.AddAddressPost;
import com.lc.yjshop.dialog.FrightDialog;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.AddressResult;
import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.lc.yjshop.utils.PhoneUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.AddressVisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.add_ll_name)
    EditText mAddLlName;
    @BindView(R.id.add_ll_phone)
    EditText mAddLlPhone;
    @BindView(R.id.add_ll_lxr)
    LinearLayout mAddLlLxr;
    @BindView(R.id.add_ll_area)
    LinearLayout mAddLlArea;
    @BindView(R.id.add_ll_xxdz)
    LinearLayout mAddLlXxdz;
    @BindView(R.id.add_tv_xxdz)
    TextView mAddTvXxdz;
    @BindView(R.id.add_tv_areaname)
    TextView mAddtvAreaName;
    @BindView(R.id.addadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.addadd_ll_mph)
    EditText mEditaddMph;
    @BindView(R.id.addadd_tv_add)
    TextView mEditaddTvAdd;

    private FrightDialog frightDialog;
    /**
     * Empty until the region dialog reports a choice; an empty provinceStr blocks opening the
     * detailed-address search, and the three values form the "province city area" string passed to
     * it.
     */
    private String provinceStr = "", cityStr = "", areaStr = "";
    //标识是否是从提交订单忙闹的地址选择进来的
    private boolean fromOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent(Address) receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.add_add));

        Intent intent = getIntent();
        fromOrder = intent.getBooleanExtra("fromOrder", false);

        initDate();
    }

    private void initDate() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK (for example the user backing out of the picker)
        // leaves the name and phone fields untouched.
        if (resultCode == RESULT_OK) {
            //获取联系人的ID
            ContentResolver cr = getContentResolver();
            Uri contactData = data.getData();
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            // moveToFirst assumes the picked Uri returns at least one row; the name and id are
            // read from that first row.
            cursor.moveToFirst();
            String name = cursor.getString(cursor.getColumnIndex("display_name"));
            String contactId = cursor.getString(cursor.getColumnIndex("_id"));
            cursor.close();
            // Phone rows are matched by the id read above; the loop keeps only the last row's
            // number, so with several matching rows the final one wins, and with none the phone
            // field gets null.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "_id = " + contactId, null, null, null);
            //联系人手机号
            String phoneNum = null;
            while (phone.moveToNext()) {
                phoneNum = phone.getString(phone.getColumnIndex("data1")).trim();
                phoneNum = PhoneUtils.formatPhoneNum(phoneNum);
            }
            phone.close();
            mAddLlName.setText(name);
            mAddLlPhone.setText(phoneNum);
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Address address) {
        Log.e("经纬度", address.lat + "&&&&&&&&&");
        Log.e("经纬度", address.lng + "************");
        // The chained assignment stores the location text in the request and shows it in one step;
        // lat and lng are kept as strings, which the detailed-address click later parses back with
        // Double.valueOf.
        mAddTvXxdz.setText(addAddressPost.location_address = address.location_address);
        addAddressPost.lat = address.lat + "";
        addAddressPost.lng = address.lng + "";
    }

    @OnClick({R.id.add_ll_area, R.id.add_ll_xxdz, R.id.add_ll_lxr, R.id.addadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_ll_lxr: {
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                        startActivityForResult(intent, 1);
                    }
                });
                break;
            }
            case R.id.add_ll_area: {
                // The dialog and its callback are built once and reused on later clicks, so the
                // dialog keeps its state between openings.
                if (frightDialog == null)
                    frightDialog = new FrightDialog(context, null, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem p, ExpressAddressItem c, ExpressAddressItem a, ExpressAddressItem s) {
                            provinceStr = p.name;
                            cityStr = c.name;
                            areaStr = a.name;
                            // Fills the label and the request fields together. For example, p=A,
                            // c=B, a=C with the "暂不选择" street option gives street "" and the label
                            // "A  B  C  " (two spaces between parts and two at the end).
                            mAddtvAreaName.setText((addAddressPost.province = p.name) + "  " +
                                    (addAddressPost.city = c.name) + "  " +
                                    (addAddressPost.area = a.name) + "  " +
                                    (addAddressPost.street = ("暂不选择".equals(s.name) ? "" : s.name)));
                        }
                    });
                frightDialog.show();
                break;
            }
            case R.id.add_ll_xxdz: {
                // The region must be chosen first, because the search screen is seeded with it.
                if (TextUtils.isEmpty(provinceStr)) {
                    ToastUtils.showShort("请先选择所在地区");
                    return;
                }


                // An empty area label sends the address saved in preferences. Otherwise the search
                // gets "province city area", plus the current detail text and coordinates once a
                // location has been reported.
                if (TextUtils.isEmpty(mAddtvAreaName.getText().toString().trim())) {
                    startActivity(new Intent(context, SearchAddressActivity.class)
                            .putExtra("address", BaseApplication.BasePreferences.readAddress()));
                } else {
                    String address = "";
                    if (!TextUtils.isEmpty(provinceStr)) {
                        address = provinceStr + " " + cityStr + " " + areaStr;
                    }
                    if (TextUtils.isEmpty(addAddressPost.lat)) {
                        startActivity(new Intent(context, SearchAddressActivity.class)
                                .putExtra("address", address)
                                .putExtra("details_address", ""));
                    } else {
                        Log.e("参数addres", mAddTvXxdz.getText().toString());
                        Log.e("参数lat", addAddressPost.lat);
                        Log.e("参数lng", addAddressPost.lng);
                        startActivity(new Intent(context, SearchAddressActivity.class)
                                .putExtra("address", address)
                                .putExtra("details_address", mAddTvXxdz.getText().toString())
                                .putExtra("lat", Double.valueOf(addAddressPost.lat))
                                .putExtra("lng", Double.valueOf(addAddressPost.lng))
                        );
                    }
                }
                break;
            }
            case R.id.addadd_tv_add: {
                // The checks run in form order: name, phone, region, detail address, house number.
                // The first one that fails shows a message and stops, and nothing is sent.
                if (TextUtil.isNull(mAddLlName.getText().toString().trim())) {
                    ToastUtils.showShort(mAddLlName.getHint());
                    return;
                }
                addAddressPost.name = mAddLlName.getText().toString().trim();
                // A phone number that fails checkPhone ends the click here without showing a toast
                // in this method.
                if (PhoneUtils.checkPhone(mAddLlPhone.getText().toString().trim())) {
                    addAddressPost.phone = mAddLlPhone.getText().toString().trim();
                } else {
                    return;
                }
                if (TextUtil.isNull(mAddtvAreaName.getText().toString().trim())) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                if (TextUtil.isNull(mAddTvXxdz.getText().toString().trim())) {
                    ToastUtils.showShort("请选择详细地址");
                    return;
                }
                addAddressPost.location_address = mAddTvXxdz.getText().toString().trim();
                if (TextUtil.isNull(mEditaddMph.getText().toString().trim())) {
                    ToastUtils.showShort(mEditaddMph.getHint());
                    return;
                }
                addAddressPost.address = mEditaddMph.getText().toString().trim();
                // The default-address switch is sent as "1" when checked and "0" otherwise.
                addAddressPost.is_default = mEditaddLlSzmr.isCheck() ? "1" : "0";
                addAddressPost.execute(context, true);
                break;
            }
        }
    }

    /**
     * Created as a field initializer, so it already exists when onCreate runs and before any click
     * or event reaches this activity. The same request object carries all values collected from
     * the dialogs, events and form.
     */
    private AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String t, int c, Info info) throws Exception {

            // The server message is shown for every response; only code 0 continues to notify
            // listeners and close the screen.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                Address address = new Address();
                // Listeners receive type 0 with a freshly built Address, not the one just saved.
                EventBus.getDefault().post(new AddressResult(0, address));
                finish();
            }
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
