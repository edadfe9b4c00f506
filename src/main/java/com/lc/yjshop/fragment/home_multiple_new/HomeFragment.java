/*
 * Builds the multi-store home screen. Once the activity is created, it wires a
 * VirtualLayoutManager and a DelegateAdapter into the recycler view, then sends HomeIndexPost. A
 * response with code 0 reaches setData, which clears the adapter and stacks one sub-adapter per
 * section in a fixed order. Pull-to-refresh and picking a city send the same request object again.
 * Title-bar taps lead to city choice, search, camera-gated scanning, login-gated member info, or
 * an EventBus post, and the cart badge is refreshed through the host activity on every resume.
 */
package com.lc.yjshop.fragment.home_multiple_new;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.BaseActivity;
import com.lc.yjshop.activity.CityChooseActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.MemberInfomationActivity;
import com.lc.yjshop.activity.ScanQRCodeActivity;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.conn.HomeIndexPost;
import com.lc.yjshop.deleadapter.home_multiple_new.HomeClassItemAdapter;
import com.lc.yjshop.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.yjshop.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.yjshop.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.yjshop.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.yjshop.deleadapter.home_multiple_new.HomeHorizontalItemAdapter;
import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页（多店铺模板）：轮播、导航格子与热点、限时抢购、广告位、分类商品、人气推荐
 */
public class HomeFragment extends AppV4Fragment {

    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_bz)
    BezierAnim bz;
    @BindView(R.id.home_title_shop)
    TextView shop;
    @BindView(R.id.title_bar_high13)
    View titleBarHigh13;
    @BindView(R.id.home_title_city)
    LinearLayout title;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;

    /**
     * Assigned in onActivityCreated before the first request is sent, so setData always finds it
     * set; its contents are rebuilt on each successful response.
     */
    private DelegateAdapter adapter;

    /**
     * One request object serves the first load, pull-to-refresh and city change; a response with a
     * nonzero code leaves the sections already on screen untouched.
     */
    private HomeIndexPost homeIndexPost = new HomeIndexPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean bean) throws Exception {
            if (bean.getCode() == 0) {
                setData(bean.getData());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // finishRefresh sits in onEnd rather than inside onSuccess's code-0 branch, so a
            // response with a nonzero code still ends the refresh indicator.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ConverUtils.setStatusBarHeight(titleBarHigh13, PropertyUtils.getNoticeHeight(getContext()));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        // The DelegateAdapter is built on the same VirtualLayoutManager that the recycler view
        // uses, because vlayout sub-adapters are laid out through that manager.
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Shows the go-to-top button as soon as the first visible position is past 0, so
                // it appears once the banner section scrolls off and hides again when position 0
                // is back at the top.
                gotop.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Starts hidden because the list is at the top before any scroll event fires.
        gotop.setVisibility(View.GONE);
        // Only pull-to-refresh is used; the home page loads everything in one response and has no
        // paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                homeIndexPost.execute(getContext(), false);
            }
        });
        String city = BaseApplication.BasePreferences.getNearCity();
        // TextUtils.isEmpty treats both null and "" as missing, so either case falls back to
        // readCity.
        shop.setText(TextUtils.isEmpty(city) ? BaseApplication.BasePreferences.readCity() : city);
        homeIndexPost.execute(getContext(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check also returns false when getActivity() is null, so a detached
        // fragment skips the badge update instead of throwing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setCarNumber(addcarNumber, addcar);
        }
    }

    /** 按接口数据依次排出首页各个版块 */
    private void setData(HomeDataBean.DataBean data) {
        // Clearing first keeps a refresh or city change from appending a second copy of every
        // section.
        adapter.clear();
        adapter.addAdapter(new HomeFragmentBannerAdapter(getContext(), data.getBanner()));
        List<HomeDataBean.DataBean.NavBean> tops = new ArrayList<>();
        List<HomeDataBean.DataBean.NavBean> bottoms = new ArrayList<>();
        // 导航两行排列，每屏十个：前五个在上行，后五个在下行
        for (int i = 0; i < data.getNav().size(); i++) {
            (i % 10 < 5 ? tops : bottoms).add(data.getNav().get(i));
        }
        // The tab adapter receives the full nav list as well as the two split rows, plus the hot
        // list.
        adapter.addAdapter(new HomeFragmentTabAdapter(getContext(), data.getNav(), tops, bottoms, data.getHot_list()));
        adapter.addAdapter(new HomeFragmentRushAdapter(getContext(), data.getLimit(), data.getNew_list(), data.getBig_list(), data.getWord_list()));
        adapter.addAdapter(new HomeHorizontalItemAdapter(getContext(), data.getAdv_list()));
        // Adds one class section per class_list entry in response order, so the number of sections
        // varies; an empty class_list adds none.
        for (HomeDataBean.DataBean.ClassListBean classListBean : data.getClass_list()) {
            adapter.addAdapter(new HomeClassItemAdapter(getContext(), classListBean.getGoods_list()));
        }
        adapter.addAdapter(new HomeGoodRecommendAdapter(getContext(), data.getPopularity()));
        // Called once after the whole stack is rebuilt, so the recycler lays out the new sections
        // in a single pass.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.home_title_city, R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_city:
                // After a city is picked, the title shows it and the home data is requested again
                // with the same request object.
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String city) {
                        shop.setText(city);
                        homeIndexPost.execute(getContext(), true);
                    }
                });
                break;
            case R.id.home_recycler_gotop:
                recyclerview.scrollToPosition(0);
                // Hides the button right away instead of waiting for the scroll listener to notice
                // that position 0 is visible.
                gotop.setVisibility(View.GONE);
                break;
            case R.id.home_title_search:
                // Opens search with status 0 and an empty goods name and class id.
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", ""));
                break;
            case R.id.home_title_sys:
                // ScanQRCodeActivity is started only from onSuccess, the one callback overridden
                // here; if the camera permission is refused, nothing happens here.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                    }
                });
                break;
            case R.id.home_title_fkm:
                // Member information opens from the login callback, which receives a token that
                // this code does not use.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getContext(), MemberInfomationActivity.class));
                    }
                }, 200);
                break;
            case R.id.home_addcar:
                // Posts a MainItem carrying 3 on the default EventBus instead of starting an
                // activity; whichever subscriber handles MainItem decides what follows.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }
}
