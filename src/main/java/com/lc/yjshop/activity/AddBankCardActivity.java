/*
 * Collects a bank name, card holder and card number, and sends them as a new bank card. The layout
 * loads asynchronously, so view binding and the title happen in onAsyLayoutInit, not in onCreate.
 * A confirm click checks each field and fills the shared request. On success it broadcasts a
 * BankCardEvent so listeners can refresh, then closes.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.AddBankCardPost;
import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.eventbus.BankCardEvent;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.add_bank_name_et)
    EditText bankNameEt;
    @BindView(R.id.add_bank_cardName_et)
    EditText bankCardNameEt;
    @BindView(R.id.add_bank_cardId_et)
    EditText bankCardIdEt;
    @BindView(R.id.confirm_band_tv)
    TextView confirmBandTv;

    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields stay null until onAsyLayoutInit runs after this layout is set.
        setContentViewAsy(R.layout.activity_add_bankcard_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.add_bankcard));
        gson = new Gson();
    }

    @OnClick(R.id.confirm_band_tv)
    public void onViewClicked() {
        // Values are trimmed, so input made only of spaces counts as empty.
        String bankName = bankNameEt.getEditableText().toString().trim();
        String bankCardName = bankCardNameEt.getEditableText().toString().trim();
        String bankCardId = bankCardIdEt.getEditableText().toString().trim();
        // The three fields are checked in this order. The first empty one shows its own hint as
        // the toast, and nothing is sent.
        if (bankName.equals("")) {
            ToastUtils.showShort(bankNameEt.getHint());
            return;
        }
        if (bankCardName.equals("")) {
            ToastUtils.showShort(bankCardNameEt.getHint());
            return;
        }
        if (bankCardId.equals("")) {
            ToastUtils.showShort(bankCardIdEt.getHint());
            return;
        }
        addBankCardPost.card_bank_name = bankName ;
        addBankCardPost.card_bank_owner = bankCardName ;
        addBankCardPost.card_number = bankCardId ;
        addBankCardPost.execute() ;
    }

    private AddBankCardPost addBankCardPost = new AddBankCardPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            // Code 0 shows a fixed success message, notifies listeners and finishes. Any other
            // code shows the server's message and keeps the form open for another try.
            if (baseModle.code==0){
                ToastUtils.showShort("银行卡添加成功");
                EventBus.getDefault().post(new BankCardEvent());
                finish();
            }else{
                ToastUtils.showShort(baseModle.message);
            }
        }
    }) ;
}
