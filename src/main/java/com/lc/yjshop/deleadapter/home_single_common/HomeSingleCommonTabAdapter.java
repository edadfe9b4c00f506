/*
 * Supplies one home-page row showing a horizontally scrolling category grid, with an indicator
 * that tracks scroll progress. Each bind builds a fresh grid adapter from the item's top and
 * bottom lists, scrolls back to the start and resets both the indicator and endX to zero. A scroll
 * listener then adds each dx to endX, clamps it to the scrollable width, and moves the indicator
 * by the same fraction of its free track. The bar is shown only when the item's list has more than
 * eight entries.
 */
package com.lc.yjshop.deleadapter.home_single_common;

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

/**
 * 首页模板单图分类布局
 */
public class HomeSingleCommonTabAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private SalesItem mItem;


    /**
     * Running horizontal scroll offset of the grid, kept between 0 and the scrollable width;
     * shared with the single holder this row creates.
     */
    float endX = 0;

    public HomeSingleCommonTabAdapter(Context context, SalesItem item) {
        mContext = context;
        mItem = item;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HomeSingleCommonTabGridAdapter adapter = new HomeSingleCommonTabGridAdapter(mContext, mItem.list_top, mItem.list_bottom, mItem.in_state);
        holder.recyclerview.setAdapter(adapter);

        // Scroll position, indicator and endX are reset together so the indicator matches the
        // offset the listener starts counting from.
        holder.recyclerview.scrollToPosition(0);
        holder.vIndicator.animate().translationX(0).start();
        endX = 0;

        // avoid stacking listeners on rebind
        holder.recyclerview.clearOnScrollListeners();
        holder.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrollable width is the content range minus the screen width and twice the
                // scaled 24 margin. For example, a range of 1500, a screen of 1080 and a scaled
                // margin of 30 give 1500 - 1080 - 60 = 360.
                float l = holder.recyclerview.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(mContext) - 2 * ScaleScreenHelperFactory.getInstance().getWidthHeight(24);

                endX = endX + dx;
                if (endX > l) endX = l;
                if (endX < 0) endX = 0;
                // Fraction scrolled so far; with l at 360 and endX at 180 it is 0.5.
                float v = endX / (l);
                int i = ((ViewGroup) holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();
                // The free track is the parent width minus the indicator width. A parent of 200
                // and an indicator of 50 give 150, so at 0.5 the indicator sits 75 px in.
                holder.vIndicator.setTranslationX(i * v);
            }
        });

        // Nine entries show the bar; eight or fewer hide it.
        holder.fl_bar.setVisibility(mItem.list.size() > 8 ? View.VISIBLE : View.GONE);

        ChangeUtils.setViewColor(holder.vIndicator);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 tells this row apart from the sibling rows' types.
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
