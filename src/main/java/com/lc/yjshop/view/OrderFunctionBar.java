/*
 * Shows the action buttons that fit an order's status and delivery type and forwards each tap to
 * one callback method. setType first hides all eleven buttons, shows the set for the status, then
 * adds the view-invoice button where the invoice rule applies. setUpData hides nothing but pay, so
 * it builds on whatever setType left visible. Both end in updateVisibility, which hides the whole
 * bar when no button is showing. Taps reach onClick through ButterKnife bindings and go nowhere
 * while the callback is null.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.utils.ChangeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 订单的操作按钮栏：按订单状态显示按钮，点击交给 OnOrderFunctionCallBack
 */
public class OrderFunctionBar extends LinearLayout {
    @BindView(R.id.tcsdorder_bar_qrsh)
    TextView mTcsdorderBarQrsh;
    @BindView(R.id.tcsdorder_bar_ckwl)
    TextView mTcsdorderBarCkwl;
    @BindView(R.id.tcsdorder_bar_pay)
    TextView mTcsdorderBarPay;
    @BindView(R.id.tcsdorder_bar_pj)
    TextView mTcsdorderBarPj;
    @BindView(R.id.tcsdorder_bar_qxdd)
    TextView mTcsdorderBarQxdd;
    @BindView(R.id.tcsdorder_bar_scdd)
    TextView mTcsdorderBarScdd;
    @BindView(R.id.tcsdorder_bar_take_delivery)
    TextView takeDelivery;
    @BindView(R.id.tcsdorder_bar_ckfp)
    TextView ckfp;
    @BindView(R.id.tcsdorder_bar_sqfp)
    TextView sqfp;
    @BindView(R.id.tcsdorder_bar_navigation)
    TextView tvNavigation;
    @BindView(R.id.tcsdorder_bar_update)
    TextView tcsdorder_bar_update;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_bar, this);
        // Binding must follow the inflate, because the fields are looked up among the inflated
        // children; the pay button is then styled through ChangeUtils once, for every status.
        ButterKnife.bind(this);
        ChangeUtils.setTextColor(mTcsdorderBarPay);
        ChangeUtils.setstroke(mTcsdorderBarPay, 1);
    }

    /**
     * 按状态显示按钮
     *
     * @param status           0 待付款 1 待发货/配送/自提 2 已发货 3 交易成功 其余 关闭
     * @param distributionType 1 同城配送 2 门店自提 3 快递
     * @param dada             同城配送是否由骑手送
     * @param isInvoice        1 订单有发票（未付款 0 与作废等待开票 6 的订单可查看、修改）
     */
    public void setType(String status, String distributionType, String dada, String isInvoice) {
        // Starting from all hidden makes each call independent of the previous status.
        for (TextView button : buttons()) {
            button.setVisibility(GONE);
        }
        // A null status throws NullPointerException in this String switch; a code not listed
        // leaves all buttons hidden before the invoice check.
        switch (status) {
            case "0":
                show(mTcsdorderBarQxdd, mTcsdorderBarPay);
                break;
            case "1":
                // Example: status 1 with distribution type 2 shows navigation and pickup; type 1
                // shows logistics only when dada is 1; type 3 shows nothing.
                if ("2".equals(distributionType)) {
                    show(tvNavigation, takeDelivery);
                } else if ("1".equals(distributionType) && "1".equals(dada)) {
                    show(mTcsdorderBarCkwl);
                }
                break;
            case "2":
                if ("2".equals(distributionType)) {
                    show(tvNavigation, takeDelivery);
                } else {
                    // Any distribution type other than 2 lands here, including null or unknown
                    // codes.
                    show(mTcsdorderBarCkwl, mTcsdorderBarQrsh);
                }
                break;
            case "3":
                // A completed order shows delete and evaluate plus exactly one invoice button:
                // view when isInvoice is 1, apply otherwise.
                show(mTcsdorderBarScdd, "1".equals(isInvoice) ? ckfp : sqfp, mTcsdorderBarPj);
                break;
            case "4":
            case "-1":
            case "6":
            case "7":
            case "8":
                show(mTcsdorderBarScdd);
                break;
        }
        // Runs after the switch, so an unpaid order with an invoice gets cancel, pay and view
        // invoice, and status 6 gets delete and view invoice.
        if ("1".equals(isInvoice) && ("0".equals(status) || "6".equals(status))) {
            show(ckfp);
        }
        updateVisibility();
    }

    /** 对公转账（线下付款）的订单：待确认时可修改付款凭证 */
    public void setUpData(String status, String distributionType, String dada, String isInvoice) {
        // Only the unpaid status changes anything here: pay is hidden and the update-voucher
        // button is shown.
        if ("0".equals(status)) {
            mTcsdorderBarPay.setVisibility(GONE);
            show(tcsdorder_bar_update);
        }
        updateVisibility();
    }

    /**
     * Only ever sets VISIBLE; hiding is done by the loop at the start of setType.
     */
    private void show(View... views) {
        for (View view : views) {
            view.setVisibility(VISIBLE);
        }
    }

    private void updateVisibility() {
        boolean any = false;
        for (TextView button : buttons()) {
            // The bar stays visible if at least one of the eleven buttons is visible; otherwise
            // the whole bar is gone and takes no space.
            any |= button.getVisibility() == VISIBLE;
        }
        setVisibility(any ? VISIBLE : GONE);
    }

    /**
     * A fresh array on each call that lists every toggled button. A new button must be added here,
     * or setType will never hide it and updateVisibility will ignore it.
     */
    private TextView[] buttons() {
        return new TextView[]{mTcsdorderBarQrsh, mTcsdorderBarCkwl, mTcsdorderBarPay, mTcsdorderBarPj, mTcsdorderBarQxdd,
                mTcsdorderBarScdd, takeDelivery, ckfp, sqfp, tvNavigation, tcsdorder_bar_update};
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /**
     * An ID left out of this annotation never reaches the method, and one left out of the switch
     * does nothing on tap.
     */
    @OnClick({R.id.tcsdorder_bar_qrsh, R.id.tcsdorder_bar_ckwl, R.id.tcsdorder_bar_pay, R.id.tcsdorder_bar_pj, R.id.tcsdorder_bar_qxdd,
            R.id.tcsdorder_bar_scdd, R.id.tcsdorder_bar_take_delivery, R.id.tcsdorder_bar_ckfp, R.id.tcsdorder_bar_sqfp,
            R.id.tcsdorder_bar_navigation, R.id.tcsdorder_bar_update})
    public void onClick(View view) {
        if (onOrderFunctionCallBack == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tcsdorder_bar_qrsh:
                onOrderFunctionCallBack.onTake();
                break;
            case R.id.tcsdorder_bar_ckwl:
                onOrderFunctionCallBack.onLogistics();
                break;
            case R.id.tcsdorder_bar_pay:
                onOrderFunctionCallBack.onPay();
                break;
            case R.id.tcsdorder_bar_pj:
                onOrderFunctionCallBack.onEvaluate();
                break;
            case R.id.tcsdorder_bar_qxdd:
                onOrderFunctionCallBack.onCancel();
                break;
            case R.id.tcsdorder_bar_scdd:
                onOrderFunctionCallBack.onDelete();
                break;
            case R.id.tcsdorder_bar_take_delivery:
                onOrderFunctionCallBack.onDelivery();
                break;
            case R.id.tcsdorder_bar_ckfp:
                onOrderFunctionCallBack.onLookInvoice();
                break;
            case R.id.tcsdorder_bar_sqfp:
                onOrderFunctionCallBack.onReplyInvoice();
                break;
            case R.id.tcsdorder_bar_navigation:
                onOrderFunctionCallBack.navigation();
                break;
            case R.id.tcsdorder_bar_update:
                onOrderFunctionCallBack.updateCorporate();
                break;
        }
    }

    public interface OnOrderFunctionCallBack {
        //导航到自提门店
        void navigation();

        void onCancel();

        void onLogistics();

        //确认收货
        void onTake();

        void onEvaluate();

        void onPay();

        void onPoorGoods();

        void onDelete();

        void onRefund();

        //提货
        void onDelivery();

        //申请发票
        void onReplyInvoice();

        //查看发票
        void onLookInvoice();

        //修改对公转账凭证
        void updateCorporate();

        void onRefundDetails();
    }
}
