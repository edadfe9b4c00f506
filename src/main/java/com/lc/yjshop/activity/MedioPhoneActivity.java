/*
 * Shows a swipeable full-screen gallery of pictures and videos from an AdvertItem passed in the
 * intent, starting at the "position" extra. A pager adapter builds each page on demand. Entries
 * without a video URL become a fit-centred image that closes the screen on tap, and the others
 * become a video view with playback controls. A page listener keeps the one-based counter text in
 * step with the current page.
 */
package com.lc.yjshop.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.AdvertItem;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 评价的图片与视频大图浏览，左右滑动，"position" 为打开时的一项
 */
public class MedioPhoneActivity extends BaseActivity {

    @BindView(R.id.medio_phone_pager)
    ViewPager viewPager;
    @BindView(R.id.medio_phone_index)
    TextView index;

    private AdvertItem advertItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        ButterKnife.bind(this);
        advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return advertItem.list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns each page view itself as its key object, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                AdvertItem.PicItem pic = advertItem.list.get(position);
                View view;
                // The video URL decides the page type. An entry that has both URLs is shown as a
                // video, and its picUrl is not used.
                if (TextUtil.isNull(pic.videoUrl)) {
                    ImageView image = new ImageView(context);
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    GlideLoader.getInstance().get(context, pic.picUrl, image);
                    image.setOnClickListener(v -> finish());
                    view = image;
                } else {
                    VideoView video = new VideoView(context);
                    video.setMediaController(new MediaController(context));
                    // The video is only given its source here. Nothing calls start, so playback
                    // waits for the user to use the media controller.
                    video.setVideoURI(Uri.parse(pic.videoUrl));
                    view = video;
                }
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view when the pager drops a page keeps only the pages in the
                // pager's retained range attached to the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + advertItem.list.size());
            }
        });
        // The counter is also written directly. With the default position 0 the current item does
        // not change, so no page event would set it. For example, position 2 in a list of 5 shows
        // 3/5.
        int position = getIntent().getIntExtra("position", 0);
        index.setText((position + 1) + "/" + advertItem.list.size());
        viewPager.setCurrentItem(position);
    }
}
