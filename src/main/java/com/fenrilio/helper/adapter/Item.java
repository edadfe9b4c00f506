/*
 * Holds no state; subclasses add the fields that their holders display.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;

/**
 * 列表条目数据基类，AppRecyclerAdapter 按条目的类找到对应的 ViewHolder
 */
public class Item implements Serializable {

    private static final long serialVersionUID = 1L;
}
