/*
 * Supplies a single "upgrade guide" row whose invite button opens InvitationActivity. The button
 * carries the distribution_id that was given to the constructor. Binding only themes the button's
 * background and sets its click listener.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.InvitationActivity;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 升级宝典：邀请好友成为粉丝、分享商品，按钮去邀请页
 */
public class MyLevelSjbdView extends DelegateAdapter.Adapter<MyLevelSjbdView.ViewHolder> {
    private Context context;
    /**
     * Not shown in the row itself; it is only forwarded as the "distribution_id" extra when the
     * invite button is tapped.
     */
    private String distribution_id;
    private LayoutHelper layoutHelper;

    public MyLevelSjbdView(Context context, String distribution_id) {
        this.context = context;
        this.distribution_id = distribution_id;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_level_sjbd, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The background is themed on every bind, so a rebind picks up the current ChangeUtils
        // styling.
        ChangeUtils.setViewBackground(holder.invite);
        // A new listener replaces the old one on each bind. It reads the field when clicked, and
        // because no setter exists the value is always the constructor's.
        holder.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving screen reads the value under the key "distribution_id"; the key
                // must stay in step with that screen.
                context.startActivity(new Intent(context, InvitationActivity.class).putExtra("distribution_id", distribution_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView invite;

        public ViewHolder(View itemView) {
            super(itemView);
            invite = itemView.findViewById(R.id.my_level_sjbd_invite);
        }
    }
}
