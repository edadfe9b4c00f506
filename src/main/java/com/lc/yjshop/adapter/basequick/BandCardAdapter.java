/*
 * Binds each bank card to item_bank_card, setting the bank name, the owner and a card-number line.
 */
package com.lc.yjshop.adapter.basequick;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.yjshop.R;
import com.lc.yjshop.entity.BankCardItem;

import java.util.List;

/**
 * 我的银行卡列表：银行、持卡人与加密的卡号
 */
public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    public BandCardAdapter(Context context, List<BankCardItem> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        // The number line is a fixed mask followed by card_number_enc exactly as received, so a
        // value of 1234 shows as **** **** **** 1234.
        helper.setText(R.id.bank_card_name, item.card_bank_name)
                .setText(R.id.bank_card_owner, item.card_bank_owner)
                .setText(R.id.bank_card_number, "**** **** **** " + item.card_number_enc);
    }
}
