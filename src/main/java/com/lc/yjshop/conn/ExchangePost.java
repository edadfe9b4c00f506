/*
 * Loads the default delivery address for confirming a points-goods exchange through
 * integral/exchange, copying each address field by hand into an Address inside a local Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Address;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品兑换确认: 默认收货地址
 */
@HttpInlet("integral/exchange")
public class ExchangePost extends BaseAsyPostForm<ExchangePost.Info> {

    public ExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        // The address is read from the top level of the reply, not from a result object as in most
        // sibling parsers.
        JSONObject obj = object.optJSONObject("address");
        // The address is created only for code 0 with an address object present; otherwise
        // info.address stays null, and the screen must handle having no default address.
        if (info.code == 0 && obj != null) {
            info.address = new Address();
            info.address.member_address_id = obj.optString("member_address_id");
            info.address.name = obj.optString("name");
            info.address.phone = obj.optString("phone");
            info.address.province = obj.optString("province");
            info.address.city = obj.optString("city");
            info.address.area = obj.optString("area");
            info.address.street = obj.optString("street");
            info.address.address = obj.optString("address");
        }
        return info;
    }

    /**
     * Carries only code, message and the optional address.
     */
    public class Info {
        public int code;
        public String message;
        public Address address;
    }
}
