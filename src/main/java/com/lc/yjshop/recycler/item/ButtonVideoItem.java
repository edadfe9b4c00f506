/*
 * Carries a single public path field on the adapter's Item base, with no behaviour.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 反馈/退货上传的一张图片，path 为空时是"添加"按钮
 */
public class ButtonVideoItem extends Item {
    public String path;
}
