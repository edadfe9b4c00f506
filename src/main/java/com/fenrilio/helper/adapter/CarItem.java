/*
 * Serializable cart row base. isCheck defaults to false, so new rows start unselected.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;

/**
 * 购物车条目：店铺、商品、店铺合计都是 CarItem，isCheck 为是否选中
 */
public class CarItem extends Item implements Serializable {

    private static final long serialVersionUID = 1L;
    public boolean isCheck;
}
