/*
 * Supplies one home-page row for a timed flash sale: a countdown timer, a session label, a
 * two-column grid of sale goods and a link to the full sale screen. The current sale is held in
 * item. setRushsItem replaces it only when the interval id changes, and then forces a rebind.
 * isTimerTag makes the countdown start once per sale interval, even though the row may bind many
 * times. When the countdown ends, a UserInfo event is posted on the default EventBus.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.RushActivity;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.recycler.item.RushsItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.timer.HomeSingleCommonTimerView;
import com.lc.yjshop.view.timer.OnCountDownTimerListener;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页模板单图限时购布局
 */
public class HomeSingleCommonLimitAdapter extends DelegateAdapter.Adapter<HomeSingleCommonLimitAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private RushsItem item;
    /**
     * False until the timer for the current item has been started; reset to false whenever an item
     * with a new interval arrives.
     */
    private boolean isTimerTag;

    public HomeSingleCommonLimitAdapter(Context context, RushsItem item) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.item = item;
    }

    /**
     * Returns this for chaining. With the same interval id nothing changes, nothing is notified
     * and the running timer carries on. With a different id the timer restarts on the next bind,
     * using the new countdown. Both the current item and its limit_interval_id must be non-null.
     */
    public HomeSingleCommonLimitAdapter setRushsItem(RushsItem item) {
        if (this.item.limit_interval_id.equals(item.limit_interval_id)) {
            return this;
        }
        isTimerTag = false;
        this.item = item;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeSingleCommonLimitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSingleCommonLimitAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_limit_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonLimitAdapter.ViewHolder holder, int position) {
        // The guard stops rebinds (from scrolling or a notify) from restarting the countdown.
        if (!isTimerTag) {
            long count_down = item.count_down;
            // count_down is narrowed from long to int before it is handed to the timer.
            holder.timerview.setDownTime((int) count_down);
            holder.timerview.startDownTimer();
            holder.timerview.setDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onFinish() {
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 4;
                    userInfo.token = BaseApplication.BasePreferences.getToken();
                    // Subscribers receive state 4 together with the stored token.
                    EventBus.getDefault().post(userInfo);
                }
            });
            isTimerTag = true;
        }

        // Takes the text before the first colon, so an interval_name of "10:00" gives "10点场". A
        // null name throws inside the try, and the label is cleared instead.
        try {
            holder.tvTime.setText(item.interval_name.split(":")[0] + "点场");
        } catch (Exception e) {
            holder.tvTime.setText("");
        }
        // A new layout manager and goods adapter are created on every bind, so the grid always
        // shows the current item's list.
        holder.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        HomeSingleCommonLimitGoodAdapter adapter = new HomeSingleCommonLimitGoodAdapter(mContext, item.list);
        holder.recyclerview.setAdapter(adapter);

        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });

        ChangeUtils.setImageColor(holder.iv_title);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5 tells this row apart from the sibling rows, which use 4 for headlines, 6 for
        // goods and 2 for tabs.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timerview)
        HomeSingleCommonTimerView timerview;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.iv_title)
        ImageView iv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
