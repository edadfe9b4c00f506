/*
 * Binds CashDrawalActivity's annotated fields to views in its layout and routes six views' clicks
 * to its onClick. Each lookup is required, so a missing id or a view of the wrong class fails at
 * construction with a message naming the field. Clickable views are also kept in the view2131…
 * fields so unbind can detach their listeners. unbind nulls every bound field and listener, and a
 * second call throws.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;

/**
 * Holds the activity between construction and unbind; a null target marks the bindings as cleared.
 */
public class CashDrawalActivity_ViewBinding implements Unbinder {
    private CashDrawalActivity target;

    /**
     * Each of these six fields holds one clickable view, so unbind can detach its listener.
     */
    private View view2131296583;

    private View view2131296585;

    private View view2131296577;

    private View view2131296582;

    private View view2131298874;

    private View view2131296573;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole content.
     */
    @UiThread
    public CashDrawalActivity_ViewBinding(CashDrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashDrawalActivity_ViewBinding(final CashDrawalActivity target, View source) {
        this.target = target;

        View view;
        // Views that are only displayed are found and cast in one step; no listener is attached.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mCashTxmoney = Utils.findRequiredViewAsType(source, R.id.cash_txmoney, "field 'mCashTxmoney'", EditText.class);
        target.mCashDqsy = Utils.findRequiredViewAsType(source, R.id.cash_dqsy, "field 'mCashDqsy'", TextView.class);
        // Clickable views are found first as plain View, then cast, so the same reference can be
        // stored and given a listener.
        view = Utils.findRequiredView(source, R.id.cash_txjl, "field 'mCashTxjl' and method 'onClick'");
        target.mCashTxjl = Utils.castView(view, R.id.cash_txjl, "field 'mCashTxjl'", TextView.class);
        view2131296583 = view;
        // The debouncing listener collapses rapid repeated clicks before forwarding the view to
        // the activity's onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_wxchat, "field 'mCashWxchat' and method 'onClick'");
        target.mCashWxchat = Utils.castView(view, R.id.cash_wxchat, "field 'mCashWxchat'", ImageView.class);
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_qb, "field 'mCashQb' and method 'onClick'");
        target.mCashQb = Utils.castView(view, R.id.cash_qb, "field 'mCashQb'", ImageView.class);
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mBankQb gets no listener; clicks on the bank option arrive through rl_bank.
        target.mBankQb = Utils.findRequiredViewAsType(source, R.id.bank_qb, "field 'mBankQb'", ImageView.class);
        target.mCashZysx = Utils.findRequiredViewAsType(source, R.id.cash_zysx, "field 'mCashZysx'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.cash_tx, "field 'mCashTx' and method 'onClick'");
        target.mCashTx = Utils.castView(view, R.id.cash_tx, "field 'mCashTx'", TextView.class);
        view2131296582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
        target.rl_yue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
        // rl_bank and cash_bank_card_layout both forward to onClick, which treats them
        // differently: the row selects the option and the layout opens card management.
        view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rl_bank' and method 'onClick'");
        target.rl_bank = Utils.castView(view, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
        view2131298874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_bank_card_layout, "field 'bankCardLayout' and method 'onClick'");
        target.bankCardLayout = Utils.castView(view, R.id.cash_bank_card_layout, "field 'bankCardLayout'", LinearLayout.class);
        view2131296573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.cash_bank_name_tv, "field 'bankNameTv'", TextView.class);
        target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.cash_card_number_tv, "field 'cardNumberTv'", TextView.class);
    }

    /**
     * Subclasses overriding this must call through so these fields are cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        CashDrawalActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of touching nulled
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mCashTxmoney = null;
        target.mCashDqsy = null;
        target.mCashTxjl = null;
        target.mCashWxchat = null;
        target.mCashQb = null;
        target.mBankQb = null;
        target.mCashZysx = null;
        target.mCashTx = null;
        target.rl_wechat = null;
        target.rl_yue = null;
        target.rl_bank = null;
        target.bankCardLayout = null;
        target.bankNameTv = null;
        target.cardNumberTv = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // activity no longer calls back into it.
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131296582.setOnClickListener(null);
        view2131296582 = null;
        view2131298874.setOnClickListener(null);
        view2131298874 = null;
        view2131296573.setOnClickListener(null);
        view2131296573 = null;
    }
}
