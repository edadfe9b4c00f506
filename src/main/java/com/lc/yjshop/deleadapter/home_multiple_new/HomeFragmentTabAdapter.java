/*
 * Supplies one vlayout row for the home page holding a horizontal navigation list, an indicator
 * bar that follows its scroll, and a vertical marquee of hot articles. The navigation list is
 * backed by a HomeTabHorizontalAdapter built from the top and bottom nav lists; setData recreates
 * it and triggers a rebind. On each bind the list is reset to its start and a scroll listener
 * moves the indicator in proportion to how far the list has scrolled, with the endX field carrying
 * the running offset between callbacks. The hot list becomes one inflated view per article, which
 * the marquee then shows.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.HotDetailsActivity;
import com.lc.yjshop.activity.HotspotActivity;
import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentTabAdapter extends DelegateAdapter.Adapter<HomeFragmentTabAdapter.TabViewHolder> {
    /**
     * Marquee item views, rebuilt from the hot list on every bind and handed to the marquee.
     */
    private List<View> views = new ArrayList<>();
    private final Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * Only its size is read here, to decide whether the indicator bar is shown.
     */
    private List<HomeDataBean.DataBean.NavBean> totalBeans;
    private List<HomeDataBean.DataBean.NavBean> mTops;
    private List<HomeDataBean.DataBean.NavBean> mBottoms;
    private List<HomeDataBean.DataBean.HotListBean> mHotList;
    private HomeTabHorizontalAdapter adapter;

    /**
     * 存放X轴上开始位置到结束位置之间的距离
     */
    float endX=0F;

    public HomeFragmentTabAdapter(Context mContext, List<HomeDataBean.DataBean.NavBean> totalBeans, List<HomeDataBean.DataBean.NavBean> mTops, List<HomeDataBean.DataBean.NavBean> mBottoms, List<HomeDataBean.DataBean.HotListBean> mHotList) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        this.totalBeans = totalBeans;
        this.mTops = mTops;
        this.mBottoms = mBottoms;
        this.mHotList = mHotList;
        adapter = new HomeTabHorizontalAdapter(this.mContext, this.mTops, this.mBottoms);
    }

    public void setData(List<HomeDataBean.DataBean.NavBean> totalBeans, List<HomeDataBean.DataBean.NavBean> mTops, List<HomeDataBean.DataBean.NavBean> mBottoms, List<HomeDataBean.DataBean.HotListBean> mHotList) {
        this.totalBeans = totalBeans;
        this.mTops = mTops;
        this.mBottoms = mBottoms;
        this.mHotList = mHotList;
        // The inner adapter is replaced rather than updated; the new one reaches the RecyclerView
        // only when notifyDataSetChanged makes onBindViewHolder run again.
        adapter = new HomeTabHorizontalAdapter(this.mContext, this.mTops, this.mBottoms);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_adapter_layout, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        holder.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.rv.setAdapter(adapter);
        // Resetting the list to its start and endX to zero together keeps the indicator in step,
        // since endX only knows offsets reported to the listener.
        holder.rv.scrollToPosition(0);
        endX = 0F;
        holder.vIndicator.animate().translationX(0F).start();
        // Cleared first so a rebind does not stack a second listener that would add each dx to
        // endX twice.
        holder.rv.clearOnScrollListeners();
        holder.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrollable distance is the content width minus the screen width; e.g. a 1500 px
                // range on a 1080 px screen leaves 420.
                float computeHorizontalScrollRange=holder.rv.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(mContext);
                // endX sums every dx and is capped at that scrollable distance.
                endX=endX+dx;
                if (endX>computeHorizontalScrollRange){
                    endX=computeHorizontalScrollRange;
                }
                // With endX 210 of 420, percent is 0.5; a 100 px parent and a 40 px indicator give
                // a maximum of 60, so the indicator moves 30 px.
                float percent=endX/computeHorizontalScrollRange;
                 /*父布局可移动的总宽度*/
                int translationWidthMax=((ViewGroup)holder.vIndicator.getParent()).getWidth()-holder.vIndicator.getWidth();
                holder.vIndicator.setTranslationX(translationWidthMax *percent);
            }
        });
        // The indicator bar is shown only when there are more than 10 nav entries.
        holder.fl_bar.setVisibility(totalBeans.size() <= 10 ? View.GONE : View.VISIBLE);

        ChangeUtils.setViewColor(holder.vIndicator);
        setView(mHotList);
        holder.upMarqueeView.setViews(views);
    }

    /**
     * Inflates one marquee item per hot article, scales it, styles the tag text and sets the
     * title; the loop index is copied to a local because the loop counter cannot be captured, so
     * each click opens HotDetailsActivity with its own article id under the order_id extra.
     */
    private void setView(List<HomeDataBean.DataBean.HotListBean> mHotList) {
        views.clear();
        for (int i = 0; i < mHotList.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            TextView title = view.findViewById(R.id.tv1);
            TextView title1 = view.findViewById(R.id.title_tv1);
            ChangeUtils.setTextColor(title1);
            ChangeUtils.setstroke(title1, 1);
            int position = i;
            view.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", mHotList.get(position).getArticle_id()));
                }
            });
            title.setText(mHotList.get(i).getTitle());
            views.add(view);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row; all content lives inside that row's own views.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed type 1, distinct from the 9 and 5 returned by the other adapters in this package.
        return 1;
    }

    /**
     * Inner, not static, because the hot-news icon's click handler uses the adapter's mContext to
     * start HotspotActivity.
     */
    class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler)
        RecyclerView rv;
        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;
        @BindView(R.id.home_tt_sctt)
        ImageView ivTt;

        public TabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivTt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, HotspotActivity.class));
                }
            });
        }
    }
}
