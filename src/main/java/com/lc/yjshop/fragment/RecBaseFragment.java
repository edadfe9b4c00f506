/*
 * Collects helpers shared by list screens: a cart-count badge, a VirtualLayoutManager-based
 * RecyclerView driven by one DelegateAdapter, and a go-to-top button that slides in and out as the
 * list scrolls. A caller first passes its list to initRecyclerview, then fills it through setList
 * or addList. setLinearLayoutManager wires the go-to-top and search buttons and routes every
 * scroll to onScroll. isGoTopAlive is the state shared between onScroll and its animation
 * listeners, and records whether the button is currently shown.
 */
package com.lc.yjshop.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.conn.LoginCarNumberPost;
import com.lc.yjshop.conn.NoLoginCarNumberPost;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐界面基本类
 */
public class RecBaseFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Chooses the request by login state: with no stored token the not-logged-in count is fetched,
     * otherwise the logged-in one. Either way, a count above zero shows error and the count is
     * written into number. For example, 3 shows the badge with "3", while 0 hides it.
     */
    public void setNumber(final TextView number, final ViewGroup error) {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            NoLoginCarNumberPost post = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String t, int what, NoLoginCarNumberPost.Info info) throws Exception {
                    if (info.number > 0) {
                        error.setVisibility(View.VISIBLE);
                    } else {
                        error.setVisibility(View.GONE);
                    }
                    number.setText(info.number + "");
                }
            });
            post.execute(false);
        } else {
            LoginCarNumberPost post = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String t, int what, LoginCarNumberPost.Info info) throws Exception {
                    if (info.number > 0) {
                        error.setVisibility(View.VISIBLE);
                    } else {
                        error.setVisibility(View.GONE);
                    }
                    number.setText(info.number + "");
                }
            });
            post.execute(false);
        }
    }

    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter adapter;

    private MyRecyclerview recyclerView;

    /**
     * Must run before setList, addList or notifyDate, since those use the adapter created here.
     * The DelegateAdapter and the recycler share the same VirtualLayoutManager.
     */
    public void initRecyclerview(MyRecyclerview recyclerView) {
        this.recyclerView = recyclerView;
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // At most ten views of view type 0 are kept in the pool for reuse.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces every current sub-adapter with the single one given, then refreshes.
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        this.adapter.clear();
        this.adapter.addAdapter(adapter);
        this.adapter.notifyDataSetChanged();
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends one sub-adapter after the existing ones and leaves those in place.
     */
    public void addList(DelegateAdapter.Adapter adapter) {
        this.adapter.addAdapter(adapter);
        this.adapter.notifyDataSetChanged();
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return this.virtualLayoutManager;
    }

    /**
     * The manager passed here is handed to onScroll as a LinearLayoutManager, so its first visible
     * position decides whether goTop shows.
     */
    public void setLinearLayoutManager(final RecyclerView recyclerView, final VirtualLayoutManager linearLayoutManager, final ImageView goTop, RelativeLayout search) {
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The condition always selects 3, so a MainItem carrying 3 is posted before
                // retainActivity is called with MainActivity.
                EventBus.getDefault().post(new MainItem("2".equals("2") ? 3 : 2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so older devices use the
        // RecyclerView scroll listener instead. Both listeners call onScroll.
        if (Build.VERSION.SDK_INT >= 23) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    onScroll(linearLayoutManager, goTop);

                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll(linearLayoutManager, goTop);
                }
            });
        }
    }

    /**
     * Becomes true once the slide-in has finished and false once the slide-out has; it is set only
     * in those animation end callbacks.
     */
    public boolean isGoTopAlive;

    /**
     * Shows the button once the first visible item is past position 1 and hides it when the list
     * comes back near the top. For example, a hidden button with first visible 3 slides in, and a
     * shown button with first visible 1 slides out. A first visible position of 0 or less hides it
     * at once without animation.
     */
    public void onScroll(final LinearLayoutManager linearLayoutManager, final ImageView goTop) {
        try {
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = true;
                            goTop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() < 2) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(),
                            R.anim.push_bottom_out);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = false;
                            goTop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    goTop.setVisibility(View.GONE);
                }
            } else {
                // When no item is laid out, getChildAt(0) is null and the exception this throws is
                // swallowed by the catch, so goTop keeps its previous visibility.
                Log.e("onScroll: ", "linearLayoutManager.getChildAt(0).getTop()" + linearLayoutManager.getChildAt(0).getTop());
                goTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }
}
