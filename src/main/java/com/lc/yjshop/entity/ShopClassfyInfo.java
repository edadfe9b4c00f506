/*
 * Shop category page held as a code and an adapter item list that starts empty.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类页：全部商品、一级、二级与单独分类依次排列
 */
public class ShopClassfyInfo {

    public int code;
    public List<Item> list = new ArrayList<>();
}
