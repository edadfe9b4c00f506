/*
 * Generic response that can also carry two activity ids and a result string.
 */
package com.lc.yjshop.entity;

/**
 * 通用返回：code 为 0 时成功，message 为提示
 */
public class Info {
    public int code;
    public String message;
    public String group_activity_attach_id;
    public String cut_activity_id;
    public String result;
}
