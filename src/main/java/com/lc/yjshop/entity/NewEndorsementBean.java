package com.lc.yjshop.entity;

/**
 * 代言商品列表的应答
 */
public class NewEndorsementBean {

    public int code;
    public String message;
}
