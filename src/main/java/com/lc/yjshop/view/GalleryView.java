/*
 * Pages horizontally through a list of image addresses. The built-in adapter creates one centered
 * image view per page, hands its address to GlideLoader, and removes the view when the pager
 * discards the page.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看图片地址列表
 */
public class GalleryView extends ViewPager {

    /**
     * Never null, because setItemList swaps in an empty list for null, so getCount can always call
     * size.
     */
    private List<String> itemList = new ArrayList<>();

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return itemList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideLoader.getInstance().get(itemList.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a replaced list
                // shows its new images instead of keeping old page views.
                return POSITION_NONE;
            }
        });
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList == null ? new ArrayList<String>() : itemList;
        getAdapter().notifyDataSetChanged();
    }
}
