/*
 * Sends a confirm-receipt request for one order_attach_id and maps the whole response onto an
 * Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 确认收货
 */
@HttpInlet("order/confirmCollect")
public class ConfirmTakeGet extends BaseAsyPost<Info> {

    public String order_attach_id;

    public ConfirmTakeGet(AsyCallBack<Info> back) {
        super(back);
    }


    /**
     * Any failure while mapping is printed and turned into null rather than thrown.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        try {
            Info info = JsonUtil.parseJsonToBean(t.toString(), Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
