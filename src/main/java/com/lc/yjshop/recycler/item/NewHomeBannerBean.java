/*
 * One home entry icon: image, title, name, type, click target and open flag, plus the is_lgn flag.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页的一个入口图标
 */
public class NewHomeBannerBean extends Item {
    public String img;
    public String title;
    public String name;
    public String type;
    public String app_click;
    public String is_open;
    public boolean is_lgn;
}
