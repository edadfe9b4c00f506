/*
 * Click event tagged with one of six kinds; position is set separately and defaults to 0.
 */
package com.lc.yjshop.eventbus;

/**
 * 附近门店页的筛选栏点击
 */
public class FjmdTableClickEvent {

    public enum EventType {
        SHAIXUAN, NEARSHOP, PAIXU, XIAOHUI, AllCLASSFY, GOODTYPECHOOSE
    }

    public EventType eventType;
    //所选分类的位置
    public int position;

    public FjmdTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }
}
