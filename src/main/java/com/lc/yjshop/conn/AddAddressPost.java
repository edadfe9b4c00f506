/*
 * Sends a new delivery address to address/add. Callers fill the public fields, which default to
 * empty strings, before the request runs, and the reply is mapped to Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 新增收货地址
 */
@HttpInlet("address/add")
public class AddAddressPost extends BaseAsyPostForm<Info> {
    public String name = "";
    public String phone = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String street = "";
    public String address = "";
    public String location_address = "";
    public String lat = "";
    public String lng = "";
    public String is_default = "";

    public AddAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * The super call sets the toast text from message first. If the reply can't be mapped, the
     * error is printed and the method returns null instead of throwing.
     */
    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
