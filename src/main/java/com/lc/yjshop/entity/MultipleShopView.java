/*
 * A selectable shop category: a name, a number kept as a string, and a selection flag.
 */
package com.lc.yjshop.entity;

/**
 * 可选的一类店铺（名称与人数）
 */
public class MultipleShopView {

    public String name;
    public String number;
    public boolean isSelect;
}
