/*
 * Header data for the level page: avatar, nickname, level name, commission and distribution id.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 我的等级：头像、昵称、等级、佣金
 */
public class MyLevelMyItem extends Item {
    public String avatar;
    public String nickname;
    public String level_name;
    public String brokerage;
    public String distribution_id;
}
