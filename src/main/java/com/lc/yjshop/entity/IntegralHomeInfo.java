/*
 * Points mall home response: an ad image and member sign-in figures, with days, points and sign
 * state all kept as strings.
 */
package com.lc.yjshop.entity;

/**
 * 积分商城首页：广告与会员签到信息
 */
public class IntegralHomeInfo {

    public int code;
    public String message;
    public Adv adv;
    public MemberInfo memberInfo;

    public static class Adv {
        public String file;
    }

    public static class MemberInfo {
        public String avatar;
        public String integral;
        public String pay_points;
        public String continuous_days;
        public String sign_state;
    }
}
