/*
 * Calls the bargain my_cut endpoint and maps the whole reply onto CutOrderList with JsonUtil; page
 * starts at 1 and status at "0".
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.CutOrderList;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("bargain/my_cut")
public class MyCutOrderListGet extends BaseAsyPost<CutOrderList> {

    public int page=1;
    public String status = "0";
    public MyCutOrderListGet(AsyCallBack<CutOrderList> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected CutOrderList parser(JSONObject object) throws Exception {
        super.parser(object);
        // If mapping throws, the stack trace is printed and the result is null.
        try {
            return JsonUtil.parseJsonToBean(object.toString(), CutOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
