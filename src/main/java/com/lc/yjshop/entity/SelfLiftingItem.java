/*
 * Serializable pickup point with contact, hours, week and address strings, plus an isChoose flag
 * that defaults to false.
 */
package com.lc.yjshop.entity;

import java.io.Serializable;

/**
 * 自提点
 */
public class SelfLiftingItem implements Serializable {

    public String id;
    public String store_id;
    public String anme;
    public String contacts_name;
    public String phone;
    public String start_time;
    public String end_time;
    public String week;
    public String address;
    public String province;
    public String city;
    public String area;
    public boolean isChoose;
}
