/*
 * Removes an item from a visitor's cart through login_cart/delete. The visitor is identified by
 * the device identifier and the item by login_cart_id, and the reply is mapped onto the shared
 * Info bean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未登录删除购物车商品
 */
@HttpInlet("login_cart/delete")
public class DeleteGoodNoLoginPost extends BaseAsyPostForm<Info> {
    //    用户未登录时的标识
    public String identification = BaseApplication.BasePreferences.readUUID();
    /**
     * Defaults to empty. identification is filled by readUUID in its field initializer, once for
     * each new instance.
     */
    public String login_cart_id = "";

    public DeleteGoodNoLoginPost(AsyCallBack<Info> back) {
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
