/*
 * Loads one page of earnings-to-balance transfer records and flattens the server's month groups
 * into a single list for a recycler view. Each month adds a LiftingTimeItem header followed by one
 * LiftingConItem per record in that month. Paging totals are copied only when code is 0 and a
 * result object exists, and the caller advances page to fetch the next batch.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.LiftingConItem;
import com.lc.yjshop.recycler.item.LiftingTimeItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收益转入余额的记录, 按月分组
 */
@HttpInlet("distribution/change_record")
public class DistributionChangeRecoverdPost extends BaseAsyPostForm<DistributionChangeRecoverdPost.Info> {
    public String distribution_id = "";
    /**
     * Pages start at 1; the server's current_page echoes back which one was served.
     */
    public int page = 1;

    public DistributionChangeRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // On a non-zero code or a missing result, only code and message are filled, and list stays
        // empty but not null.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray months = result.optJSONArray("data");
            // Flattening example: data [{month M1, list [a, b]}, {month M2, list []}] gives
            // [header M1, a, b, header M2]. An empty month still adds its header.
            for (int i = 0; months != null && i < months.length(); i++) {
                JSONObject month = months.optJSONObject(i);
                LiftingTimeItem timeItem = new LiftingTimeItem();
                timeItem.time = month.optString("month");
                info.list.add(timeItem);
                JSONArray array = month.optJSONArray("list");
                for (int j = 0; array != null && j < array.length(); j++) {
                    JSONObject obj = array.optJSONObject(j);
                    LiftingConItem conItem = new LiftingConItem();
                    conItem.title = obj.optString("title");
                    conItem.price = obj.optString("price");
                    conItem.time = obj.optString("create_time");
                    info.list.add(conItem);
                }
            }
        }
        return info;
    }

    /**
     * The list holds mixed Item types in display order, so the adapter must tell headers from
     * records by their class.
     */
    public class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<Item> list = new ArrayList<>();
    }
}
