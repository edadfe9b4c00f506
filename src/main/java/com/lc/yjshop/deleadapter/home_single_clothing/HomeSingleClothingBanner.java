/*
 * Provides a single-row block for a vlayout list: a rotating image carousel of ThemeBean entries
 * over a tinted background, with a "current/total" counter. onBindViewHolder sets the image
 * loader, timing and source list, then starts the carousel. It then keeps the counter in step with
 * page changes and routes each tap by the entry's type to a web page, a goods detail screen or a
 * shop screen. The list passed to the constructor is kept by reference and read at bind time, on
 * every page change and on every tap.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.activity.WebActivity;
import com.lc.yjshop.recycler.item.ThemeBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.lc.yjshop.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 图片轮播banner
 */
public class HomeSingleClothingBanner extends DelegateAdapter.Adapter<HomeSingleClothingBanner.ViewHolder> {

    private final Context mContext;
    /**
     * One helper is created per adapter and handed back on every onCreateLayoutHelper call.
     */
    private final LinearLayoutHelper helper;
    //图片数据源
    private List<ThemeBean> bannerList;

    public HomeSingleClothingBanner(Context context, List<ThemeBean> list) {
        mContext = context;
        helper = new LinearLayoutHelper();
        bannerList = list;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, which differs from the 10, 12 and 13 used by the header and
        // category blocks in this package.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to parent, because the list attaches it. The
        // root is then passed through the screen-scaling helper before the holder binds its
        // fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_banner_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChangeUtils.setImageColor(holder.ivBg);
        ChangeUtils.setViewBackground(holder.iv_view);
        // iv_view is sized to the notice-bar height, and iv_view1 to that height plus 60 dp
        // converted by dp2px. For example, at a density of 3, a 72 px bar gives 72 + 180 = 252 px.
        ConverUtils.setStatusBarHeight(holder.iv_view, PropertyUtils.getNoticeHeight(mContext));
        ConverUtils.setStatusBarHeight(holder.iv_view1, Utils.dp2px(mContext, 60) + PropertyUtils.getNoticeHeight(mContext));
        // Each page gets a rounded, stretch-to-fit image view. displayImage receives the raw list
        // element, so the cast to ThemeBean holds only while setImages is given bannerList.
        holder.banner.setImageLoader(new ImageLoader() {
            @Override
            public ImageView createImageView(Context context) {
                RoundedImageView imageView = new RoundedImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ((RoundedImageView) imageView).setCornerRadius(20f);
                return imageView;
            }

            @Override
            public void displayImage(final Context context, Object path, final ImageView imageView) {
                // Loads the entry's file URL into the page, showing the placeholder until it
                // arrives.
                GlideLoader.getInstance().get(context, ((ThemeBean) path).file, imageView, R.mipmap.glide638_306);
            }
        });
        //设置是否自动轮播（不设置则默认自动）
        holder.banner.isAutoPlay(true);
        //设置banner样式
        holder.banner.setBannerStyle(0);
        //设置轮播时间
        holder.banner.setDelayTime(3000);
        //设置图片源
        holder.banner.setImages(bannerList);
        //banner设置方法全部调用完毕时最后调用
        holder.banner.start();
        // With an empty list the counter keeps its layout text. Otherwise it starts at "1/n", for
        // example "1/3" for three entries.
        if (bannerList.size() > 0) {
            holder.tv_indicator.setText(new StringBuffer("1/").append(bannerList.size()).toString());
        }
        holder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, and i + 1 + "/" adds first and then concatenates, so the second
                // page of three shows "2/3".
                holder.tv_indicator.setText(new StringBuffer(i + 1 + "/").append(bannerList.size()).toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // position1 indexes bannerList directly. Type "0" opens a web page with the title and
        // content. Type "1" opens goods details for content. Type "2" opens the shop screen with
        // content under "integral_order_id". Any other type does nothing.
        holder.banner.setOnBannerListener(position1 -> {
            ThemeBean item = bannerList.get(position1);
            switch (item.type) {
                case "0":
                    WebActivity.startActivitys(mContext, item.title, item.content);
                    break;
                case "1":
                    GoodDeatilsActivity.StartActivity(mContext, item.content);
                    break;
                case "2":
                    mContext.startActivity(new Intent(mContext, NewShopActivity.class).putExtra("integral_order_id", item.content));
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The block always takes exactly one row, even when bannerList is empty.
        return 1;
    }

    /**
     * Fields are left package-visible so the separate binding class can assign them during
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_title_banner_mzbanner)
        Banner banner;
        @BindView(R.id.tv_indicator)
        TextView tv_indicator;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_view)
        View iv_view;
        @BindView(R.id.iv_view1)
        View iv_view1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
