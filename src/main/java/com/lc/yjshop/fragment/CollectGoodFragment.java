package com.lc.yjshop.fragment;

import com.fenrilio.helper.fragment.AppV4Fragment;
import com.lc.yjshop.R;

/**
 * 收藏的商品
 */
public class CollectGoodFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_good;
    }
}
