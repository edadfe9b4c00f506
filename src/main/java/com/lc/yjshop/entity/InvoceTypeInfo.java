/*
 * Carries only the response code and message, with no other fields.
 */
package com.lc.yjshop.entity;

/**
 * 店铺可开的发票类型
 */
public class InvoceTypeInfo {

    public int code;
    public String message;
}
