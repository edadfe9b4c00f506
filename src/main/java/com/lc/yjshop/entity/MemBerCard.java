/*
 * Member card fields, all held as strings, including money and growth value; there is no response
 * code.
 */
package com.lc.yjshop.entity;

/**
 * 会员卡
 */
public class MemBerCard {

    public String nickname;
    public String card_number;
    public String usable_money;
    public String pay_state;
    public String growth_value;
    public String mark;
    public String rank_name;
}
