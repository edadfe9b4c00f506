/*
 * Feeds a single auto-scrolling banner row to the home page's vlayout DelegateAdapter. The row
 * layout is inflated and passed through ScaleScreenHelperFactory's loadViewGroup before the holder
 * binds its views. On each bind, colours are applied, three spacer views are sized from the notice
 * height, and the HomeBannerView is given bannerList and started. The same list instance is handed
 * to setPages on every bind.
 */
package com.lc.yjshop.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.BannerViewHolder;
import com.lc.yjshop.recycler.item.ThemeBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.lc.yjshop.utils.Utils;
import com.lc.yjshop.view.homebanner.HomeBannerView;
import com.lc.yjshop.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonBanner extends DelegateAdapter.Adapter<HomeSingleCommonBanner.ViewHolder> {
    private final Context mContext;
    private final LinearLayoutHelper helper;
    private List<ThemeBean> bannerList;

    public HomeSingleCommonBanner(Context context, List<ThemeBean> bannerList) {
        // LinearLayoutHelper默认为垂直布局
        mContext = context;
        helper = new LinearLayoutHelper();
        this.bannerList = bannerList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_single_banner, parent, false);
        // The scaled view, not the raw inflated one, becomes the holder's itemView and is what
        // ButterKnife searches for ids.
        View view1 = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ChangeUtils.setImageColor(holder.iv_bg);
        ChangeUtils.setViewBackground(holder.iv_view);

        // iv_view and iv_view1 receive the notice height, while iv_view2 receives 60dp in pixels
        // plus that height. For example, if dp2px returns 180 and the notice height is 72,
        // iv_view2 is passed 252.
        ConverUtils.setStatusBarHeight(holder.iv_view, PropertyUtils.getNoticeHeight(mContext));
        ConverUtils.setStatusBarHeight(holder.iv_view1, PropertyUtils.getNoticeHeight(mContext));
        ConverUtils.setStatusBarHeight(holder.iv_view2, Utils.dp2px(mContext, 60f) + PropertyUtils.getNoticeHeight(mContext));
        // Unselected drawable first, then selected.
        holder.bannerView.setIndicatorRes(R.mipmap.home_banner_single_common_unselect, R.mipmap.home_banner_single_common_selected);
        // Only right padding is set, and it is scaled through the same helper as the layout so the
        // spacing matches the scaled row.
        holder.bannerView.setIndicatorPadding(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(6), 0);
        // The creator returns a fresh BannerViewHolder each time the banner asks for a page
        // holder.
        holder.bannerView.setPages(bannerList, new MYHolderCreator<com.lc.yjshop.adapter.BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        }, 6, true, null);
        holder.bannerView.setDelayedTime(3000);
        holder.bannerView.setIndicatorVisible(true);
        // start comes after pages, delay and indicators are configured. Every rebind repeats the
        // whole setup and calls start again.
        holder.bannerView.start();
    }

    @Override
    public int getItemCount() {
        // Always one banner row; the size of bannerList affects only the banner's pages.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Holds the banner row's views, assigned by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_title_banner_mzbanner)
        HomeBannerView bannerView;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_view)
        View iv_view;
        @BindView(R.id.iv_view1)
        View iv_view1;
        @BindView(R.id.iv_view2)
        View iv_view2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
