/*
 * Detail response with paging counters, one CollinglItem header, a stillleft count and GoodsItem
 * rows. Its two id strings default to empty, not null.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.CollinglItem;
import com.lc.yjshop.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {

    public int code;
    public int current_page;
    public int per_page;
    public CollinglItem collinglItem;
    public int total;
    public int stillleft;
    public String group_activity_attach_id = "";
    public String message;
    public String member_id = "";
    public List<GoodsItem> list = new ArrayList<>();
}
