package com.lc.yjshop.fragment;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.CouponExchangeNowPost;
import com.lc.yjshop.conn.CouponListPost;
import com.lc.yjshop.deleadapter.GetCouponAdapter;
import com.lc.yjshop.dialog.InteChangeGoodDialog;
import com.lc.yjshop.recycler.item.GoodCouponItem;

/**
 * 领券中心：积分兑换的优惠券，点击兑换先看兑换详情，确认后扣积分得券
 */
public class GetCouponChangeFragment extends GetCouponGetFragment {

    public CouponExchangeNowPost exchangePost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponExchangeNowPost.Info info) throws Exception {
            if (info.code != 0 || type == 1) {
                UtilToast.show(toast);
                return;
            }
            new InteChangeGoodDialog(getActivity(), info.details) {
                @Override
                public void onDuiHuan() {
                    exchangePost.exchange = "1";
                    exchangePost.execute(getContext(), false, 1);
                }

                @Override
                public void onGetInte() {
                }

                @Override
                public void onLooKAllGood() {
                }

                @Override
                public void onPic1() {
                }

                @Override
                public void onPic2() {
                }

                @Override
                public void onPic3() {
                }
            }.show();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_change;
    }

    @Override
    protected String type() {
        return "2";
    }

    @Override
    protected GetCouponAdapter newAdapter(CouponListPost.Info info) {
        GetCouponAdapter adapter = new GetCouponAdapter(getActivity(), info.list) {
            @Override
            public void onGet(GoodCouponItem.Coupon coupon) {
                exchangePost.coupon_id = coupon.coupon_id;
                exchangePost.exchange = "";
                exchangePost.execute(getContext(), false, 0);
            }
        };
        adapter.action = "兑换";
        return adapter;
    }
}
