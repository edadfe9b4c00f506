/*
 * Submits a store application to store/create with name, category, region, address, phone and
 * password, then maps the reply onto the shared Info bean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请开店
 */
@HttpInlet("store/create")
public class CreateStorePost extends BaseAsyPostForm<Info> {
    /**
     * All fields default to empty strings, so any the caller leaves unset are still non-null.
     */
    public String store_name = "";
    public String category = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String address = "";
    public String phone = "";
    public String password = "";

    public CreateStorePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // A mapping failure prints its stack trace and yields null instead of throwing.
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
