/*
 * Renders one home-screen row with four product sections (limit, new, recommend and today), each
 * showing two images, as a single-item vlayout DelegateAdapter on a LinearLayoutHelper. The four
 * lists arrive through the constructor or setRushItem, and onBindViewHolder reads them to load
 * images through GlideLoader and to wire image clicks to GoodDeatilsActivity. The isTimerTag flag
 * links setRushItem to binding: the countdown in rushview starts on the first bind after a new
 * limit interval and then keeps running across rebinds. When the countdown finishes, a
 * TimerRefreshEvent is posted on the default EventBus.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.BrandSelectionActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.RandkingListActivity;
import com.lc.yjshop.activity.RushActivity;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.eventbus.TimerRefreshEvent;
import com.lc.yjshop.view.timer.HomeRushTimerView;
import com.lc.yjshop.view.timer.OnCountDownTimerListener;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter whose whole content is one HomeRushViewHolder. It holds the section lists by reference,
 * and both binding and the click handlers read those fields at the time they run.
 */
public class HomeFragmentRushAdapter extends DelegateAdapter.Adapter<HomeFragmentRushAdapter.HomeRushViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call, so vlayout
     * always gets the same helper.
     */
    private final LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.LimitBean> mLimit;
    private List<HomeDataBean.DataBean.NewListBean> newListBeans;
    private List<HomeDataBean.DataBean.BigListBean> bigListBeans;
    private List<HomeDataBean.DataBean.WordListBean> wordListBeans;
    /**
     * True once the countdown has been started for the current mLimit. While it stays true,
     * rebinding leaves the running timer untouched.
     */
    private boolean isTimerTag = false;

    /**
     * Replaces the lists, triggers a rebind and returns this for chaining. Only the first
     * LimitBean of each list is compared. For example, old interval id 5 and new id 5 keep the old
     * mLimit and the timer. A new id of 6, or either list being null or empty, goes through the
     * full replacement below.
     */
    public HomeFragmentRushAdapter setRushItem(List<HomeDataBean.DataBean.LimitBean> mLimit, List<HomeDataBean.DataBean.NewListBean> newListBeans,
                                               List<HomeDataBean.DataBean.BigListBean> bigListBeans,
                                               List<HomeDataBean.DataBean.WordListBean> wordListBeans) {
        // Same limit interval: keep the running timer and only refresh the other lists
        if (mLimit != null && mLimit.size() > 0 && this.mLimit != null && this.mLimit.size() > 0
                && mLimit.get(0).getLimit_interval_id() == this.mLimit.get(0).getLimit_interval_id()) {
            this.newListBeans = newListBeans;
            this.bigListBeans = bigListBeans;
            this.wordListBeans = wordListBeans;
            notifyDataSetChanged();
            return this;
        }
        // Clearing the flag makes the next bind restart the countdown from the new list's
        // count_down. If the new mLimit is null or empty, the timer view is hidden instead.
        isTimerTag = false;
        this.mLimit = mLimit;
        this.newListBeans = newListBeans;
        this.bigListBeans = bigListBeans;
        this.wordListBeans = wordListBeans;
        notifyDataSetChanged();
        return this;
    }


    /**
     * Stores the lists as given. onBindViewHolder handles a null or empty mLimit explicitly and
     * reads the other three lists inside its try block.
     */
    public HomeFragmentRushAdapter(Context mContext, List<HomeDataBean.DataBean.LimitBean> mLimit, List<HomeDataBean.DataBean.NewListBean> newListBeans,
                                   List<HomeDataBean.DataBean.BigListBean> bigListBeans, List<HomeDataBean.DataBean.WordListBean> wordListBeans) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mLimit = mLimit;
        this.newListBeans = newListBeans;
        this.bigListBeans = bigListBeans;
        this.wordListBeans = wordListBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeRushViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the RecyclerView can add the row itself. viewGroup is still
        // passed so the root's layout params are resolved against it.
        View rushView = LayoutInflater.from(mContext).inflate(R.layout.home_rush_adapter_layout, viewGroup, false);
        // All views are bound inside the holder's constructor.
        HomeRushViewHolder rushViewHolder = new HomeRushViewHolder(rushView);
        return rushViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeRushViewHolder homeRushViewHolder, int i) {
        // Any exception in this block is printed and ends the block early, leaving the later
        // sections unbound. Examples are a null list or a list with fewer than two entries. The
        // section container listeners after the catch are set in every case.
        try {
            // No limit data: hide the countdown and show the two placeholder images with no click
            // action, so a recycled row keeps no earlier product links.
            if (mLimit == null || mLimit.size() == 0) {
                homeRushViewHolder.rushview.setVisibility(View.GONE);
                homeRushViewHolder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                homeRushViewHolder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
                homeRushViewHolder.ivLimitOne.setOnClickListener(null);
                homeRushViewHolder.ivLimitTwo.setOnClickListener(null);
            } else {
                homeRushViewHolder.rushview.setVisibility(View.VISIBLE);
                // Runs only once per limit interval. Because setRushItem with the same interval id
                // keeps the flag set, notifyDataSetChanged does not reset the countdown.
                if (!isTimerTag) {
                    // count_down is multiplied by 1000 before it is passed on, so a count_down of
                    // 90 gives 90000.
                    homeRushViewHolder.rushview.setDownTime(mLimit.get(0).getCount_down() * 1000);
                    homeRushViewHolder.rushview.startDownTimer();
                    //监听倒计时结束
                    homeRushViewHolder.rushview.setDownTimerListener(new OnCountDownTimerListener() {
                        @Override
                        public void onFinish() {
                            // The adapter only posts the event. Any reload is left to subscribers
                            // of TimerRefreshEvent on the default bus.
                            TimerRefreshEvent timerRefreshEvent = new TimerRefreshEvent();
                            EventBus.getDefault().post(timerRefreshEvent);
                        }
                    });
                    // Set after the listener is attached, so later binds with an unchanged mLimit
                    // skip this block.
                    isTimerTag = true;
                }

                //有两个图片正常展示
                if (mLimit.get(0).getList() != null && mLimit.get(0).getList().size() >= 2) {
                    GlideLoader.getInstance().get(mLimit.get(0).getList().get(0).getFile(), homeRushViewHolder.ivLimitOne);
                    GlideLoader.getInstance().get(mLimit.get(0).getList().get(1).getFile(), homeRushViewHolder.ivLimitTwo);
                    homeRushViewHolder.ivLimitOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The goods id is turned into a string by concatenation. mLimit is
                            // read when the click happens, so the click follows the latest
                            // setRushItem.
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(0).getGoods_id() + "");
                        }
                    });
                    homeRushViewHolder.ivLimitTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(1).getGoods_id() + "");
                        }
                    });
                }
                //只有一个图片也正常展示
                else if (mLimit.get(0).getList() != null && mLimit.get(0).getList().size() == 1) {
                    GlideLoader.getInstance().get(mLimit.get(0).getList().get(0).getFile(), homeRushViewHolder.ivLimitOne);
                    homeRushViewHolder.ivLimitOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(0).getGoods_id() + "");
                        }
                    });
                    // Removes any listener left on this view from an earlier bind that had two
                    // products.
                    homeRushViewHolder.ivLimitTwo.setOnClickListener(null);
                } else {
                    homeRushViewHolder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                    homeRushViewHolder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
                    homeRushViewHolder.ivLimitOne.setOnClickListener(null);
                    homeRushViewHolder.ivLimitTwo.setOnClickListener(null);
                }

            }


            // newListBeans, bigListBeans and wordListBeans each need at least two entries. Each
            // entry fills one image, and clicking that image opens the entry's goods id.
            GlideLoader.getInstance().get(newListBeans.get(0).getFile(), homeRushViewHolder.ivNewOne);
            GlideLoader.getInstance().get(newListBeans.get(1).getFile(), homeRushViewHolder.ivNewTwo);

            homeRushViewHolder.ivNewOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, newListBeans.get(0).getGoods_id() + "");
                }
            });
            homeRushViewHolder.ivNewTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, newListBeans.get(1).getGoods_id() + "");
                }
            });

            //品牌推荐
            GlideLoader.getInstance().get(bigListBeans.get(0).getFile(), homeRushViewHolder.ivRecommendOne);
            GlideLoader.getInstance().get(bigListBeans.get(1).getFile(), homeRushViewHolder.ivRecommendTwo);
            homeRushViewHolder.ivRecommendOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, bigListBeans.get(0).getGoods_id() + "");
                }
            });
            homeRushViewHolder.ivRecommendTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, bigListBeans.get(1).getGoods_id() + "");
                }
            });

            //今日热卖
            GlideLoader.getInstance().get(wordListBeans.get(0).getFile(), homeRushViewHolder.ivTodayOne);
            GlideLoader.getInstance().get(wordListBeans.get(1).getFile(), homeRushViewHolder.ivTodayTwo);
            homeRushViewHolder.ivTodayOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, wordListBeans.get(0).getGoods_id() + "");

                }
            });
            homeRushViewHolder.ivTodayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(mContext, wordListBeans.get(1).getGoods_id() + "");

                }
            });
        } catch (Exception e) {
            // The stack trace is the only sign of a failed bind. The affected views keep whatever
            // they showed before.
            e.printStackTrace();
        }


        // Set outside the try so the four section links work even when image binding failed.
        homeRushViewHolder.rl_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));
            }
        });
        homeRushViewHolder.rl_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen with status 0, empty goods_name and goods_classify_id,
                // and fromNew set to true.
                mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "")
                        .putExtra("goods_classify_id", "").putExtra("fromNew", true));
            }
        });
        homeRushViewHolder.rl_dapai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
            }
        });
        homeRushViewHolder.rl_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The adapter always contributes exactly one row, whatever the list sizes.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same constant view type for that single row.
        return 3;
    }

    //抢屏viewHolder
    class HomeRushViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-visible so the generated binding class can assign them by the
         * same names.
         */
        @BindView(R.id.tv_limit_title)
        TextView tvLimitTitle;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.tv_limit_des)
        TextView tvLimitDes;
        @BindView(R.id.iv_limit_one)
        ImageView ivLimitOne;
        @BindView(R.id.iv_limit_two)
        ImageView ivLimitTwo;
        @BindView(R.id.tv_new_title)
        TextView tvNewTitle;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_new_des)
        TextView tvNewDes;
        @BindView(R.id.iv_new_one)
        ImageView ivNewOne;
        @BindView(R.id.iv_new_two)
        ImageView ivNewTwo;
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_recommend_des)
        TextView tvRecommendDes;
        @BindView(R.id.iv_recommend_one)
        ImageView ivRecommendOne;
        @BindView(R.id.iv_recommend_two)
        ImageView ivRecommendTwo;
        @BindView(R.id.tv_today_title)
        TextView tvTodayTitle;
        @BindView(R.id.tv_today_des)
        TextView tvTodayDes;
        @BindView(R.id.iv_today_one)
        ImageView ivTodayOne;
        @BindView(R.id.iv_today_two)
        ImageView ivTodayTwo;
        @BindView(R.id.rl_limit)
        RelativeLayout rl_limit;
        @BindView(R.id.rl_new)
        RelativeLayout rl_new;
        @BindView(R.id.rl_dapai)
        RelativeLayout rl_dapai;
        @BindView(R.id.rl_today)
        RelativeLayout rl_today;

        public HomeRushViewHolder(View itemView) {
            super(itemView);
            // Fills every BindView field from itemView. A missing id makes this throw as soon as
            // the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
