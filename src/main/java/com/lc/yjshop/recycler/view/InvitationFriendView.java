/*
 * ViewHolder for the invitation page's friend reward block. It supplies the item_invitation_friend
 * layout id and binds the layout's three RelativeLayout cells by id.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * 邀请页的好友奖励三格
 */
public class InvitationFriendView extends ViewHolder<Item> {
    @BindView(R.id.friend_item1)
    RelativeLayout item1;

    @BindView(R.id.friend_item2)
    RelativeLayout item2;

    @BindView(R.id.friend_item3)
    RelativeLayout item3;

    public InvitationFriendView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_friend;
    }

    @Override
    public void load(int position, Item item) {
    }
}
