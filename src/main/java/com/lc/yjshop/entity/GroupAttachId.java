/*
 * Response wrapper whose data holds two id strings; data stays null until something assigns it.
 */
package com.lc.yjshop.entity;

/**
 * 支付后得到的拼团/砍价活动编号
 */
public class GroupAttachId {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
