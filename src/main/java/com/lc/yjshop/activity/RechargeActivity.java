/*
 * Member top-up screen. onAsyLayoutInit binds the views and fires rechargePost, whose result fills
 * a banner of top-up tiers and then starts rechargeTypePost to list the payment methods. Swiping
 * the banner keeps the shared positionC and money in step with the visible tier. The pay button
 * checks login, then runs commonOrderPost on channel 0 or 1, chosen from the selected method's
 * name. The order callback passes the result to WXPayAction or ALiPayAction, tagged with the user
 * id and the recharge_id of the tier at positionC. Both info views open one notice dialog, built
 * on first use.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.BannerView5Holder;
import com.lc.yjshop.conn.CommonOrderPost;
import com.lc.yjshop.conn.RechargePost;
import com.lc.yjshop.conn.RechargeTypePost;
import com.lc.yjshop.deleadapter.RechargetypeAdapter;
import com.lc.yjshop.dialog.RedPocketGzDialog;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.pay.ALiPayAction;
import com.lc.yjshop.recycler.item.RechargeTypeItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.view.homebanner.HomeBannerView;
import com.lc.yjshop.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.http.AsyCallBack;

/*会员充值*/
public class RechargeActivity extends BaseActivity {

    public RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargePost.Info info) throws Exception {
            // Kept so the order callback can read the selected tier's recharge_id; onClick sends
            // no order while this is still null.
            currentInfo = info;
            // Payment types are requested only after the tiers arrive, so typeItem can only be set
            // once currentInfo exists.
            rechargeTypePost.type = "1";
            rechargeTypePost.execute();
            mzBannerView.setPages(info.list1, new MYHolderCreator<BannerView5Holder>() {
                @Override
                public BannerView5Holder createViewHolder() {
                    return new BannerView5Holder();
                }
            }, 5, true, info.list2);
            mzBannerView.setIsCanAutoLoop(false);
            // The first tier starts out selected: positionC is reset to 0 and money is read from
            // list1 index 0, so list1 must hold at least one tier here.
            paymoney.setText("需支付" + (money = info.list1.get(positionC = 0).money) + "元");

            // Each page change keeps positionC and money in step with the visible tier; e.g.
            // selecting page 2 sets positionC to 2 and shows that tier's money in the label.
            mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    paymoney.setText("需支付" + (money = info.list1.get(positionC = position).money) + "元");
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    });
    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {


        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            if (info.code == 0) {
                // Tapping a row in the adapter replaces typeItem with that row's item.
                recyclerView.setAdapter(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                    @Override
                    public void type(RechargeTypeItem rechargeTypeItem) {
                        typeItem = rechargeTypeItem;
                    }
                }));
                // Default choice: typeItem becomes the last item flagged isChoose; if none is
                // flagged it keeps its earlier value, which is null on first load.
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i).isChoose) {
                        typeItem = info.list.get(i);
                    }
                }
            }
        }
    });
    private RechargePost.Info currentInfo;
    private CommonOrderPost commonOrderPost = new CommonOrderPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // onClick passes 0 for items whose name contains 微信 and 1 for items whose name
            // contains 支付宝, and this type picks the matching pay action.
            if (type == 0) {
                // The attach string is recharge|1|uid|recharge_id for the tier at positionC, and
                // the amount goes through MoneyUtils.getWXPrice; the 支付宝 branch passes money as it
                // stands.
                BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "充值", "recharge|1|" + BaseApplication.BasePreferences.readUid() + "|" + currentInfo.list1.get(positionC).recharge_id, info.result, "" + MoneyUtils.getWXPrice(money + ""));
            } else if (type == 1) {
                try {
                    new ALiPayAction(RechargeActivity.this, "https://shop.example/v2.0/ali/notifyurl") {

                        @Override
                        protected void onSuccess() {
                            // setBroad(2) runs only when the 支付宝 payment succeeds; onEnd does
                            // nothing.
                            setBroad(2);
                        }

                        @Override
                        protected void onEnd() {

                        }
                    }.pay(getResources().getString(R.string.app_name) + "充值", "recharge|1|" + BaseApplication.BasePreferences.readUid() + "|" + currentInfo.list1.get(positionC).recharge_id, info.result, money);
                } catch (Exception e) {
                    // Any exception from building or starting the 支付宝 payment is printed and then
                    // dropped, so the screen shows no error.
                    e.printStackTrace();
                }
            }
        }
    });
    public RechargetypeAdapter adapter;
    /**
     * Selected payment method; null until rechargeTypePost supplies a default or the user taps a
     * row.
     */
    public RechargeTypeItem typeItem;
    /**
     * Amount string of the selected tier, shown in paymoney and sent with the payment call.
     */
    public String money;
    /**
     * Index into currentInfo.list1 of the selected banner page, shared by the page listener and
     * the order callback.
     */
    private int positionC;
    /**
     * Built on the first tap of either info view and reused after that.
     */
    public RedPocketGzDialog redPocketGzDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recharge);
    }

    @BindView(R.id.recharge_mzbanner)
    HomeBannerView mzBannerView;

    @BindView(R.id.recharge_rec)
    RecyclerView recyclerView;

    @BindView(R.id.recharge_rechargedes)
    TextView mRechargeRechargedes;
    @BindView(R.id.recharge_rechar_img)
    ImageView recharge_rechar_img;

    @BindView(R.id.recharge_paymoney)
    TextView paymoney;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.account_recharge));
        ChangeUtils.setViewBackground(paymoney);
        // Starts the chain: tiers are loaded first, and the payment types follow from that
        // callback.
        rechargePost.execute();
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));

    }

    @OnClick({R.id.recharge_rechargedes, R.id.recharge_paymoney, R.id.recharge_rechar_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_paymoney:
                // The order is placed inside the login callback; refreshToken gives its token to
                // commonOrderPost before execute runs.
                LoginActivity.CheckLoginStartActivity(RechargeActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        commonOrderPost.refreshToken(token);
                        // Checked before currentInfo: with no method chosen, a toast asks for one;
                        // with no tiers loaded, the tap does nothing.
                        if (typeItem == null) {
                            ToastUtils.showShort("请选择支付方式");
                            return;
                        }
                        if (currentInfo != null) {
                            // The method name is matched by substring; a name that contains
                            // neither text sends no order.
                            if (typeItem.name.contains("微信")) {
                                commonOrderPost.execute(context, 0);
                            } else if (typeItem.name.contains("支付宝")) {
                                commonOrderPost.execute(context, 1);
                            }
                        }
                    }
                }, 200);
                break;
            // The image and the description text open the same dialog.
            case R.id.recharge_rechar_img:
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(RechargeActivity.this, getResources().getString(R.string.czsm), "储值金额暂不支持提现功能");
                }
                redPocketGzDialog.show();
                break;
            case R.id.recharge_rechargedes:
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(RechargeActivity.this, getResources().getString(R.string.czsm), "储值金额暂不支持提现功能");
                }
                redPocketGzDialog.show();
                break;
        }
    }
}
