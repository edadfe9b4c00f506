/*
 * Turns the coupon list into one for coupons bought with points: type() returns "2" and the
 * adapter's button reads 兑换. An exchange takes two steps on one request object. Tapping a coupon
 * sends it with an empty exchange flag and execute's third argument 0, and a good reply opens
 * InteChangeGoodDialog with the details. Confirming there resends with exchange "1" and argument
 * 1, and that reply is only shown as a toast.
 */
package com.lc.yjshop.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.IntegralTaskActivity;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.activity.ShopGoodActivity;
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
            // Any non-zero code, and every reply to the confirming call (type 1), ends in a toast;
            // only a successful preview opens the dialog.
            if (info.code != 0 || type == 1) {
                UtilToast.show(toast);
                return;
            }
            new InteChangeGoodDialog(getActivity(), info.details) {
                @Override
                public void onDuiHuan() {
                    // coupon_id is still the value onGet set, so the confirm goes to the coupon
                    // being previewed.
                    exchangePost.exchange = "1";
                    exchangePost.execute(getContext(), false, 1);
                }

                @Override
                public void onGetInte() {
                    startActivity(new Intent(getContext(), IntegralTaskActivity.class));
                }

                @Override
                public void onLooKAllGood() {
                    // With no store_id it opens search results with an empty name and class; with
                    // one it opens that shop's goods with no class filter.
                    startActivity(TextUtils.isEmpty(info.details.store_id)
                            ? new Intent(getContext(), SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", "")
                            : new Intent(getContext(), ShopGoodActivity.class).putExtra("store_id", info.details.store_id).putExtra("classify_id", ""));
                }

                @Override
                public void onPic1() {
                    // Each picture opens the good at the same index in details.goods; openGood
                    // skips an index the list does not reach.
                    openGood(info.details, 0);
                }

                @Override
                public void onPic2() {
                    openGood(info.details, 1);
                }

                @Override
                public void onPic3() {
                    openGood(info.details, 2);
                }
            }.show();
        }
    });

    /** the goods of the details' picture at index; a picture left empty opens nothing */
    private void openGood(CouponExchangeNowPost.Info.ExchangeDetails details, int index) {
        // Example: with two goods, index 2 (the third picture) fails 2 < 2, so nothing opens.
        if (index < details.goods.size()) {
            GoodDeatilsActivity.StartActivity(getContext(), details.goods.get(index));
        }
    }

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
                // Clears any flag left by an earlier confirm, so this call is a preview.
                exchangePost.exchange = "";
                exchangePost.execute(getContext(), false, 0);
            }
        };
        adapter.action = "兑换";
        return adapter;
    }
}
