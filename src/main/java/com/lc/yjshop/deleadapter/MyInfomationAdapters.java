/*
 * Builds the single-row header section of the "me" page. Real user data from infos is shown only
 * when both the public state flag and loginType equal 1; otherwise the row shows the default
 * avatar, the login/register text and zeros. On every bind, each clickable view also gets a
 * listener that runs a login check before opening its screen, so a logged-out tap first goes
 * through login. MyMyWalletAdapter reuses all of this unchanged.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.AccountBalanceActivity;
import com.lc.yjshop.activity.CouponActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.MessageActivity;
import com.lc.yjshop.activity.PersonalInfoActivity;
import com.lc.yjshop.activity.PointActivity;
import com.lc.yjshop.activity.SettingActivity;
import com.lc.yjshop.entity.MineModle;

/**
 * “我的”页头部：头像昵称（未登录时点去登录）、设置、消息，以及余额、积分、优惠券三项
 */
public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {
    protected Context context;
    /**
     * Compared with 1 in onBindViewHolder; only 1, together with state == 1, selects real user
     * data.
     */
    private int loginType;
    /**
     * Dereferenced only in the logged-in branch, so the placeholder branch never reads it.
     */
    private MineModle infos;
    private LayoutHelper layoutHelper;

    public MyInfomationAdapters(Context context, int loginType, MineModle infos) {
        this.context = context;
        this.loginType = loginType;
        this.infos = infos;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_infomation, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both flags must equal 1. If either differs, for example loginType 0 with state 1, the
        // row takes the placeholder branch.
        if (state == 1 && loginType == 1) {
            // These values come from infos.data.userInfo, so that chain must be non-null whenever
            // both flags are 1.
            GlideLoader.getInstance().get(infos.data.userInfo.avatar, holder.avatar);
            holder.name.setText(infos.data.userInfo.nickname);
            holder.balance.setText(infos.data.userInfo.balance);
            holder.point.setText(infos.data.userInfo.integral);
            holder.coupon.setText(infos.data.userInfo.coupon_num);
        } else {
            // Every view is reset here as well because holders are recycled; a row bound while
            // logged in would otherwise keep the old avatar and counts.
            holder.avatar.setImageResource(R.mipmap.my_head);
            holder.name.setText(R.string.login_register);
            holder.balance.setText("0");
            holder.point.setText("0");
            holder.coupon.setText("0");
        }
        // Listeners are set on every bind, whatever the login state, and each call replaces the
        // previous listener on a recycled view. A tap before login therefore reaches the login
        // check rather than doing nothing.
        start(holder.avatar, PersonalInfoActivity.class);
        start(holder.name, PersonalInfoActivity.class);
        start(holder.setting, SettingActivity.class);
        start(holder.message, MessageActivity.class);
        start(holder.balance, AccountBalanceActivity.class);
        start(holder.point, PointActivity.class);
        start(holder.coupon, CouponActivity.class);
    }

    /** 每一栏一种条目类型：栏目随登录状态增减时，回收的条目不会交给别的栏目 */
    @Override
    public int getItemViewType(int position) {
        return 31;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Public flag, 1 by default, checked together with loginType when binding. Changing it has no
     * visible effect until the row is bound again.
     */
    public int state = 1;

    /**
     * 点击先过登录，再打开对应页面
     */
    private void start(View view, final Class<?> cls) {
        // The click first goes through LoginActivity.CheckLoginStartActivity. Only when its
        // callback fires does the target screen start, always with the extra "status" set to "0".
        // The token handed to the callback is ignored, and 200 is passed through unchanged.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, cls).putExtra("status", "0"));
                    }
                }, 200);
            }
        });
    }

    /**
     * Looks up all seven views once per holder, so binding does no further findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        View setting;
        View message;
        TextView balance;
        TextView point;
        TextView coupon;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.my_info_avatar);
            name = itemView.findViewById(R.id.my_info_name);
            setting = itemView.findViewById(R.id.my_info_setting);
            message = itemView.findViewById(R.id.my_info_message);
            balance = itemView.findViewById(R.id.my_info_balance);
            point = itemView.findViewById(R.id.my_info_point);
            coupon = itemView.findViewById(R.id.my_info_coupon);
        }
    }
}
