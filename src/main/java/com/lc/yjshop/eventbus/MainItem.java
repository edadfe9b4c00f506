/*
 * Event carrying one tab position, fixed at construction.
 */
package com.lc.yjshop.eventbus;

/**
 * 切换主页的第 position 个标签
 */
public class MainItem {

    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
