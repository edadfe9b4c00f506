/*
 * Shows one home-page row for a vlayout DelegateAdapter: a banner carousel of hot goods, with the
 * current good's title and store name as text, plus a "more" area that opens
 * RecommendGoodActivity. The list inside the HotHotItem given at construction drives both the
 * banner pages and the two text views. A page-change listener keeps the texts in step with the
 * selected page. The adapter always reports one item of view type 5, so the row appears once
 * whatever the list length.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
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
import com.lc.yjshop.R;
import com.lc.yjshop.activity.RecommendGoodActivity;
import com.lc.yjshop.adapter.Banner3ViewHolder;
import com.lc.yjshop.recycler.item.HotHotItem;
import com.lc.yjshop.view.homebanner.HomeBannerView;
import com.lc.yjshop.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeHotAdapter extends DelegateAdapter.Adapter<HomeHotAdapter.ViewHolder> {
    private Activity activity;
    /**
     * The wrapper whose homeBanenerItems list supplies the pages. It is read on every bind, so
     * later changes to that list show on the next bind.
     */
    private HotHotItem homeBanenerItems;
    private LayoutHelper layoutHelper;

    public HomeHotAdapter(Activity activity, HotHotItem homeBanenerItems) {
        this.activity = activity;
        // A linear helper lays this single row out as one full-width block within the delegate
        // layout.
        layoutHelper = new LinearLayoutHelper();
        this.homeBanenerItems = homeBanenerItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates home_hwtj_item without attaching it to the parent, then runs it through the
        // scale helper so sizes fit the screen before ButterKnife binds the fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_hwtj_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The opening text comes from entry 0, which matches the banner's first page. The list
        // must therefore hold at least one entry at this point.
        holder.mHdtjItemGoodname.setText(homeBanenerItems.homeBanenerItems.get(0).title);
        holder.mHdtjItemShopname.setText(homeBanenerItems.homeBanenerItems.get(0).store_name);
        holder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted3,
                R.drawable.shape_seleceted3);
        // Both sides get 15 units, converted by the scale helper, and there is no vertical
        // padding.
        holder.mzBannerView.setIndicatorPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0);
        // A listener is added on every bind. The page index from onPageSelected is used directly
        // as a list index, so page 2 shows the title and store name of entry 2.
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                holder.mHdtjItemGoodname.setText(homeBanenerItems.homeBanenerItems.get(position).title);
                holder.mHdtjItemShopname.setText(homeBanenerItems.homeBanenerItems.get(position).store_name);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With exactly one entry, looping is turned off. With more entries, this code leaves the
        // loop setting unchanged.
        if (homeBanenerItems.homeBanenerItems!=null&&homeBanenerItems.homeBanenerItems.size() == 1) {
            holder.mzBannerView.setCanLoop(false);
        }
        // Each list entry becomes a page drawn by a fresh Banner3ViewHolder. The values 3, false
        // and null are handed to HomeBannerView as they stand.
        holder.mzBannerView.setPages(
                homeBanenerItems.homeBanenerItems, new MYHolderCreator<Banner3ViewHolder>() {
                    @Override
                    public Banner3ViewHolder createViewHolder() {
                        return new Banner3ViewHolder();
                    }
                }, 3, false, null);
        holder.mzBannerView.setIndicatorVisible(true);
        holder.mHdtjItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RecommendGoodActivity.class));
            }
        });
        // Automatic looping is switched off after the pages are set.
        holder.mzBannerView.setIsCanAutoLoop(false);
    }

    @Override
    public int getItemCount() {
        // The row is always a single item, no matter how many goods the list holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 5, and RecyclerView recycles holders only among views of the
        // same type.
        return 5;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and are used directly by
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.hdtj_item_more)
        RelativeLayout mHdtjItemMore;

        @BindView(R.id.hdtj_item_goodname)
        TextView mHdtjItemGoodname;

        @BindView(R.id.hdtj_item_shopname)
        TextView mHdtjItemShopname;

        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerView mzBannerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
