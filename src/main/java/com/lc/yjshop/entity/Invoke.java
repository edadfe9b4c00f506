/*
 * Response whose data holds is_open and app_click as strings, not booleans.
 */
package com.lc.yjshop.entity;

/**
 * 分销入口是否开放及打开方式
 */
public class Invoke {

    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String is_open;
        public String app_click;
    }
}
