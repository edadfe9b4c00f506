/*
 * Groups entry icons into one row; the list starts empty.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的一组入口图标
 */
public class NewHomeSmallBean extends Item {
    public List<NewHomeBannerBean> list = new ArrayList<>();
}
