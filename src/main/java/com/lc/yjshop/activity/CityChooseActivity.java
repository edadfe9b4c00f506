package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.R;

/**
 * 选择城市：选中后通过 AddressCallBack 交回城市名
 */
public class CityChooseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_choose);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("选择城市");
    }

    public static AddressCallBack AddressCallBack;

    public interface AddressCallBack {
        void onAddress(String city);
    }

    public static void StartActivity(android.content.Context context, AddressCallBack callBack) {
        CityChooseActivity.AddressCallBack = callBack;
        context.startActivity(new android.content.Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AddressCallBack = null;
    }
}
