/*
 * Shows whether the account is linked to WeChat by sending SecurityPost once the layout is ready
 * and setting the label from wechat_state.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.SecurityPost;

/**
 * 账号关联：服务器记着的本账号与微信的关联
 */
public class AccountAssociationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_association);
    }

    /**
     * Any state other than "1", including null, shows as not linked, since "1".equals is
     * null-safe.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            ((TextView) findViewById(R.id.account_association_wx)).setText("1".equals(info.wechat_state) ? "已关联" : "未关联");
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("账号关联");
        securityPost.execute(context, true);
    }
}
