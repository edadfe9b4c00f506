/*
 * Shows the available balance and fetches it again on every onResume, so it is current after
 * returning from recharge or details. The title's right text opens AccountDetailsActivity and the
 * recharge button opens RechargeActivity. Views are bound by ButterKnife inside onAsyLayoutInit,
 * and the wallet callback writes to one of them.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.MyMywalletAsyPost;
import com.lc.yjshop.entity.MyMywalletModle;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 账户余额：可用余额，去充值，右上角看明细
 */
public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.account_money)
    TextView mAccountMoney;
    @BindView(R.id.title_right_name)
    TextView right;
    @BindView(R.id.account_recharge)
    TextView mAccountRecharge;

    private MyMywalletAsyPost walletPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle modle) throws Exception {
            // Only code 0 updates the text; any other code leaves the previous balance on screen.
            if (modle.code == 0) {
                mAccountMoney.setText(modle.data.balance);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_balance);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Fields annotated with @BindView stay null until this call, and the @OnClick handler is
        // also wired here.
        ButterKnife.bind(this);
        setTitleName("账户余额");
        setRightName("明细");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AccountDetailsActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first show, so this one call covers both the initial load and
        // later returns to the page.
        walletPost.execute();
    }

    @OnClick({R.id.account_recharge})
    public void onClick() {
        startActivity(new Intent(context, RechargeActivity.class));
    }

}
