/*
 * Parses one page of coupon/my_list into a CouponListInfo whose list holds MyCouponItem rows, each
 * built by CouponListPost.coupon from a raw entry. status defaults to "1" and page to 1. Unlike
 * several parsers here it always returns an object, so a failure shows up as a nonzero code with
 * an empty list.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.CouponListInfo;
import com.lc.yjshop.recycler.item.MyCouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的优惠券：status 1 未使用，2 已使用，3 已过期
 */
@HttpInlet("coupon/my_list")
public class MyCouponListPost extends BaseAsyPostForm<CouponListInfo> {
    public int page = 1;
    public String status = "1";

    public MyCouponListPost(AsyCallBack<CouponListInfo> back) {
        super(back);
    }

    @Override
    protected CouponListInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        CouponListInfo info = new CouponListInfo();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // On a nonzero code or absent result the paging fields are left unset and the list stays
        // empty.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                MyCouponItem item = new MyCouponItem();
                // Per-entry parsing is delegated to the static CouponListPost.coupon.
                item.coupon = CouponListPost.coupon(obj);
                info.list.add(item);
            }
        }
        return info;
    }
}
