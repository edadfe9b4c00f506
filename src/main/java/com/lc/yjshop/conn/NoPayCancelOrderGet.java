/*
 * Sends an order/cancel request and binds the whole response onto the shared entity Info with
 * JsonUtil. Any exception during binding is printed and swallowed, so the callback receives null
 * rather than an error.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "order/cancel")
public class NoPayCancelOrderGet extends BaseAsyPost<Info> {
    /**
     * No default; it stays null unless the caller sets it before the request is sent.
     */
    public String order_attach_id;


    public NoPayCancelOrderGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The catch covers only the binding step; an exception from super.parser above still
        // propagates.
        try {
            Info information = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
            return information;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
