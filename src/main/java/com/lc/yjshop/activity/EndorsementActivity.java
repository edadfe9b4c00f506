/*
 * Asks DistributionInfomationPost whether the user is already a distributor, saves that flag and
 * the id in BaseApplication.BasePreferences, and shows either the application form or the centre
 * panel. For a distributor it then chains DistributionHomePost to fill total and withdrawable
 * earnings. Applying sends the trimmed name and phone with DistributionBecomePost; on success it
 * stores the new id, opens DistSuccessActivity and closes. The centre buttons pass distributionId
 * on to the profit, record and invite screens.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.DistributionBecomePost;
import com.lc.yjshop.conn.DistributionHomePost;
import com.lc.yjshop.conn.DistributionInfomationPost;
import com.lc.yjshop.entity.DistriInfomationList;

/**
 * 代言（分销）中心：还不是代言人时填表申请，申请成功到 DistSuccessActivity；
 * 已是代言人时显示收益，并进入收益、代言商品、转入余额记录、邀请好友
 */
public class EndorsementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null until the information reply shows a distributor; the profit, record and invite buttons
     * pass it as the id extra as it stands.
     */
    private String distributionId;

    private DistributionInfomationPost infomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList list) throws Exception {
            // A missing cur object means the user is not a distributor, and in that case the
            // stored id falls back to "0".
            boolean isDistribution = list.data.cur != null;
            BaseApplication.BasePreferences.saveIsDistribution(isDistribution);
            BaseApplication.BasePreferences.saveDistributionId(isDistribution ? list.data.cur.distribution_id : "0");
            findViewById(R.id.endorsement_form).setVisibility(isDistribution ? View.GONE : View.VISIBLE);
            findViewById(R.id.endorsement_center).setVisibility(isDistribution ? View.VISIBLE : View.GONE);
            if (isDistribution) {
                distributionId = list.data.cur.distribution_id;
                ((TextView) findViewById(R.id.endorsement_nickname)).setText(list.data.dist.nickname);
                // The home request is sent only once the id is known, because it is filled into
                // distribution_id.
                homePost.distribution_id = distributionId;
                homePost.execute(false);
            }
        }
    });

    private DistributionHomePost homePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            ((TextView) findViewById(R.id.endorsement_income)).setText("累计收益 ¥" + info.total_close_brokerage);
            ((TextView) findViewById(R.id.endorsement_withdraw)).setText("可提现 ¥" + info.close_pro);
        }
    });

    /**
     * A success returns the new distribution id as a plain string.
     */
    private DistributionBecomePost becomePost = new DistributionBecomePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String id) throws Exception {
            // The preferences are updated before leaving, so the saved state matches the new
            // distributorship once this screen closes.
            BaseApplication.BasePreferences.saveIsDistribution(true);
            BaseApplication.BasePreferences.saveDistributionId(id);
            startActivity(new Intent(context, DistSuccessActivity.class));
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("代言中心");
        // All five buttons share this activity's onClick, which dispatches on the view id.
        for (int id : new int[]{R.id.endorsement_apply, R.id.endorsement_profit, R.id.endorsement_goods, R.id.endorsement_record, R.id.endorsement_invite}) {
            findViewById(id).setOnClickListener(this);
        }
        infomationPost.execute(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.endorsement_apply:
                // Name and phone are trimmed and sent as typed, with no local check.
                becomePost.name = ((EditText) findViewById(R.id.endorsement_name)).getText().toString().trim();
                becomePost.phone = ((EditText) findViewById(R.id.endorsement_phone)).getText().toString().trim();
                becomePost.execute(true);
                break;
            case R.id.endorsement_profit:
                startActivity(new Intent(context, ProfitActivity.class).putExtra("id", distributionId));
                break;
            case R.id.endorsement_goods:
                // Unlike the other three centre screens, the goods screen is opened without an id
                // extra.
                startActivity(new Intent(context, EndorsementGoodActivity.class));
                break;
            case R.id.endorsement_record:
                startActivity(new Intent(context, LiftingRecordActivity.class).putExtra("id", distributionId));
                break;
            case R.id.endorsement_invite:
                startActivity(new Intent(context, InvokeDistributionActivity.class).putExtra("id", distributionId));
                break;
        }
    }
}
