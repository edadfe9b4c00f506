/*
 * Serializable after-sale entry; distribution_type is an int, while status and type are strings.
 */
package com.lc.yjshop.entity;

import java.io.Serializable;

/**
 * 申请售后的商品及所选的售后方式
 */
public class RefundItemData implements Serializable {

    public String order_goods_id;
    public String goods_name;
    public String attr;
    public String file;
    public String status;
    public int distribution_type;
    //1 仅退款 2 退货退款
    public String type;
    /**
     * isSend and isGet both default to false.
     */
    public boolean isSend;
    public boolean isGet;
}
