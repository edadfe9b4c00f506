/*
 * Submits an order for confirmation and reads back its id, number and total price. The public
 * fields are the request parameters; parser copies three fields of "result" into an Info, and
 * fieldKey maps an indexed key to its index alone.
 */
package com.lc.yjshop.conn;

import android.util.Log;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/confirm")
public class ConfirmOrderPost extends BaseAsyPostForm<ConfirmOrderPost.Info> {
    public String member_address_id = "";


    //支付的方式-1  微信  2 支付宝 4 零钱支付
    public String pay_channel = "";

    //订单类型－-1 商品订单 2普通商品,3积分商品
    public String order_type = "";

    //砍价活动ID-2
    public String cut_activity_id = "";

    //拼团活动ID-2
    public String group_activity_id = "";

    //使用积分-1
    public String used_integral = "0";

    //红包ID-2
    public String member_packet_id = "";

    //优惠券ID-2
    public String member_platform_coupon_id = "";

    //平台是否使用-1 传1 使用 0不适用
    public String invoice_attr = "1";

    //购物车ID（普通购物车提交必传 不能传空）-1
    public String id_set = "";

    //店铺备案关联信息-1
    public JSONArray store_set = new JSONArray();

    //下单渠道 1是微信商城，2是手机商城
    public String origin_type = "1";

    public ConfirmOrderPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Unlike the cart and invoice parsers, an Info is always returned; the order fields stay unset
     * unless code is 0 and "result" is present.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {

            JSONObject json = t.optJSONObject("result");
            if (json != null) {
                info.order_number = json.optString("order_number");
                info.total_price = json.optString("total_price");
                info.order_id = json.optString("order_id");

            }

        }
        return info;
    }

    /**
     * Returns only the index as text, so index 2 gives "2" whatever the key; the key is only
     * logged.
     */
    @Override
    protected String fieldKey(String key, int index) {
        Log.e("fieldKey: ", key);
        return index + "";
    }


    /**
     * Inner (non-static) class, so each instance needs an enclosing ConfirmOrderPost, as in
     * parser.
     */
    public class Info {
        public int code;
        public String message;
        public String order_id;


        public String order_number;
        public String total_price;
    }
}
