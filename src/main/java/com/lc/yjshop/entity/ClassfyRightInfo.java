/*
 * Carries a code, a message and two lists, generic Items and ClassilyItem entries, both empty by
 * default.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.ClassilyItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {

    public int code;
    public String message;
    public List<Item> list = new ArrayList<>();
    public List<ClassilyItem> classilyItems = new ArrayList<>();
}
