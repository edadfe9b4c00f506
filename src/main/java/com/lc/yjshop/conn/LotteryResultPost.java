/*
 * Turns the reply of the lottery draw endpoint into an Info object. parser copies message and code
 * from the top level and mirrors message into TOAST. Only when code is 0 and a data object exists
 * does it fill the prize fields and an optional Address from data.address. On any other reply the
 * returned Info still carries message and code, so callers must check code rather than test for
 * null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Address;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * update_time defaults to an empty string while activity_id starts as null; parser reads neither.
 */
@HttpInlet("lottery_activity/draw")
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {
    public String update_time = "";
    public String activity_id;


    public LotteryResultPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        TOAST = info.message;
        JSONObject result = o.optJSONObject("data");
        info.code = o.optInt("code");
        // Both checks are needed: a zero code with no data object skips the prize fields and
        // leaves them null.
        if (info.code == 0 && result != null) {
            info.lottery_record = result.optString("lottery_record");
            info.draw_type = result.optString("draw_type");
            info.prize_type = result.optString("prize_type");
            info.prize_id = result.optString("prize_id");
            // order_id is read from the top-level object o, not from data.
            info.order_id = o.optString("order_id");

            JSONObject jsonObject = result.optJSONObject("address");
            // address stays null when the reply has no address object, so readers must null-check
            // it.
            if (jsonObject != null) {
                info.address = new Address();
                info.address.member_address_id = jsonObject.optString("member_address_id");
                info.address.phone = jsonObject.optString("phone");
                info.address.name = jsonObject.optString("name");
                info.address.province = jsonObject.optString("province");
                info.address.city = jsonObject.optString("city");
                info.address.area = jsonObject.optString("area");
                info.address.street = jsonObject.optString("street");
                info.address.address = jsonObject.optString("address");
            }

            return info;
        }
        // Reached for a non-zero code or a missing data object; the caller gets an Info with only
        // message and code set.
        return info;
    }

    /**
     * A non-static inner class, so each Info needs an enclosing LotteryResultPost; parser never
     * fills title.
     */
    public class Info extends Item {
        public String title;
        public int code;
        public String message;
        public String lottery_record;
        public String draw_type;
        public String prize_type;
        public String prize_id;
        public String order_id;
        public Address address;
    }
}
