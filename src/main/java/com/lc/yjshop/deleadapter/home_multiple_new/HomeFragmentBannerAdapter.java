/*
 * Supplies the home page's image carousel as a single row of a vlayout DelegateAdapter. Binding
 * feeds the banner list to the carousel with a Glide loader and routes taps to a web page, goods
 * detail or shop screen by banner type. It also builds a row of indicator dots, one per banner,
 * whose highlight follows the selected page. The adapter and the carousel's click handler share
 * mList, so setData changes what both read afterwards.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.activity.WebActivity;
import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

//首页多布局的条目  轮播图（banner）条目

public class HomeFragmentBannerAdapter extends DelegateAdapter.Adapter<HomeFragmentBannerAdapter.HomeBannerViewHolder>{
        /**
         * Milliseconds between automatic page turns, passed to setDelayTime.
         */
        private static final int DELAY_TIME = 3000;//定时器的延迟时间
        private final LinearLayoutHelper linearLayoutHelper;
        private final Context mContext;
        private List<HomeDataBean.DataBean.BannerBean> mList;

        public HomeFragmentBannerAdapter(Context context, List<HomeDataBean.DataBean.BannerBean> list) {
            this.mContext = context;
            linearLayoutHelper = new LinearLayoutHelper();
            mList = list;
        }

        /**
         * Copies into the existing list instead of replacing it, so mList must be non-null and
         * mutable; the single row is then rebound.
         */
        public void setData(List<HomeDataBean.DataBean.BannerBean> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return linearLayoutHelper;
        }

        @NonNull
        @Override
        public HomeBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.home_banner_adapter_layout,
                    parent, false);
            return new HomeBannerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final HomeBannerViewHolder holder, int position) {
            holder.banner.setDelayTime(DELAY_TIME);//设置轮播图 轮播的延迟时间
            holder.banner.setBannerStyle(0);//设置样式类型
            //设置轮播要显示的数据
            holder.banner.setImages(mList);
            //设置图片的加载方式
            holder.banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object o, ImageView imageView) {
                    // Each carousel item is a BannerBean; the same placeholder image shows while
                    // loading and on failure.
                    Glide.with(context).load(((HomeDataBean.DataBean.BannerBean) o).getFile()).placeholder(R.mipmap.glide638_306).error(R.mipmap.glide638_306).into(imageView);
                }
            });
            //开始轮播
            holder.banner.start();
            //设置轮播图的点击事件
            holder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // content is the only payload: page content for type 0, a goods id for type 1
                    // and a shop value for type 2; any other type does nothing.
                    HomeDataBean.DataBean.BannerBean data = mList.get(position);
                    switch (data.getType()) {
                        case 0://h5
                            WebActivity.startActivitys(mContext, data.getTitle(), data.getContent());
                            break;
                        case 1://商品
                            GoodDeatilsActivity.StartActivity(mContext, data.getContent());
                            break;
                        case 2://店铺
                            // The shop screen receives content under the extra key
                            // integral_order_id.
                            mContext.startActivity(new Intent(mContext, NewShopActivity.class).putExtra("integral_order_id", data.getContent()));
                            break;
                    }
                }
            });
            //设置轮播图下面的指示点  指示点个数  当前高亮点
            holder.llDot.setGravity(Gravity.CENTER);
            // Cleared first so that a rebind does not append a second set of dots.
            holder.llDot.removeAllViews();
            for (int i = 0; i < mList.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.dot_unselect);
                if (i == 0) {
                    // The first dot starts highlighted to match the first page. Each dot is 7dp
                    // square with 3dp side margins, so three banners take 3×(7+3+3)=39dp of width.
                    ChangeUtils.setImageColor(imageView);
                } else {
                    ChangeUtils.setImageColorDefeault(imageView);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(mContext, 7), Utils.dp2px(mContext, 7));
                params.setMargins(Utils.dp2px(mContext, 3), 0, Utils.dp2px(mContext, 3), 0);
                imageView.setLayoutParams(params);
                holder.llDot.addView(imageView);
            }
            holder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Resets every dot, then highlights the one at the selected position; this
                    // assumes one dot per banner at matching indexes.
                    for (int i = 0; i < holder.llDot.getChildCount(); i++) {
                        ChangeUtils.setImageColorDefeault(((ImageView) holder.llDot.getChildAt(i)));
                    }
                    ChangeUtils.setImageColor(((ImageView) holder.llDot.getChildAt(position)));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always one row: the whole carousel is a single item whatever the size of mList.
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        class HomeBannerViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.banner)
            Banner banner;

            @BindView(R.id.ll_dot)
            LinearLayout llDot;

            public HomeBannerViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
