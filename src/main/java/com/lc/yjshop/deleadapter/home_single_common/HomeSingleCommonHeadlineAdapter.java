/*
 * Supplies one home-page row that shows a scrolling marquee of news headlines. The constructor
 * keeps the headline list. Each bind rebuilds one small view per headline in setView and hands the
 * shared views list to the marquee. Tapping an entry opens the hot-detail screen with that
 * headline's article id. The row uses a plain linear helper, always has exactly one item and
 * reports view type 4.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.HotDetailsActivity;
import com.lc.yjshop.recycler.item.HotspotItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模板单图资讯布局
 */
public class HomeSingleCommonHeadlineAdapter extends DelegateAdapter.Adapter<HomeSingleCommonHeadlineAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<HotspotItem> mHotList;

    /**
     * Reused across binds as the marquee's entry list; setView refills it on each call.
     */
    private List<View> views = new ArrayList<>();

    /**
     * The list is kept by reference, so changes made to it later appear on the next bind.
     */
    public HomeSingleCommonHeadlineAdapter(Context context, List<HotspotItem> list) {
        mContext = context;
        helper = new LinearLayoutHelper();
        mHotList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeSingleCommonHeadlineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeSingleCommonHeadlineAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_headline_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonHeadlineAdapter.ViewHolder holder, int position) {
        // Rebuilding on every bind keeps the marquee in step with the list's current contents; an
        // empty list leaves the marquee with no entries.
        setView(mHotList);
        holder.upMarqueeView.setViews(views);
    }

    @Override
    public int getItemCount() {
        // A single item because the whole marquee lives in one holder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The parameter shadows the field of the same name, but it is called with that field, so both
     * refer to the same list.
     */
    private void setView(List<HotspotItem> mHotList) {
        // rebuild from scratch so rebinding does not duplicate entries
        views.clear();
        for (int i = 0; i < mHotList.size(); i++) {
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view, null);
            // Scaled by the same helper as the row, so entry sizes follow the row's screen
            // scaling.
            ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
            TextView title_tv1 = (TextView) moreView.findViewById(R.id.title_tv1);

            ChangeUtils.setTextColor(title_tv1);
            ChangeUtils.setstroke(title_tv1, 1);
            // Copied into a final local so each click listener captures its own entry's index; for
            // example, the third entry always opens index 2.
            final int position = i;
            moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read when the tap happens, not when the view was built, so the
                    // index is looked up in the list as it is at that moment.
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", mHotList.get(position).article_id));
                }
            });

            tv1.setText(mHotList.get(i).title);

            views.add(moreView);
        }
    }
}
