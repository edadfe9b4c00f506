/*
 * Response for the "Mine" page: data bundles user info, order counters, assistant entries,
 * distribution data and an encrypt parameter. The two lists start empty, while the three object
 * fields stay null until assigned.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * “我的”页：用户信息、订单数量、分销、小助手
 */
public class MineModle {

    public int code;
    public String message;
    public Data data;

    public static class Data {
        public UserInfo userInfo;
        public List<OrderStatData> orderStat = new ArrayList<>();
        public List<AssistantData> assistant = new ArrayList<>();
        public Distribution distribution;
        public Encrypt encrypt;
    }

    public static class UserInfo {
        public String avatar;
        public String nickname;
        public String balance;
        public String integral;
        public String coupon_num;
        public String in_state;
    }

    /**
     * One order counter; number is a string, so it must be parsed before any arithmetic.
     */
    public static class OrderStatData {
        public String key;
        public String name;
        public String number;
    }

    /**
     * An assistant entry, identified by key, with a display name.
     */
    public static class AssistantData {
        public String key;
        public String name;
    }

    public static class Distribution {
        public String distribution_id;
        public String distribution_status;
        public String brokerage;
    }

    public static class Encrypt {
        public String parameter;
    }
}
