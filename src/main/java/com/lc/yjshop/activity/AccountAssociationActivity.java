package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.R;

/**
 * 账号关联：本机已授权的微信账号
 */
public class AccountAssociationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_association);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("账号关联");
        cn.sharesdk.framework.Platform wechat = cn.sharesdk.framework.ShareSDK.getPlatform(cn.sharesdk.wechat.friends.Wechat.NAME);
        String name = wechat == null ? null : wechat.getDb().getUserName();
        ((android.widget.TextView) findViewById(R.id.account_association_wx)).setText(android.text.TextUtils.isEmpty(name) ? "未关联" : name);
    }
}
