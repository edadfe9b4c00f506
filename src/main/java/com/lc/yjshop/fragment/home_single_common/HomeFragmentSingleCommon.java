/*
 * Uses ButterKnife's @BindView to bind the title-bar, list, refresh and cart views of
 * fragment_home_single_common. Clicks on five of those views go to one onClick method, which
 * selects them by id. The search background is held as a plain View, so no layout-specific type is
 * assumed for it.
 */
package com.lc.yjshop.fragment.home_single_common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.lc.yjshop.R;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentSingleCommon extends AppV4Fragment {

    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_bz)
    BezierAnim bz;
    /**
     * A field called view holds home_title_view; the onClick parameter of the same name hides it
     * inside that method.
     */
    @BindView(R.id.home_title_view)
    View view;
    /**
     * Typed as plain View, so the layout may use any view class for home_title_search_bg without a
     * cast failure.
     */
    @BindView(R.id.home_title_search_bg)
    View searchBG;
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

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_single_common;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_recycler_gotop:
                break;
            case R.id.home_title_search:
                break;
            case R.id.home_title_sys:
                break;
            case R.id.home_title_fkm:
                break;
            case R.id.home_addcar:
                break;
        }
    }

}

