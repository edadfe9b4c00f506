/*
 * Minimal response base with a status code and message, extended by BankCardResult and
 * CustomerInfoModel.
 */
package com.lc.yjshop.entity;

public class BaseModle {

    public int code;
    public String message;
}
