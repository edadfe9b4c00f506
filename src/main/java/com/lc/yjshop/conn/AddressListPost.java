/*
 * Fetches one page of saved addresses from address/index and maps the reply to AddressList.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.AddressList;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收货地址列表
 */
@HttpInlet("address/index")
public class AddressListPost extends BaseAsyPostForm<AddressList> {
    /**
     * Page numbers start at 1.
     */
    public int page = 1;

    public AddressListPost(AsyCallBack<AddressList> back) {
        super(back);
    }

    /**
     * If mapping fails, the error is printed and the method returns null.
     */
    @Override
    protected AddressList parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), AddressList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
