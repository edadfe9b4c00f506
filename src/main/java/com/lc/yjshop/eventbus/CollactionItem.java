/*
 * Event with a single int type, set by its only constructor.
 */
package com.lc.yjshop.eventbus;

public class CollactionItem {

    public int type;

    public CollactionItem(int type) {
        this.type = type;
    }
}
