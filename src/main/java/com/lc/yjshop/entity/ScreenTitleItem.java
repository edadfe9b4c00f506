/*
 * Holds one title, given at construction; there is no no-arg constructor.
 */
package com.lc.yjshop.entity;

/**
 * 筛选栏的一个小标题
 */
public class ScreenTitleItem {

    public String title;

    public ScreenTitleItem(String title) {
        this.title = title;
    }
}
