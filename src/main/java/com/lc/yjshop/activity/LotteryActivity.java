/*
 * Runs a lottery screen. The draw button sends a draw request for the activity id taken from the
 * launching intent, and the reply message is shown in the result text view. A claim dialog opens
 * when the server reports a win. The share button opens a share dialog whose platform callbacks
 * come back to this activity, and only a completed share sends the share request. The third button
 * opens the prize list screen through a verified start.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.LotteryResultPost;
import com.lc.yjshop.conn.LotterySharePost;
import com.lc.yjshop.dialog.ImmediatelyReceiveDialog;
import com.lc.yjshop.dialog.NormalShareDialog;
import com.lc.yjshop.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

/**
 * 积分抽奖：抽一次，中奖后弹出领取框；分享得抽奖机会；查看我的奖品
 */
public class LotteryActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.lottery_result)
    TextView mResult;

    /**
     * Every successful reply sets the result text before the branch. The claim dialog opens only
     * when code is 0 and draw_type equals the string "1"; any other reply also shows the same
     * message as a toast.
     */
    private LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryResultPost.Info info) throws Exception {
            mResult.setText(info.message);
            if (info.code == 0 && "1".equals(info.draw_type)) {
                new ImmediatelyReceiveDialog(context).show();
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private LotterySharePost lotterySharePost = new LotterySharePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        ButterKnife.bind(this);
        setTitleName("幸运抽奖");
        // Each draw click reuses this one request object, so the activity id must be set here
        // before any draw. A missing extra leaves it null.
        lotteryResultPost.activity_id = getIntent().getStringExtra("activity_id");
    }

    @OnClick({R.id.lottery_draw, R.id.lottery_share, R.id.lottery_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lottery_draw:
                lotteryResultPost.execute(context);
                break;
            case R.id.lottery_share:
                NormalShareDialog shareDialog = new NormalShareDialog(context, "https://shop.example/v2.0/register/invite?token=" + BaseApplication.BasePreferences.getParamter(), "", "幸运抽奖");
                shareDialog.setType(1);
                // Registering this activity as the listener routes the share outcome to
                // onComplete, onError or onCancel below.
                shareDialog.setPlatformActionListener(this);
                shareDialog.show();
                break;
            case R.id.lottery_my:
                startVerifyActivity(MyLuckDrawActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only a completed share reaches the server. Cancelled or failed shares just show a toast
        // and never send the share request.
        lotterySharePost.execute(context);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
