/*
 * Adds a good to a guest's cart at login_cart/add. The guest is identified by the UUID read from
 * preferences when this object is built, and it is sent with the good and spec fields that callers
 * fill.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未登录加入购物车
 */
@HttpInlet("login_cart/add")
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {
    //    用户未登录时的标识
    public String identification = BaseApplication.BasePreferences.readUUID();
    public String store_id = "";
    public String goods_id = "";
    public String goods_name = "";
    public String file = "";
    public String number = "";
    public String products_id = "";
    public String attr = "";
    public String goods_attr = "";

    public AddCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * The toast text comes from the super call, and the method returns null when the reply can't
     * be mapped to Info.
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
