package com.fenrilio.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：按布局依次成页；在最后一页点击或继续向后滑动时回调 OnEndListener.onEnd
 */
public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    private final List<View> pages = new ArrayList<>();
    private OnEndListener onEndListener;
    private boolean dragging;
    private boolean ended;

    public Guide(Context context) {
        this(context, null);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = pages.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 在最后一页继续向后拖动
                if (dragging && isLast(position) && positionOffsetPixels == 0) {
                    end();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == SCROLL_STATE_DRAGGING;
            }
        });
    }

    private boolean isLast(int position) {
        return position == pages.size() - 1;
    }

    public Guide addLayoutId(int... layoutIds) {
        for (int layoutId : layoutIds) {
            pages.add(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setOnClickListener(isLast(i) ? new OnClickListener() {
                @Override
                public void onClick(View v) {
                    end();
                }
            } : null);
        }
        getAdapter().notifyDataSetChanged();
        return this;
    }

    public List<View> getPages() {
        return pages;
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /** 结束引导（只回调一次） */
    public void end() {
        if (!ended && onEndListener != null) {
            ended = true;
            onEndListener.onEnd();
        }
    }
}
