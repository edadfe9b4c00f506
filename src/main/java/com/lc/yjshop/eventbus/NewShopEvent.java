/*
 * Event passing a type, a position and a live SmartRefreshLayout reference, so the receiver can
 * drive that layout directly.
 */
package com.lc.yjshop.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 店铺页切换 tab 时通知对应 fragment 加载，并交给它刷新控件
 */
public class NewShopEvent {

    public int type;
    public SmartRefreshLayout smartRefreshLayout;
    public int position;

    public NewShopEvent(int type, SmartRefreshLayout smartRefreshLayout, int position) {
        this.type = type;
        this.smartRefreshLayout = smartRefreshLayout;
        this.position = position;
    }
}
