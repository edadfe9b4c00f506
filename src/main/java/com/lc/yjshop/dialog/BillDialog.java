package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.Invoice;
import com.lc.yjshop.view.InvoiceDataView;

/**
 * 开发票弹窗：type 0 只开普通发票，1 可开增值税专用发票；
 * 确认时写回 invoice 并交给 listener，编辑模式下不显示"不开发票"
 */
public class BillDialog extends BaseDialog implements View.OnClickListener {

    public boolean isEdit;
    private Invoice invoice;
    private InvoiceDataView invoiceDataView;
    private View noinvo;
    private Listener listener;

    public BillDialog(Context context, int type, Invoice invoice) {
        super(context);
        setContentView(R.layout.dialog_bill);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        this.invoice = invoice;
        invoiceDataView = findViewById(R.id.bill_invodata);
        noinvo = findViewById(R.id.bill_noinvo);
        noinvo.setOnClickListener(this);
        findViewById(R.id.bill_close).setOnClickListener(this);
        findViewById(R.id.bill_confirm).setOnClickListener(this);
        if (type == 0) {
            invoiceDataView.findViewById(R.id.inv_type_vat).setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        invoiceDataView.setInvoice(invoice);
        noinvo.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bill_noinvo:
                invoice.isChoose = false;
                break;
            case R.id.bill_confirm:
                if (!invoiceDataView.canInv()) return;
                invoice.isChoose = true;
                if (listener != null) listener.onResult(invoice);
                break;
        }
        dismiss();
    }

    public interface Listener {
        void onResult(Invoice result);
    }
}
