/*
 * Extends the form post base, calls the group my_index endpoint, and maps the whole reply onto
 * CollageOrderList with JsonUtil; page starts at 1 and status at an empty string.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.CollageOrderList;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/my_index")
public class MyCollageOrderListGet extends BaseAsyPostForm<CollageOrderList> {

    public int page=1;
    public String status="";
    public MyCollageOrderListGet(AsyCallBack<CollageOrderList> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected CollageOrderList parser(JSONObject object) throws Exception {
        super.parser(object);
        // Exceptions from the mapping are logged, and the callback receives null.
        try {
            return JsonUtil.parseJsonToBean(object.toString(), CollageOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
