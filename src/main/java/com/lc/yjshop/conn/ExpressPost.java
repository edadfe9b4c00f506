/*
 * Queries the tracking history for a shipment by number and carrier value, plus order id and type.
 * The carrier name and number are always copied, while the history is built only when status is
 * 200. Each history entry becomes a top, middle or bottom row item depending on its position, so
 * the timeline can draw its first and last nodes differently.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.LogisticsDetailInfo;
import com.lc.yjshop.recycler.item.LogisticsBottomItem;
import com.lc.yjshop.recycler.item.LogisticsMiddleItem;
import com.lc.yjshop.recycler.item.LogisticsTopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 物流轨迹: 最新一条在最上, 最早一条在最下, status 200 为查询成功
 */
@HttpInlet("express/query")
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {
    public String express_number = "";
    public String express_value = "";
    public String order_id = "";
    public String type = "";

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        info.status = object.optInt("status");
        info.express_name = object.optString("express_name");
        info.express_number = object.optString("express_number");
        JSONArray array = object.optJSONArray("data");
        // The loop checks status, not code; a reply with code 0 but another status gives an empty
        // list.
        for (int i = 0; info.status == 200 && array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // The first entry always becomes the top item, even when it is the only one, so a
            // one-entry history has no bottom item.
            if (i == 0) {
                LogisticsTopItem item = new LogisticsTopItem();
                item.time = obj.optString("time");
                item.content = obj.optString("context");
                info.list.add(item);
            } else if (i == array.length() - 1) {
                LogisticsBottomItem item = new LogisticsBottomItem();
                item.time = obj.optString("time");
                item.content = obj.optString("context");
                info.list.add(item);
            } else {
                LogisticsMiddleItem item = new LogisticsMiddleItem();
                item.time = obj.optString("time");
                item.content = obj.optString("context");
                info.list.add(item);
            }
        }
        return info;
    }
}
