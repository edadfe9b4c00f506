/*
 * A single-row vlayout section holding a horizontal RecyclerView of grid columns fed from one
 * SalesItem, with an indicator that follows how far that list has been scrolled. Each bind builds
 * a new inner adapter, returns the list and the indicator to the start, and replaces the scroll
 * listener. The listener adds each horizontal delta to the shared endX field, clamps it, and turns
 * the share of the scroll range into a translation of the indicator inside its parent. The bar
 * frame is shown only when the item's list has more than eight entries.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.SalesItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeSingleClothingTabAdapter extends DelegateAdapter.Adapter<HomeSingleClothingTabAdapter.ViewHolder> {
    private final LinearLayoutHelper helper;
    private Context mContext;
    private SalesItem mItem;
    public HomeSingleClothingTabAdapter(Context mContext, SalesItem item) {
        this.mContext = mContext;
        mItem = item;
        helper = new LinearLayoutHelper();
    }

    /**
     * Running horizontal offset of the inner list, kept in 0..sliderange. It is reset on every
     * bind because the listener only sees deltas, not absolute positions.
     */
    float endX = 0;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_clothing_tab_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HomeSingleClothingTabGridAdapter adapter = new HomeSingleClothingTabGridAdapter(mContext, mItem.list_top, mItem.list_bottom,mItem.in_state);
        holder.recyclerview.setAdapter(adapter);

        // The scroll position, endX and the indicator are all reset together, so after a rebind
        // the offset and the bar agree at zero.
        holder.recyclerview.scrollToPosition(0);
        endX = 0;

        holder.vIndicator.animate().translationX(0).start();
        //recyclerview滚动事件
        holder.recyclerview.clearOnScrollListeners();
        // clearOnScrollListeners just above stops a recycled holder from piling up one listener
        // per bind, each of which would add dx to endX again.
        holder.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //计算指示器滑动距离
                //计算recyclerview滑动范围用于计算占比
                float sliderange = holder.recyclerview.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(mContext) - 2 * ScaleScreenHelperFactory.getInstance().getWidthHeight(24);
                //滚动距离
                endX += dx;
                // The clamps keep overscroll or a fling past either end from pushing the indicator
                // outside 0..1 of its track.
                if (endX > sliderange) {
                    endX = sliderange;
                }
                if (endX < 0) {
                    endX = 0;
                }
                //滚动占比
                float per = endX / sliderange;
                //根据滚动占比计算指示器滑动距离
                int end
                        = ((ViewGroup) holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();
                holder.vIndicator.setTranslationX(end * per);
            }
        });

        // Nine or more entries show the bar and eight or fewer hide it; GONE also drops the space
        // it takes.
        holder.fl_bar.setVisibility(mItem.list.size()>8?View.VISIBLE:View.GONE);

        ChangeUtils.setViewColor(holder.vIndicator);

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for this section, distinct from the title's 8.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
