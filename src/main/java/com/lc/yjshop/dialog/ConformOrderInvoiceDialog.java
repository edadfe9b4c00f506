/*
 * Shows a bottom sheet where the user edits an order's invoice through InvoiceDataView and then
 * confirms or declines. The Invoice passed in is held by reference, so the isChoose flag set here
 * is visible to the caller. Close only dismisses, "no invoice" clears isChoose, and confirm sets
 * it only when canInv() passes. In both reporting cases the subclass's onComplete runs before the
 * dialog closes.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.Invoice;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.InvoiceDataView;

public abstract class ConformOrderInvoiceDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.order_inv_delete)
    ImageView mOrderInvDelete;
    @BindView(R.id.order_inv_conform)
    TextView mOrderInvConform;
    @BindView(R.id.order_inv_noinvo)
    TextView noinvo;
    @BindView(R.id.order_inv_invodata)
    InvoiceDataView invoiceDataView;

    public Invoice invoice;

    public Context context;

    public ConformOrderInvoiceDialog(Context context, Invoice invoice) {
        super(context);
        setContentView(R.layout.caonform_invoice_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Binding has to follow setContentView so the bound ids exist in the window.
        ButterKnife.bind(this);
        ChangeUtils.setViewBackground(mOrderInvConform);
        this.invoice = invoice;
        this.context = context;
        invoiceDataView.setInvoice(invoice);
        ChangeUtils.setViewBackgroundS(noinvo);
        ChangeUtils.setViewBackground(mOrderInvConform);
    }

    @OnClick({R.id.order_inv_delete, R.id.order_inv_conform, R.id.order_inv_noinvo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_inv_delete: {
                dismiss();
                break;
            }
            case R.id.order_inv_noinvo: {
                invoice.isChoose = false;
                onComplete();
                dismiss();
                break;
            }
            case R.id.order_inv_conform: {
                // When canInv() returns false the dialog stays open and onComplete is not called.
                if (invoiceDataView.canInv()) {
                    invoice.isChoose = true;
                    onComplete();
                    dismiss();
                }
                break;
            }
        }

    }


    public abstract void onComplete();
}
