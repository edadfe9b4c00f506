package com.lc.yjshop.fragment;

import com.fenrilio.helper.fragment.AppV4Fragment;
import com.lc.yjshop.R;

/**
 * 领券中心：积分兑换的优惠券
 */
public class GetCouponChangeFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_change;
    }
}
