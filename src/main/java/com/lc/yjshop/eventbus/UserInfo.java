package com.lc.yjshop.eventbus;

/**
 * 登录状态变化：state 与 token
 */
public class UserInfo {

    public int state;
    public String token;
}
