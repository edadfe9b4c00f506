/*
 * Title row whose text is fixed when it is built.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 代言人等级页的标题
 */
public class MyLevelTitleItem extends Item {
    public String title;

    /**
     * Stores the given text as it is, null included.
     */
    public MyLevelTitleItem(String title) {
        this.title = title;
    }
}
