/*
 * Requests a page of lottery orders and maps the reply onto MyLuckDrawBean with JsonUtil; page
 * starts at 0 unless set, and status defaults to "all".
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.MyLuckDrawBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("lottery_activity/order_list")
public class MyLuckDrawPost extends BaseAsyPostForm<MyLuckDrawBean> {

    public int page;
    public String status = "all";

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> back) {
        super(back);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping exception is logged and becomes a null result for the callback.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), MyLuckDrawBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
