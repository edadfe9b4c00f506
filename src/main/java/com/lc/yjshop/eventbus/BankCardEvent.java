/*
 * Event whose card number defaults to an empty string rather than null.
 */
package com.lc.yjshop.eventbus;

/**
 * 银行卡列表需要刷新
 */
public class BankCardEvent {

    public String cardNumber = "";
}
