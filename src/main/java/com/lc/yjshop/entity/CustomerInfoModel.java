/*
 * BaseModle response whose result carries only a phone string.
 */
package com.lc.yjshop.entity;

public class CustomerInfoModel extends BaseModle {

    public CustomerData result;

    public class CustomerData {
        public String phone;
    }
}
