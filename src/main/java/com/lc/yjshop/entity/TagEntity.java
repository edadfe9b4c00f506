/*
 * Plain tag record in which every field, ids included, is a string.
 */
package com.lc.yjshop.entity;

/**
 * 商品标签
 */
public class TagEntity {

    public String name;
    public String tag_bind_goods_id;
    public String goods_id;
    public String tag_id;
    public String content;
}
