package com.lc.yjshop.entity;

/**
 * 拼团倒计时结束
 */
public class GroupEvent {
}
