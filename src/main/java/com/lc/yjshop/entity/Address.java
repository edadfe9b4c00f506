/*
 * Item subclass holding one saved address as parsed from a response: contact fields, region parts,
 * map coordinates and string flags.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.Item;

public class Address extends Item {

    public String name;
    public String address;
    public String phone;
    public String is_default;
    public String member_address_id;

    public String province;
    public String city;
    public String area;
    public String street;
    /**
     * Coordinates are primitives, so an absent value reads as 0.0.
     */
    public double lat;
    public double lng;
    public String location_address;
    public String payType;


}
