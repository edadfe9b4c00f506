/*
 * Wallet response whose data holds the balance and points, both as strings.
 */
package com.lc.yjshop.entity;

/**
 * 我的钱包：余额与可用积分
 */
public class MyMywalletModle {

    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String balance;
        public String pay_points;
    }
}
