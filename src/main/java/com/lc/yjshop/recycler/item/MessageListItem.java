/*
 * One page of messages with paging numbers, server code and text; the three typed lists start
 * empty, so any list left unfilled stays empty rather than null.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表的一页：按类型放在 logisticsItems、discountItems、noticeItems
 */
public class MessageListItem extends Item {
    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public List<MessageLogisticsItem> logisticsItems = new ArrayList<>();
    public List<MessageDiscountItem> discountItems = new ArrayList<>();
    public List<MessageNoticeItem> noticeItems = new ArrayList<>();
}
