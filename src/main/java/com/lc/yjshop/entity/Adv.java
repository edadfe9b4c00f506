/*
 * Item subclass for one advertisement with its content, file and type strings.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.Item;

public class Adv extends Item {

    public String content;
    public String file;
    public String type;
}
