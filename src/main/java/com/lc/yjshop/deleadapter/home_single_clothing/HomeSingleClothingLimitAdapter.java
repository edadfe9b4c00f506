/*
 * Shows one limited-time sale block built from a single RushsItem: a countdown, the session label,
 * a horizontal list of that session's goods or an empty view, and a link to the full sale screen.
 * The countdown starts only on the first bind after construction or after setRushsItem swaps in a
 * different session, and isTimerTag records that it has started. When the countdown finishes it
 * posts a UserInfo event with state 4 and the stored token.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.lc.yjshop.view.timer.HomeSingleClothingTimerView;
import com.lc.yjshop.view.timer.OnCountDownTimerListener;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class HomeSingleClothingLimitAdapter extends DelegateAdapter.Adapter<HomeSingleClothingLimitAdapter.ViewHolder> {
    private final LinearLayoutHelper helper;
    private final Context mContext;
    private boolean isTimerTag;
    private RushsItem item;


    public HomeSingleClothingLimitAdapter(Context context,RushsItem item) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.item = item;
    }

    /**
     * An item with the same limit_interval_id is ignored, so refreshing the same session keeps the
     * running timer. A new id clears isTimerTag so the next bind restarts the countdown, then
     * triggers a rebind. Returns this for chaining, and both the current and new items need a
     * non-null limit_interval_id.
     */
    public  HomeSingleClothingLimitAdapter setRushsItem(RushsItem item){
        if (this.item.limit_interval_id.equals(item.limit_interval_id))
            return  this;
        isTimerTag = false;
        this.item = item;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_limit_layout,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rebinds caused by scrolling skip this block, so the countdown is not reset; only the
        // first bind after a reset sets and starts it.
        if (!isTimerTag){
            long count_down = item.count_down;
            // count_down is narrowed from long to int, so values above Integer.MAX_VALUE wrap.
            holder.timerview.setDownTime((int) count_down);
            holder.timerview.startDownTimer();
            holder.timerview.setDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onFinish() {
                    UserInfo info =new UserInfo();
                    info.state=4;
                    info.token= BaseApplication.BasePreferences.getToken();
                    //发送
                    EventBus.getDefault().post(info);
                }
            });
            isTimerTag = true;
        }

        try{
            // Keeps the text before the first colon and appends 点场; for example, "10:00" gives
            // "10点场". A null interval_name throws, and the catch leaves the label empty.
            holder.tvTime.setText(item.interval_name.split(":")[0]+"点场");
        }catch (Exception e){
            holder.tvTime.setText("");
        }



        holder.rlMore.setOnClickListener(v->mContext.startActivity(new Intent(mContext, RushActivity.class)));

        // Exactly one of the empty view and the list is visible, depending on whether item.list
        // has entries; a null list would throw here.
        holder.rl_empty.setVisibility(item.list.size() == 0 ? View.VISIBLE:View.GONE);
        holder.rv.setVisibility(item.list.size() != 0 ? View.VISIBLE:View.GONE);

        // A new horizontal layout manager and item adapter are created on every bind, so the inner
        // list always shows the current item.list.
        LinearLayoutManager manager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        holder.rv.setLayoutManager(manager);
        HomeSingleClothingLimitItemAdapter adapter = new HomeSingleClothingLimitItemAdapter(mContext, item.list);
        holder.rv.setAdapter(adapter);




    }

    @Override
    public int getItemCount() {
        // Always one block.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5 keeps this block's holders apart from those of the grid and title adapters.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timer)
        HomeSingleClothingTimerView timerview;

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;
        @BindView(R.id.rl_empty)
        RelativeLayout rl_empty;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }


    }
}
