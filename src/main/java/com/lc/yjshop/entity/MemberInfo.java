/*
 * Member level response with every figure held as a string and the tasks in a map keyed by task
 * name. The map is null until set, so lookups need a null check.
 */
package com.lc.yjshop.entity;

import java.util.Map;

/**
 * 会员等级信息的应答：成长值、有效期、本月与本年消费、余额充值，以及各任务的奖励与是否完成
 */
public class MemberInfo {

    public int code;
    public String message;
    public String growth_value;
    public String starttime;
    public String endtime;
    public String month;
    public String year;
    public String recharge;
    /** 任务名（wsgrxx bdsjh bddsfzh shopping sign comment share browse）对应的任务 */
    public Map<String, Task> task;

    public static class Task {
        public String points;
        /** 1 已完成 */
        public String complete;
    }
}
