/*
 * A shop row. accounting() sums its goods and writes the result into bottomItem only when
 * bottomItem is not null.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车里的一个店铺：它的商品与合计条目
 */
public class ShopItem extends CarItem implements Serializable {

    private static final long serialVersionUID = 1L;
    public List<GoodItem> goods = new ArrayList<>();
    public CarBottomItem bottomItem;
}
