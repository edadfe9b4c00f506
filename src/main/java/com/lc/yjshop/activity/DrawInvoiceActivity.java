/*
 * Collects invoice details from an InvoiceDataView and submits a supplementary or reissued invoice
 * request for one order attachment. The "type" extra picks the endpoint and invoice_attr on
 * supplementInvoiceGet, and onClick copies the view's Invoice fields onto the request before
 * running it. When the request succeeds, invoice_type "1" leads to invoiceNoFrightGet, which opens
 * InvoiceSuccessActivity. Any other invoice type opens InvoiceOrderActivity instead. Either branch
 * finishes this screen, and a nonzero info.code only shows the server message.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.EditSupportInvoiceGet;
import com.lc.yjshop.conn.InvoiceNoFrightGet;
import com.lc.yjshop.conn.SupplementInvoiceGet;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.Invoice;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.InvoiceDataView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 开具发票页面
 */
public class DrawInvoiceActivity extends BaseActivity {

    @BindView(R.id.draw_invoice_invodata)
    InvoiceDataView mDrawInvoiceInvodata;
    @BindView(R.id.draw_invoice_conform)
    TextView mDrawInvoiceConform;

    public String type;//0=补开，1=重开
    /**
     * Invoice passed in as the "invoices" extra; onClick reads the request values from it, so it
     * must not be null when the confirm view is tapped.
     */
    public Invoice invoice;

    //开具免运费发票
    public InvoiceNoFrightGet invoiceNoFrightGet = new InvoiceNoFrightGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            // The success screen opens only when both info.code and the callback's code are 0; a
            // nonzero info.code shows info.message, while info.code 0 with a nonzero code does
            // nothing.
            if (info.code == 0) {
                if (code == 0) {
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    finish();
                }
            } else ToastUtils.showShort(info.message);
        }
    });

    //编辑发票
    public EditSupportInvoiceGet editSupportInvoiceGet = new EditSupportInvoiceGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            if (info.code == 0) {
                // Branches on the supplement request's invoice_type, which onClick also writes to
                // this request, so both hold the same value.
                if (supplementInvoiceGet.invoice_type.equals("1")) {
                    invoiceNoFrightGet.execute(true,0);
                } else {
                    startActivity(new Intent(context, InvoiceOrderActivity.class)
                            .putExtra("store_id", invoice.store_id)
                            .putExtra("type", getIntent().getStringExtra("type"))
                            .putExtra("order_attach_id", supplementInvoiceGet.order_attach_id));
                    finish();
                }

            } else ToastUtils.showShort(info.message);
        }
    });

    //补开/重开发票
    public SupplementInvoiceGet supplementInvoiceGet = new SupplementInvoiceGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            if (info.code == 0) {
                // invoice_type comes from invoice.choose_invoice_type in onClick before this
                // request runs; "1" continues with the no-freight request, and any other value
                // goes to the order screen.
                if (supplementInvoiceGet.invoice_type.equals("1")) {
                    invoiceNoFrightGet.execute(true,0);
                } else {
                    // Hands the store id, the original "type" extra and the same order_attach_id
                    // to InvoiceOrderActivity, then closes this screen so back does not return to
                    // the filled form.
                    startActivity(new Intent(context, InvoiceOrderActivity.class)
                            .putExtra("store_id", invoice.store_id)
                            .putExtra("type", getIntent().getStringExtra("type"))
                            .putExtra("order_attach_id", supplementInvoiceGet.order_attach_id));
                    finish();
                }

            } else ToastUtils.showShort(info.message);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; views are bound in onAsyLayoutInit, so bound fields are still null
        // here.
        setContentViewAsy(R.layout.activity_draw_invoice);
    }

    @Override
    public void onAsyLayoutInit(Bundle state) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjfp));
        type = getIntent().getStringExtra("type");

        // type is dereferenced directly, so the "type" extra is required. For example, "0" gives
        // invoice_attr "2" on invoice/supplement and "1" gives "3" on invoice/anew; other values
        // leave both fields unchanged.
        if (type.equals("0")) {
            supplementInvoiceGet.invoice_attr = "2";
            supplementInvoiceGet.httpInlet = "invoice/supplement";
        } else if (type.equals("1")) {
            supplementInvoiceGet.invoice_attr = "3";
            supplementInvoiceGet.httpInlet = "invoice/anew";
        }

        supplementInvoiceGet.order_attach_id = getIntent().getStringExtra("order_attach_id");
        // The no-freight request uses the same order attachment, so this copy must follow the line
        // that reads the extra.
        invoiceNoFrightGet.order_attach_id = supplementInvoiceGet.order_attach_id;

        invoice = (Invoice) getIntent().getSerializableExtra("invoices");
        mDrawInvoiceInvodata.setInvoice(invoice);
        ChangeUtils.setViewBackground(mDrawInvoiceConform);

    }

    @OnClick(R.id.draw_invoice_conform)
    public void onClick() {
        // When canInv returns false nothing is copied or sent.
        if (mDrawInvoiceInvodata.canInv()) {//判断是否可以开具发票
            // Each chained assignment writes the same value to both requests, keeping their
            // invoice data identical.
            editSupportInvoiceGet.invoice_type = supplementInvoiceGet.invoice_type = invoice.choose_invoice_type;//普通发票 电子发票
            editSupportInvoiceGet.rise = supplementInvoiceGet.rise = invoice.rise_type;//抬头类型
            editSupportInvoiceGet.rise_name = supplementInvoiceGet.rise_name = invoice.rise_name;//个人名称
            editSupportInvoiceGet.detail_type = supplementInvoiceGet.detail_type = invoice.detail_type;//商品信息明细
            editSupportInvoiceGet.person_mobile = supplementInvoiceGet.person_mobile = invoice.person_mobile;//个人电话
            editSupportInvoiceGet.person_mail = supplementInvoiceGet.person_mail = invoice.person_mail;//个人邮箱

            // For a company header (rise_type "2"), rise_name is replaced by the company name. The
            // tax and bank fields are copied only in this case; otherwise they keep whatever an
            // earlier click set.
            if (invoice.rise_type.equals("2")) {//公司抬头
                editSupportInvoiceGet.company = supplementInvoiceGet.company = invoice.company;//公司名称
                editSupportInvoiceGet.rise_name = supplementInvoiceGet.rise_name = invoice.company;//公司名称
                editSupportInvoiceGet.identification = supplementInvoiceGet.identification = invoice.identification;//纳税人识别号
                editSupportInvoiceGet.invoice_address = supplementInvoiceGet.invoice_address = invoice.invoice_address;//注册地址
                editSupportInvoiceGet.invoice_phone = supplementInvoiceGet.invoice_phone = invoice.invoice_phone;//注册电话
                editSupportInvoiceGet.bank = supplementInvoiceGet.bank = invoice.bank;//开户行
                editSupportInvoiceGet.account = supplementInvoiceGet.account = invoice.account;//开户帐号
            }

            // Only the supplement request is sent here; its callback decides whether the
            // no-freight request or the order screen follows.
            supplementInvoiceGet.execute(true);
        }
    }
}
