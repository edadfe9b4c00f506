/*
 * Paging counters, a message and a list typed as Item, so rows of any Item subclass fit.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {

    public int code;
    public int current_page;
    public int per_page;
    public String message;
    public int total;
    public List<Item> list = new ArrayList<>();
}
