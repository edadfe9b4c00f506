/*
 * Shows the invoice success screen opened from InvoiceOrderActivity and tints its button. A tap
 * posts an OrderItem event on the default EventBus and closes the screen.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

public class InvoiceSuccessActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invosucc_lookorder)
    TextView mInvosuccLookorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoice_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjfp));
        ChangeUtils.setViewBackground(mInvosuccLookorder);
    }

    /**
     * The event is posted before finish, so OrderItem subscribers are notified while this screen
     * is closing.
     */
    @OnClick({R.id.invosucc_lookorder})
    public void onClick() {
        EventBus.getDefault().post(new OrderItem());
        finish();
    }
}
