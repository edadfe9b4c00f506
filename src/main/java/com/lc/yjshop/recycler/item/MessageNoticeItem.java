/*
 * One notice message; its fields match MessageLogisticsItem without express_type.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 通知消息
 */
public class MessageNoticeItem extends Item {
    public String title;
    public String describe;
    public String date_time;
    public String express_number;
    public String express_value;
    public String file;
    public String jump_state;
    public String attach_id;
}
