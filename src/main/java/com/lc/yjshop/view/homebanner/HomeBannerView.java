/*
 * Shows a paged banner: a ViewPager fills the frame, with a caption and a row of dot images
 * stacked at its bottom. setPages installs an adapter that builds each page through a holder from
 * the creator, rebuilds one dot per page, and shows page 0. Every page change goes through
 * showPosition, which repaints the dots and the caption. start() posts a runnable on the main
 * handler that moves one page on each delayedTime ms, gated by canLoop and isCanAutoLoop, until
 * the view is detached.
 */
package com.lc.yjshop.view.homebanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页由 MYHolderCreator 创建的 MYViewHolder 显示，下方圆点指示当前页，
 * 可自动轮播（start），可在圆点上方显示每页的说明文字
 */
public class HomeBannerView extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final TextView describe;
    /**
     * Bound to the main looper, so the loop runnable always runs on the UI thread, where the
     * ViewPager may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List datas = new ArrayList();
    private List<String> texts;
    private int indicatorNormal, indicatorSelected;
    private int delayedTime = 3000;
    /**
     * running keeps start() from posting the runnable twice, and it is what stops the runnable
     * from reposting itself.
     */
    private boolean canLoop = true, isCanAutoLoop = true, running;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // Advances only with more than one page. With 3 pages at item 2, next is 3, which is
            // at least the size, so the pager jumps to 0 with smooth scrolling off. From item 0 it
            // scrolls smoothly to 1.
            if (running && isCanAutoLoop && datas.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next >= datas.size() ? 0 : next, next < datas.size());
            }
            // The runnable reposts even when it did not advance, so it keeps ticking through a
            // single page or paused auto loop and stops only once running is false.
            if (running) {
                handler.postDelayed(this, delayedTime);
            }
        }
    };

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        describe = new TextView(context);
        describe.setGravity(Gravity.CENTER);
        describe.setVisibility(GONE);
        addView(describe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        // Added after describe with the same bottom gravity, so the dots are drawn over the
        // caption.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Registered once here, so it stays active when setPages swaps in a new adapter.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    /**
     * @param datas     每页的数据
     * @param creator   每页的 MYViewHolder
     * @param pageSpace 页间距（dp）
     * @param showSide  是否露出左右两页
     * @param texts     每页的说明，可为 null
     */
    public <VH extends MYViewHolder> void setPages(final List datas, final MYHolderCreator<VH> creator, int pageSpace, boolean showSide, List<String> texts) {
        this.datas = datas == null ? new ArrayList() : datas;
        this.texts = texts;
        // pageSpace is converted from dp to px. For example, 10 dp at density 2 gives 20 px.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pageSpace, getResources().getDisplayMetrics());
        viewPager.setPageMargin(space);
        viewPager.setClipToPadding(!showSide);
        // With showSide, each side gets padding of six page spaces, and clipToPadding is off, so
        // the neighbouring pages show in the padding. For example, 20 px gives 120 px on each
        // side.
        viewPager.setPadding(showSide ? space * 6 : 0, 0, showSide ? space * 6 : 0, 0);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // getCount reads the field rather than the setPages argument, so the count follows
                // the list now held in datas.
                return HomeBannerView.this.datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh holder is made for every instantiated page and is not kept. The page's
                // view itself is returned as the key that isViewFromObject compares against.
                MYViewHolder holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, HomeBannerView.this.datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        // Dots are added only with two or more pages, so with zero or one page the row stays
        // empty.
        for (int i = 0; i < this.datas.size() && this.datas.size() > 1; i++) {
            indicator.addView(new ImageView(getContext()));
        }
        showPosition(0);
    }

    private void showPosition(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == position ? indicatorSelected : indicatorNormal;
            // A resource of 0 means setIndicatorRes has not been called, so the dots keep no image
            // until it is.
            if (res != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(res);
            }
        }
        // The caption is shown only when texts has an entry for this position. Nothing here hides
        // it again, so it keeps its last text otherwise.
        if (texts != null && position < texts.size()) {
            describe.setVisibility(VISIBLE);
            describe.setText(texts.get(position));
        }
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** 只有一页时不循环 */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        // Turning canLoop off also turns auto loop off, but turning it back on does not restore
        // auto loop.
        isCanAutoLoop &= canLoop;
    }

    public void setIsCanAutoLoop(boolean isCanAutoLoop) {
        // Auto loop is enabled only while canLoop is also true.
        this.isCanAutoLoop = isCanAutoLoop && canLoop;
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorRes(int normal, int selected) {
        indicatorNormal = normal;
        indicatorSelected = selected;
        // Repaints the dots at once for the page now shown.
        showPosition(viewPager.getCurrentItem());
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicator.setPadding(left, top, right, bottom);
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /** 开始自动轮播 */
    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(loop, delayedTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here means start() must be called again after the view is reattached.
        running = false;
        handler.removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
