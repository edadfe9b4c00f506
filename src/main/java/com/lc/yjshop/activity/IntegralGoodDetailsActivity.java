/*
 * Shows the details of one points-exchange item and lets a signed-in user start an exchange.
 * integralGoodPost loads the item using the id from the "integral_order_id" extra and stores its
 * points price in jf. Tapping the exchange button goes through the login check first; myPost then
 * fetches the wallet, and its callback compares the balance with jf. Enough points opens
 * ExchangeActivity with the same id, while too few shows a dialog that leads to
 * IntegralTaskActivity.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.IntegralGoodPost;
import com.lc.yjshop.conn.MyMywalletAsyPost;
import com.lc.yjshop.deleadapter.IntegralGoodView;
import com.lc.yjshop.dialog.AffirmLeftConfirmDialog;
import com.lc.yjshop.entity.IntegralGoodInfo;
import com.lc.yjshop.entity.MyMywalletModle;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class IntegralGoodDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public IntegralGoodView adapter;

    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;
    /**
     * Set only by a successful item response; the wallet callback parses it as a float, so the
     * exchange tap loads the item again while it is unset.
     */
    public String jf;//所需要的积分

    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo info) throws Exception {
            if (info.code == 0) {
                // The item's page address is built from the request's integral_id and overrides
                // any url the response carried.
                info.url = "https://shop.example/v2.0/html/integral_view?integral_id="+integralGoodPost.integral_id;
                jf = info.integral;
                // Each successful load replaces the list content with a new IntegralGoodView.
                setList(new IntegralGoodView(context, info));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle modle) throws Exception {
            if (modle.code == 0) {
                // Both values are strings parsed as floats: a balance of "150" against a price of
                // "120" passes, while "100" against "120" shows the dialog. Equal amounts pass.
                if (Float.valueOf(modle.data.pay_points) >= Float.valueOf(jf)) {
                    startActivity(new Intent(IntegralGoodDetailsActivity.this,ExchangeActivity.class)
                        .putExtra("integral_order_id",getIntent().getStringExtra("integral_order_id")));
                } else {
                    new AffirmLeftConfirmDialog(IntegralGoodDetailsActivity.this, getString(R.string.ts), getString(R.string.integral_msg), getString(R.string.ensure)) {
                        @Override
                        public void onAffirm() {
                            // The dialog's confirm button sends the user to IntegralTaskActivity.
                            context.startActivity(new Intent(context, IntegralTaskActivity.class));
                        }
                    }.show();
                }
            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_gooddetails);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads the same item; there is no paging, so load-more only closes the
                // indicators.
                integralGoodPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // The id must be set before the first execute, since both the request and the address
        // built in the callback read it.
        integralGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);
        ChangeUtils.setViewBackground(mIntegralGooddetailsDh);
    }


    @OnClick(R.id.integral_gooddetails_dh)
    public void onClick() {
        if (jf == null) {
            integralGoodPost.execute(context, true);
            return;
        }
        // The wallet check runs inside the login callback, so the token it receives is applied to
        // myPost before the wallet request is sent.
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {

            @Override
            public void login(String token) {
                myPost.refreshToken(token);
                myPost.execute(true);
            }
        }, 200);
    }
}
