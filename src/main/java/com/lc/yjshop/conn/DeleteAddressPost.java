/*
 * Deletes one saved shipping address by member_address_id and maps the reply onto the shared Info
 * bean.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 删除收货地址
 */
@HttpInlet("address/delete")
public class DeleteAddressPost extends BaseAsyPostForm<Info> {
    public String member_address_id = "";

    public DeleteAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // Mapping errors are not caught here and propagate out of parser.
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
