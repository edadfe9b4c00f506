/*
 * Response whose data holds is_first_tobe as a string, not a boolean.
 */
package com.lc.yjshop.entity;

/**
 * 下单后是否首次成为代言人
 */
public class IsBecomeModel {

    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String is_first_tobe;
    }
}
