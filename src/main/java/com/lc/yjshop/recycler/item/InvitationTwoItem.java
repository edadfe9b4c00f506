/*
 * The three invite stats are kept as strings.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 邀请页的统计：邀请人数、下单人数、获得红包
 */
public class InvitationTwoItem extends Item {
    public String people;
    public String order;
    public String pocket;
}
