/*
 * Loads a page of viewed goods from footprint/index and parses it by hand into the nested Info
 * class. Info holds the paging counts and one Record per entry, in the order the server sends
 * them.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录：看过的商品，最近的在前
 */
@HttpInlet("footprint/index")
public class BrowseHistoryPost extends BaseAsyPost<BrowseHistoryPost.Info> {
    public int page = 1;

    public BrowseHistoryPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        // A nonzero code or a missing result returns null, so callers never get a partial page.
        // The message is still kept as toast text.
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray array = result.optJSONArray("data");
        // optString gives an empty string for a missing key, so every Record field is non-null.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            Info.Record record = new Info.Record();
            record.goods_id = obj.optString("goods_id");
            record.goods_name = obj.optString("goods_name");
            record.file = obj.optString("file");
            record.shop_price = obj.optString("shop_price");
            record.create_time = obj.optString("create_time");
            info.list.add(record);
        }
        return info;
    }

    /**
     * Holds one page of history: the total, page size and current page as sent, and a list that
     * starts empty.
     */
    public static class Info {
        public int total;
        public int per_page;
        public int current_page;
        public List<Record> list = new ArrayList<>();

        /**
         * All values are kept as strings, including price and time, with no conversion.
         */
        public static class Record {
            public String goods_id;
            public String goods_name;
            public String file;
            public String shop_price;
            public String create_time;
        }
    }
}
