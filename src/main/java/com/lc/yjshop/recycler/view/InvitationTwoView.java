/*
 * Row holder that shows an InvitationTwoItem's people, order and pocket values in three TextViews.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.InvitationTwoItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class InvitationTwoView extends ViewHolder<InvitationTwoItem> {
    @BindView(R.id.invitation_people)
    TextView people;

    @BindView(R.id.invitation_order)
    TextView order;

    @BindView(R.id.invitation_pocket)
    TextView pocket;

    public InvitationTwoView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.invitation_two;
    }

    @Override
    public void load(int position, InvitationTwoItem invitationTwoItem) {
        // Values are shown exactly as stored on the item, with no formatting or units added; every
        // load overwrites all three, so a recycled row keeps nothing from its previous item.
        people.setText(invitationTwoItem.people);
        order.setText(invitationTwoItem.order);
        pocket.setText(invitationTwoItem.pocket);
    }
}
