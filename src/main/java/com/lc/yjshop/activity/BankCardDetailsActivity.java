/*
 * Shows one bank card passed in through the intent and deletes it on the server when the delete
 * text is tapped. onAsyLayoutInit binds the views and reads the card. onViewClicked reuses a
 * single request object, setting its id before each execute, and the callback reports the outcome.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.DeleteBankCardPost;
import com.lc.yjshop.entity.BankCardItem;
import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.eventbus.BankCardEvent;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class BankCardDetailsActivity extends BaseActivity {

    @BindView(R.id.details_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.details_bank_cardId_tv)
    TextView bankCardIdTv;
    @BindView(R.id.delete_band_tv)
    TextView deleteBandTv;
    private BankCardItem card_item;
    private DeleteBankCardPost deleteBankCardPost = new DeleteBankCardPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            // Code 0 means success: a BankCardEvent goes out on the default EventBus before the
            // screen closes. Any other code shows the server's message and keeps the screen open.
            if (baseModle.code == 0) {
                ToastUtils.showShort("银行卡解绑成功");
                EventBus.getDefault().post(new BankCardEvent());
                finish();
            } else {
                ToastUtils.showShort(baseModle.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_delete_bankcard_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle contentView) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.bankcard));
        // The intent must carry a BankCardItem under "card_item"; without it the next line throws.
        card_item = (BankCardItem) getIntent().getSerializableExtra("card_item");
        bankNameTv.setText(card_item.card_bank_name);
        // Only the stored card_number_enc follows the fixed mask, e.g. "1234" shows as "**** ****
        // **** 1234".
        bankCardIdTv.setText("**** **** **** " + card_item.card_number_enc);
    }

    @OnClick(R.id.delete_band_tv)
    public void onViewClicked() {
        // The id must be set before each execute because the same request object serves every tap.
        deleteBankCardPost.id = card_item.card_id;
        deleteBankCardPost.execute();
    }
}
