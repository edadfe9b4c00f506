package com.lc.yjshop.entity;

/**
 * 会员等级信息的应答
 */
public class MemberInfo {

    public int code;
    public String message;
    public String growth_value;
}
