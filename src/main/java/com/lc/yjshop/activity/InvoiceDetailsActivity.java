/*
 * Shows the details of one order's invoice. On layout init it sends the order_attach_id extra
 * through invoiceDetailsPost. That request's success handler stores the returned Invoice in
 * invoices and fills the status badge, the type label and the label/value rows, hiding rows that
 * do not apply to the invoice type. The tv_wl button then opens either a logistics screen or a web
 * view, depending on invoice_open_type. When the caller passes status "0", the edit button opens
 * BillDialog and copies its result into the shared edit request; if that request succeeds with
 * code 0, invoiceDetailsPost runs again and the screen refreshes.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.EditOrderInvoice;
import com.lc.yjshop.conn.InvoiceDetailsPost;
import com.lc.yjshop.dialog.BillDialog;
import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.eventbus.Invoice;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class InvoiceDetailsActivity extends BaseActivity {
    /**
     * Each RelativeLayout row below is treated as a label/value pair: the details handler casts
     * its second child (index 1) to TextView and writes into it, so every row layout must keep a
     * TextView at that position.
     */
    @BindView(R.id.invoice_de_head)
    RelativeLayout invoiceDeHead;
    @BindView(R.id.invoice_de_type)
    TextView invoiceDeType;
    @BindView(R.id.invoice_de_typebutton)
    TextView invoiceDeTypebutton;
    @BindView(R.id.invoice_de_fptt)
    RelativeLayout invoiceDeFptt;
    @BindView(R.id.invoice_de_fpnr)
    RelativeLayout invoiceDeFpnr;
    @BindView(R.id.invoice_dsrsbh)
    RelativeLayout invoiceDsrsbh;
    @BindView(R.id.invoice_zcdz)
    RelativeLayout invoiceZcdz;
    @BindView(R.id.invoice_zcdh)
    RelativeLayout invoiceZcdh;
    @BindView(R.id.invoice_khh)
    RelativeLayout invoiceKhh;
    @BindView(R.id.invoice_khzh)
    RelativeLayout invoiceKhzh;
    @BindView(R.id.invoice_xdbh)
    RelativeLayout invoiceXdbh;
    @BindView(R.id.invoice_xdsj)
    RelativeLayout invoiceXdsj;

    @BindView(R.id.tv_wl)
    TextView tv_wl;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    /**
     * Last Invoice returned by invoiceDetailsPost and null until the first success, which is why
     * both click handlers return early while it is unset.
     */
    public Invoice invoices;
    /**
     * Status extra from the caller, possibly null; it decides whether the edit button shows and,
     * when billing_type is "0", whether the badge reads 未开票 or 开票中.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoice_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must happen before the title, listeners and visibility calls below, because they
        // all use the bound views.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.InvoiceDetails));
        // The id is stored on the shared request object, so the re-execution after a successful
        // edit reuses this same id.
        invoiceDetailsPost.order_attach_id = getIntent().getStringExtra("order_attach_id");
        invoiceDetailsPost.execute(true);

        tv_wl.setOnClickListener(v -> {
            if (invoices == null) return;
            //invoice_open_type 为1时查看物流，否则查看发票
            if (invoices.invoice_open_type.equals("1")) {
                Intent intent = new Intent(InvoiceDetailsActivity.this, LogisticsDetailsActivity.class);
                intent.putExtra("express_number", invoices.express_number);//物流单号
                intent.putExtra("express_value", invoices.express_value);//物流公司
                intent.putExtra("integral_order_id", invoices.order_attach_id);
                intent.putExtra("status", "invoice");//判断是那个状态的物流
                startActivity(intent);
            } else {
                // Any value other than "1" opens WebActivity on download_links; for "0" the
                // details handler hides this button when that link is empty.
                Intent intent = new Intent(InvoiceDetailsActivity.this, WebActivity.class);
                intent.putExtra("goods_name", "发票详情");
                intent.putExtra("file", invoices.download_links);
                startActivity(intent);
            }
        });
        status = getIntent().getStringExtra("status");
        if (status != null) {//如果是未开票的页面进来的，才显示修改按钮
            // A null status leaves the button at whatever visibility the layout gives it.
            tvUpdate.setVisibility(status.equals("0") ? View.VISIBLE : View.GONE);
        }

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invoices == null) return;
                // type is 0 for an ordinary invoice and 1 whenever is_added_value_tax is anything
                // but "0", so "1" gives 1; BillDialog receives it as its second argument.
                int type = 0;
                if(!invoices.is_added_value_tax.equals("0")){
                    type = 1;
                }
                Invoice invoice = new Invoice();
                BillDialog dialog = new BillDialog(InvoiceDetailsActivity.this, type,invoice);
                dialog.show();
                dialog.setCanceledOnTouchOutside(true);
                dialog.isEdit = true;
                dialog.notifyDataSetChanged();
                // The listener fills the activity-wide edit request. An ordinary invoice with a
                // personal title (rise_type "1") sends only rise_name, and an enterprise title
                // also sends the tax number. The VAT branch sends the registration, bank and
                // consignee address fields as well. Fields this branch does not set keep their
                // values from any earlier submit on the same object.
                dialog.setListener(result -> {
                    if (result.choose_invoice_type.equals("0")) {
                        if (result.rise_type.equals("1")) {//个人
                            edit.rise_name = result.rise_name;
                        } else {//企业
                            edit.rise_name = result.rise_name;
                            edit.taxer_number = result.identification;
                        }
                    } else {
                        edit.rise_name = result.rise_name;
                        edit.taxer_number = result.identification;
                        edit.address = result.invoice_address;
                        edit.phone = result.invoice_phone;
                        edit.bank = result.bank;
                        edit.account = result.account;
                        edit.consignee_name = result.consignee_name;
                        edit.consignee_phone = result.person_mobile;
                        edit.address_province = result.address_province;
                        edit.address_city = result.address_city;
                        edit.address_area = result.address_area;
                        edit.address_street = result.address_street;
                        edit.address_details = result.address_details;
                    }
                    edit.detail_type = "0";
                    edit.invoice_type = result.choose_invoice_type;//普通0  增值税1
                    edit.rise = result.rise_type;//个人1  企业0
                    // invoice_id comes from the loaded details, not the dialog result, so the edit
                    // always targets the invoice currently shown.
                    edit.invoice_id = invoices.invoice_id;
                    edit.execute(true);
                });
            }
        });

    }

    /**
     * Shared edit request. A response with code 0 re-runs the details request to redraw the page
     * with the saved values; any other code only shows its message.
     */
    public EditOrderInvoice edit = new EditOrderInvoice(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle s) throws Exception {
            super.onSuccess(toast, type, s);
            ToastUtils.showShort(s.message);
            if(s.code == 0){
                invoiceDetailsPost.execute(true);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Details request; its success handler is the only place invoices is assigned and the bound
     * views are filled.
     */
    public InvoiceDetailsPost invoiceDetailsPost = new InvoiceDetailsPost(new AsyCallBack<Invoice>() {
        @Override
        public void onSuccess(String toast, int type, Invoice s) throws Exception {
            invoices = s;
            // choose_invoice_type "0" means the ordinary invoice, and every other value is treated
            // as the VAT special invoice, both here and for the rows further down.
            if (s.choose_invoice_type.equals("0")) {
                invoiceDeType.setText("普通发票");
            } else {
                invoiceDeType.setText("增值税专用发票");
            }
            //billing_type 0:开票中 1:已开票 2:已冲红
            switch (s.billing_type) {
                case "0":

                    // A null status is mapped to "" because a switch on a null String throws; ""
                    // then falls to the default 开票中 text.
                    switch (status == null ? "" : status) {
                        // 0未开发票，6作废等待开票
                        case "0":
                        case "6":
                            invoiceDeTypebutton.setText("未开票");
                            break;
                        default:
                                invoiceDeTypebutton.setText("开票中");
                                break;
                    }
                    // While billing is pending, the badge keeps the plain state background and
                    // tv_wl stays hidden.
                    invoiceDeTypebutton.setBackgroundResource(R.drawable.bill_state_btn_bg);
                    tv_wl.setVisibility(View.GONE);
                    break;
                case "1":
                    invoiceDeTypebutton.setText("已开票");
                    setTab(invoiceDeTypebutton, true);
                    tv_wl.setVisibility(View.VISIBLE);
                    // "0" offers the downloadable invoice and hides the button when download_links
                    // is empty, while "1" offers tracking; any other value leaves the button's
                    // earlier text in place.
                    switch (s.invoice_open_type) {
                        case "0":
                            tv_wl.setText("查看发票");
                            if (s.download_links.equals("")) {
                                tv_wl.setVisibility(View.GONE);
                            }
                            break;
                        case "1":
                            tv_wl.setText("查看物流");
                            break;
                    }
                    break;
                // A reversed invoice (已冲红) uses the same badge style and button rules as an issued
                // one.
                case "2":
                    invoiceDeTypebutton.setText("已冲红");
                    setTab(invoiceDeTypebutton, true);
                    tv_wl.setVisibility(View.VISIBLE);
                    switch (s.invoice_open_type) {
                        case "0":
                            tv_wl.setText("查看发票");
                            if (s.download_links.equals("")) {
                                tv_wl.setVisibility(View.GONE);
                            }
                            break;
                        case "1":
                            tv_wl.setText("查看物流");
                            break;
                    }
                    break;
            }

            ((TextView) (invoiceDeFptt.getChildAt(1))).setText(s.rise_name);//发票抬头
            ((TextView) (invoiceDeFpnr.getChildAt(1))).setText("商品明细");
            // An ordinary invoice shows the tax-number row only for titles whose rise_type is not
            // "1", and it hides the four registration and bank rows; a VAT invoice shows all of
            // them.
            if (s.choose_invoice_type.equals("0")) {
                invoiceDsrsbh.setVisibility(s.rise_type.equals("1") ? View.GONE : View.VISIBLE);
                invoiceZcdz.setVisibility(View.GONE);
                invoiceZcdh.setVisibility(View.GONE);
                invoiceKhh.setVisibility(View.GONE);
                invoiceKhzh.setVisibility(View.GONE);
            } else {//增值专用发票
                invoiceDsrsbh.setVisibility(View.VISIBLE);
                invoiceZcdz.setVisibility(View.VISIBLE);
                invoiceZcdh.setVisibility(View.VISIBLE);
                invoiceKhh.setVisibility(View.VISIBLE);
                invoiceKhzh.setVisibility(View.VISIBLE);

                ((TextView) (invoiceZcdz.getChildAt(1))).setText(invoices.invoice_address);//注册地址
                ((TextView) (invoiceZcdh.getChildAt(1))).setText(invoices.invoice_phone);//注册电话
                ((TextView) (invoiceKhh.getChildAt(1))).setText(invoices.bank);//开户银行
                ((TextView) (invoiceKhzh.getChildAt(1))).setText(invoices.account);//银行账户
            }
            ((TextView) (invoiceDsrsbh.getChildAt(1))).setText(invoices.identification);
            ((TextView) (invoiceXdbh.getChildAt(1))).setText(invoices.order_attach_number);
            ((TextView) (invoiceXdsj.getChildAt(1))).setText(invoices.create_time);// 时间
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * 设置按钮是否显示为选中样式
     */
    private void setTab(TextView tv, boolean isSelected) {
        if (isSelected) {
            ChangeUtils.setTextColor(tv);
            tv.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate() keeps the tint on this view's drawable instead of every user of the
                // resource; the cast requires the shape resource to inflate to a GradientDrawable.
                GradientDrawable myGrad = (GradientDrawable) tv.getBackground().mutate();
                myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            } else {
                tv.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            // Unselected style: a different rounded shape with the s20 text colour.
            tv.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            tv.setTextColor(getResources().getColor(R.color.s20));
        }
    }


}
