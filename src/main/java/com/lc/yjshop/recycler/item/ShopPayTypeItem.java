/*
 * The list is typed as Item, so pay-type rows and divider rows can sit in it together.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式的店铺列表（OrderShopItem）
 */
public class ShopPayTypeItem extends Item {

    public List<Item> list = new ArrayList<>();
}
