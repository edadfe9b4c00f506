/*
 * Flat response for one points item; its counts and price are all strings.
 */
package com.lc.yjshop.entity;

/**
 * 积分商品详情
 */
public class IntegralGoodInfo {

    public int code;
    public String message;
    public String file;
    public String integral_name;
    public String integral;
    public String sale_number;
    public String url;
}
