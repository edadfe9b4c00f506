/*
 * Lets the user withdraw commission earnings to the balance, to WeChat or to a bank card. Layout
 * init binds the views, registers on the default EventBus, preselects WeChat and requests profit
 * data for the intent's "id". The profit reply fills the earnings label, the withdrawable limit
 * `price`, the numbered notes and the visible options, then fetches bank cards and keeps the first
 * as a default. The chosen option lives in `type` and in applyPost's distribution_type and
 * card_id. The withdraw button checks the amount against `price` before sending applyPost.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.BankCardListPost;
import com.lc.yjshop.conn.DistributionApplyPost;
import com.lc.yjshop.conn.ProfitHomePost;
import com.lc.yjshop.deleadapter.CashZysxView;
import com.lc.yjshop.dialog.AffirmDialog;
import com.lc.yjshop.entity.BankCardItem;
import com.lc.yjshop.entity.BankCardResult;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashDrawalActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_txmoney)
    EditText mCashTxmoney;
    @BindView(R.id.cash_dqsy)
    TextView mCashDqsy;
    @BindView(R.id.cash_txjl)
    TextView mCashTxjl;
    @BindView(R.id.cash_wxchat)
    ImageView mCashWxchat;
    @BindView(R.id.cash_qb)
    ImageView mCashQb;
    @BindView(R.id.bank_qb)
    ImageView mBankQb;
    @BindView(R.id.cash_zysx)
    MyRecyclerview mCashZysx;
    @BindView(R.id.cash_tx)
    TextView mCashTx;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;

    @BindView(R.id.cash_bank_card_layout)
    LinearLayout bankCardLayout;

    @BindView(R.id.cash_bank_name_tv)
    TextView bankNameTv;

    @BindView(R.id.cash_card_number_tv)
    TextView cardNumberTv;

    //当前类型
    public int type = -1;
    /**
     * Withdrawable limit as text, copied from close_brokerage. It stays null until the profit
     * reply succeeds, and the withdraw click refuses every amount while it is null.
     */
    public String price;
    /**
     * Note lines in the form "n、text". For example, notes ["a","b"] become "1、a" and "2、b". The
     * list is appended to and never cleared.
     */
    public List<String> list = new ArrayList<>();

    /**
     * Kept in a field so onDestroy can dismiss it if it is still showing.
     */
    private AffirmDialog affirmDialog;

    /**
     * First card from the bank card list. Null means no card is known, so the bank option shows
     * the add-card prompt instead of selecting.
     */
    private BankCardItem bankCardItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_drawal);
    }

    /**
     * Withdrawal request. Option clicks fill distribution_type and card_id, and the withdraw click
     * fills distribution_id and price. The server message is shown whatever the code; only code 0
     * opens the success screen and closes this one.
     */
    private DistributionApplyPost applyPost = new DistributionApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                CashDrawalActivity.this.startVerifyActivity(CashSuccessActivity.class);
                finish();
            }
        }
    });

    /**
     * The profit reply drives the rest of the setup; a non-zero code leaves the screen unfilled
     * and no bank cards are fetched.
     */
    private ProfitHomePost profitHomePost = new ProfitHomePost(new AsyCallBack<ProfitHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProfitHomePost.Info info) throws Exception {
            if (info.code == 0) {



                // Cards are fetched only after profit data succeeds, so until that reply arrives
                // bankCardItem stays null.
                bankCardListPost.page = 1;
                bankCardListPost.execute(false);


                mCashDqsy.setText("当前收益:" + "   ¥" + info.total_brokerage);
                price = info.close_brokerage;
                // Numbering starts at 1 because `i + 1` is evaluated before the string
                // concatenation.
                for (int i = 0; i < info.list.size(); i++) {
                    list.add(i + 1 + "、" + info.list.get(i));
                }
                CashZysxView adapter = new CashZysxView(context, list);
                CashDrawalActivity.this.setList(adapter);
                // Code "1" shows the balance row, "2" the WeChat row and "3" the bank row; any
                // other code is ignored.
                for (int i = 0; i < info.types.size(); i++) {
                    if (info.types.get(i).equals("1")) {
                        rl_yue.setVisibility(View.VISIBLE);
                    } else if (info.types.get(i).equals("2")) {
                        rl_wechat.setVisibility(View.VISIBLE);
                    } else if (info.types.get(i).equals("3")) {
                        rl_bank.setVisibility(View.VISIBLE);
                    }
                }


            }
        }
    });

    private Gson gson = new Gson();

    /**
     * Keeps only the first card. An empty list or a non-zero code leaves bankCardItem as it was.
     */
    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult result) throws Exception {
            if (result.code == 0) {

                if (result.result.data.size() > 0) {
                    bankCardItem = result.result.data.get(0);
                }

            }
        }
    });

    private String cardJson = "";

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every later step uses bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cash));
        ChangeUtils.setViewColor(mCashTx);
        initRecyclerview(mCashZysx);
        // `type` starts at -1, so this passes the `type != 0` guard and selects WeChat, setting
        // distribution_type to "2".
        onClick(mCashWxchat);
        // The same "id" extra is reused for the record screen and for the withdrawal request.
        profitHomePost.distribution_id = getIntent().getStringExtra("id");
        profitHomePost.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem event) {

    }

    /**
     * A posted card selects the bank option and sets card_id, but it is not stored in
     * bankCardItem. With POSTING it runs on the posting thread and updates views, so it expects a
     * post from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBankCardEvent(BankCardItem event) {

        setBankQb();

        applyPost.distribution_type = "3";
        applyPost.card_id = event.card_id;

        bankNameTv.setText(event.card_bank_name);
        // Only card_number_enc is shown, after three fixed masked groups.
        cardNumberTv.setText("**** **** **** "+event.card_number_enc);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (affirmDialog != null) {
            if (affirmDialog.isShowing()) {
                affirmDialog.dismiss();
            }
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.cash_txjl, R.id.cash_wxchat, R.id.cash_qb, R.id.cash_tx, R.id.rl_bank, R.id.cash_bank_card_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cash_txjl:
                startActivity(new Intent(context, CashRecordActivity.class).putExtra("id", getIntent().getStringExtra("id")));
                break;
            case R.id.rl_bank://银行卡
                // When the bank option is already selected (type 2) a click does nothing; a
                // different card is picked through cash_bank_card_layout.
                if (type != 2) {

                    if (bankCardItem != null) {//存在银行卡

                        setBankQb();

                        bankNameTv.setText(bankCardItem.card_bank_name);
                        cardNumberTv.setText("**** **** **** "+bankCardItem.card_number_enc);

                        applyPost.distribution_type = "3";
                        applyPost.card_id = bankCardItem.card_id;


                    } else {//不存在银行卡

                        // The card id is cleared, but `type` and distribution_type keep their
                        // earlier values, because selection is only switched once a card exists.
                        applyPost.card_id = "";
                        affirmDialog = new AffirmDialog(context, "需要您添加一张储蓄卡") {
                            @Override
                            public void onAffirm() {
                                startActivity(new Intent(context, BankCardActivity.class).putExtra("isCash", true));
                            }
                        };
                        affirmDialog.show();
                    }


                }
                break;
            case R.id.cash_bank_card_layout:
                startActivity(new Intent(context, BankCardActivity.class).putExtra("isCash", true));
                break;
            case R.id.cash_wxchat://微信
                if (type != 0) {
                    type = 0;
                    // If a theme color is stored, the check-on icon is used and tinted with it;
                    // otherwise the plain choose icon is used. The other two icons are reset and
                    // untinted.
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                        mCashWxchat.setImageResource(R.mipmap.public_check_on);
                        mCashWxchat.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                    } else {
                        mCashWxchat.setImageResource(R.mipmap.syt_choose);
                    }
                    mCashQb.setImageResource(R.mipmap.syt_nochoose);
                    mBankQb.setImageResource(R.mipmap.syt_nochoose);
                    mCashQb.setColorFilter(null);
                    mBankQb.setColorFilter(null);
                    applyPost.distribution_type = "2";

                    bankCardLayout.setVisibility(View.GONE);

                }
                break;
            case R.id.cash_qb://余额
                if (type != 1) {
                    type = 1;
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                        mCashQb.setImageResource(R.mipmap.public_check_on);
                        mCashQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                    } else {
                        mCashQb.setImageResource(R.mipmap.syt_choose);
                    }
                    mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
                    mBankQb.setImageResource(R.mipmap.syt_nochoose);
                    mBankQb.setColorFilter(null);
                    mCashWxchat.setColorFilter(null);
                    applyPost.distribution_type = "1";

                    bankCardLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.cash_tx://提现
                // Checks run in order: empty, unparsable, zero, then above the limit. With price
                // "50.00": "abc" shows the amount prompt, "0.00" shows the zero message, "60"
                // shows insufficient commission, and "30" is sent.
                String monrey = mCashTxmoney.getText().toString().trim();
                if (TextUtil.isNull(monrey)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrtxje));
                    return;
                }
                float amount;
                try {
                    amount = Float.valueOf(monrey);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrtxje));
                    return;
                }
                if (amount == 0) {
                    ToastUtils.showShort("提现金额不能为0");
                    return;
                }
                if (price == null || amount > Float.valueOf(price)) {
                    ToastUtils.showShort("可提现佣金不足");
                    return;
                }
                applyPost.distribution_id = getIntent().getStringExtra("id");
                // The trimmed text, not the parsed float, is what gets sent as the price.
                applyPost.price = monrey;
                applyPost.execute();
                break;
        }
    }

    /**
     * Shared by the bank row click and the card event. It sets `type` to 2 and shows the card
     * layout; callers set distribution_type and card_id themselves.
     */
    public void setBankQb() {

        if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
            mBankQb.setImageResource(R.mipmap.public_check_on);
            mBankQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
        } else {
            mBankQb.setImageResource(R.mipmap.syt_choose);
        }
        mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
        mCashQb.setImageResource(R.mipmap.syt_nochoose);
        mCashWxchat.setColorFilter(null);
        mCashQb.setColorFilter(null);

        type = 2;

        bankCardLayout.setVisibility(View.VISIBLE);

    }
}
