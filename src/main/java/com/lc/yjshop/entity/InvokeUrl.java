/*
 * Response whose data holds a single string field, combination.
 */
package com.lc.yjshop.entity;

/**
 * 分销邀请页地址
 */
public class InvokeUrl {

    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String combination;
    }
}
