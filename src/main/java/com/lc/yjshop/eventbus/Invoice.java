/*
 * Serializable invoice record that holds both the choices made at order time and the issued
 * details. Apart from code and isChoose, every field is a string, so types and flags are compared
 * as text.
 */
package com.lc.yjshop.eventbus;

import java.io.Serializable;

/**
 * 发票信息：下单时填写的开票信息，也是订单发票详情
 */
public class Invoice implements Serializable {

    /**
     * code and message let the same class carry a response status.
     */
    public int code;
    public String message;
    //是否选择开发票
    public boolean isChoose;
    public String store_id;
    public String invoice_id;
    public String order_attach_id;
    public String order_attach_number;
    //0 普通发票 1 增值税专用发票
    public String choose_invoice_type;
    //1 个人 2 单位
    public String rise_type;
    public String rise_name;
    public String company;
    public String identification;
    public String invoice_address;
    public String invoice_phone;
    public String bank;
    public String account;
    public String detail_type;
    public String person_mobile;
    public String person_mail;
    public String consignee_name;
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;
    public String is_added_value_tax;
    public String invoice_open_type;
    public String billing_type;
    public String download_links;
    public String express_number;
    public String express_value;
    public String create_time;
}
