/*
 * Edits an Invoice in place. setInvoice fills default codes and copies the invoice's fields into
 * the inputs. The type and heading buttons change its two codes, and canInv copies the trimmed
 * inputs back and checks the required fields. The object is held by reference, so clicks and
 * canInv write straight into the caller's Invoice. setInvoice must run before any click or canInv,
 * since both read the invoice field.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.Invoice;

/**
 * 发票信息填写：发票类型（0 普通 1 增值税专用）、抬头（1 个人 2 单位）及单位、收票人信息；
 * canInv 把填写内容写回 Invoice 并检查必填项
 */
public class InvoiceDataView extends LinearLayout implements View.OnClickListener {

    private Invoice invoice;
    private TextView typeNormal, typeVat, risePerson, riseCompany;
    private EditText riseName, identification, address, phone, bank, account, mobile, mail;
    private View companyLayout;

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_invoice_data, this);
        typeNormal = (TextView) findViewById(R.id.inv_type_normal);
        typeVat = (TextView) findViewById(R.id.inv_type_vat);
        risePerson = (TextView) findViewById(R.id.inv_rise_person);
        riseCompany = (TextView) findViewById(R.id.inv_rise_company);
        riseName = (EditText) findViewById(R.id.inv_rise_name);
        identification = (EditText) findViewById(R.id.inv_identification);
        address = (EditText) findViewById(R.id.inv_address);
        phone = (EditText) findViewById(R.id.inv_phone);
        bank = (EditText) findViewById(R.id.inv_bank);
        account = (EditText) findViewById(R.id.inv_account);
        mobile = (EditText) findViewById(R.id.inv_mobile);
        mail = (EditText) findViewById(R.id.inv_mail);
        companyLayout = findViewById(R.id.inv_company_layout);
        typeNormal.setOnClickListener(this);
        typeVat.setOnClickListener(this);
        risePerson.setOnClickListener(this);
        riseCompany.setOnClickListener(this);
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        if (TextUtils.isEmpty(invoice.choose_invoice_type)) {
            invoice.choose_invoice_type = "0";
        }
        if (TextUtils.isEmpty(invoice.rise_type)) {
            invoice.rise_type = "1";
        }
        // One input serves both headings: for a company heading (2) it shows the company name,
        // otherwise the personal name.
        riseName.setText("2".equals(invoice.rise_type) ? invoice.company : invoice.rise_name);
        identification.setText(invoice.identification);
        address.setText(invoice.invoice_address);
        phone.setText(invoice.invoice_phone);
        bank.setText(invoice.bank);
        account.setText(invoice.account);
        mobile.setText(invoice.person_mobile);
        mail.setText(invoice.person_mail);
        showType();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inv_type_normal:
                invoice.choose_invoice_type = "0";
                break;
            case R.id.inv_type_vat:
                // Choosing VAT forces the company heading, and from then on the person button only
                // switches back while the type is 0.
                invoice.choose_invoice_type = "1";
                invoice.rise_type = "2";
                break;
            case R.id.inv_rise_person:
                // With a VAT invoice (type 1) a tap on person is ignored, so the heading stays
                // company.
                if ("0".equals(invoice.choose_invoice_type)) {
                    invoice.rise_type = "1";
                }
                break;
            case R.id.inv_rise_company:
                invoice.rise_type = "2";
                break;
        }
        showType();
    }

    private void showType() {
        typeNormal.setSelected("0".equals(invoice.choose_invoice_type));
        // Each pair is exclusive: any type code other than 0 selects VAT, and any heading code
        // other than 2 selects person.
        typeVat.setSelected(!typeNormal.isSelected());
        riseCompany.setSelected("2".equals(invoice.rise_type));
        risePerson.setSelected(!riseCompany.isSelected());
        // The company section is shown only while the company heading is selected.
        companyLayout.setVisibility(riseCompany.isSelected() ? VISIBLE : GONE);
    }

    /** 写回 Invoice，必填项没填时提示并返回 false */
    public boolean canInv() {
        boolean company = "2".equals(invoice.rise_type);
        boolean vat = "1".equals(invoice.choose_invoice_type);
        // The name input always goes to rise_name; for a company heading it is also copied into
        // company, otherwise company is cleared.
        invoice.rise_name = text(riseName);
        invoice.company = company ? invoice.rise_name : "";
        invoice.identification = text(identification);
        invoice.invoice_address = text(address);
        invoice.invoice_phone = text(phone);
        invoice.bank = text(bank);
        invoice.account = text(account);
        invoice.person_mobile = text(mobile);
        invoice.person_mail = text(mail);
        // Checks run in order and only the first failure is shown. The order is: the name; then
        // the tax number for a company; then address, phone, bank and account for VAT; then the
        // receiver's mobile. Mail is never checked. Example: a company heading with an empty tax
        // number stops at that message even if the mobile is empty too.
        if (TextUtils.isEmpty(invoice.rise_name)) {
            ToastUtils.showShort(company ? "请输入单位名称" : "请输入个人名称");
        } else if (company && TextUtils.isEmpty(invoice.identification)) {
            ToastUtils.showShort("请输入纳税人识别号");
        } else if (vat && (TextUtils.isEmpty(invoice.invoice_address) || TextUtils.isEmpty(invoice.invoice_phone)
                || TextUtils.isEmpty(invoice.bank) || TextUtils.isEmpty(invoice.account))) {
            ToastUtils.showShort("请填写完整的单位信息");
        } else if (TextUtils.isEmpty(invoice.person_mobile)) {
            ToastUtils.showShort("请输入收票人手机");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Trims surrounding spaces, so an input of only spaces counts as empty in canInv.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
