/*
 * Centered prize popup with a close icon and an amount label. The constructor inflates and binds
 * it. The close icon or a tap outside dismisses it.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;

public class PrizeDialog extends BaseDialog {

    @BindView(R.id.prize_delete)
    ImageView mPrizeDelete;
    @BindView(R.id.prize_money)
    TextView mPrizeMoney;

    public PrizeDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.prize);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

    }


    @OnClick(R.id.prize_delete)
    public void onClick() {
        dismiss();
    }


}
