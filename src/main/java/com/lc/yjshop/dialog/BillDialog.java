/*
 * Wraps the order invoice dialog. The constructor can hide the VAT option, notifyDataSetChanged
 * pushes the current invoice into the form and hides the no-invoice choice while isEdit is set,
 * and onComplete passes the invoice on only when one was chosen.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.View;

import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.Invoice;

/**
 * 开发票弹窗（下单时的发票弹窗 ConformOrderInvoiceDialog）：type 0 只开普通发票，1 可开增值税专用发票；
 * 确认时写回 invoice 并交给 listener，编辑模式下不显示"不开发票"
 */
public class BillDialog extends ConformOrderInvoiceDialog {

    public boolean isEdit;
    private Listener listener;

    public BillDialog(Context context, int type, Invoice invoice) {
        super(context, invoice);
        // Type 0 allows ordinary invoices only, so the VAT choice is removed; any other type keeps
        // it.
        if (type == 0) {
            invoiceDataView.findViewById(R.id.inv_type_vat).setVisibility(View.GONE);
        }
    }

    public void notifyDataSetChanged() {
        invoiceDataView.setInvoice(invoice);
        noinvo.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        // Nothing is reported when no invoice was chosen or no listener has been set.
        if (invoice.isChoose && listener != null) {
            listener.onResult(invoice);
        }
    }

    public interface Listener {
        void onResult(Invoice result);
    }
}
