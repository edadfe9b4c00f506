/*
 * Name and picture pair set by the constructor; id stays null until assigned.
 */
package com.lc.yjshop.entity;

public class ClassfyOneItem {
    public ClassfyOneItem(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }

    public String name, pic, id;
}
