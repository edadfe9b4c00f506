/*
 * Registers the two row kinds of the invitation list: each InvitationTitleItem in the data is
 * drawn by InvitationTitleView and each InvitationTwoItem by InvitationTwoView, so callers only
 * add item objects.
 */
package com.lc.yjshop.adapter;

import android.content.Context;

import com.lc.yjshop.recycler.item.InvitationTitleItem;
import com.lc.yjshop.recycler.item.InvitationTwoItem;
import com.lc.yjshop.recycler.view.InvitationTitleView;
import com.lc.yjshop.recycler.view.InvitationTwoView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

/**
 * 邀请有礼页的列表：头部（规则、分享、二维码）与邀请统计
 */
public class InvitationAdapter extends AppRecyclerAdapter {

    public InvitationAdapter(Context context) {
        super(context);
        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationTwoItem.class, InvitationTwoView.class);
    }
}
