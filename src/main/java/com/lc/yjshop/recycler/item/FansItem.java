/*
 * One follower row: avatar, nickname and a creation time, all strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 粉丝
 */
public class FansItem extends Item {
    public String avatar;
    public String nickname;
    public String create_time;
}
