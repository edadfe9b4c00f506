/*
 * Event pairing an int type code with an Address, both fixed at construction.
 */
package com.lc.yjshop.eventbus;

import com.lc.yjshop.entity.Address;

/**
 * 地址选择/修改结果，type 0：选中或保存了 address
 */
public class AddressResult {

    public int type;
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
