/*
 * Carries the invite QR code value as one string.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 邀请页的头部：二维码
 */
public class InvitationTitleItem extends Item {
    public String qr;
}
