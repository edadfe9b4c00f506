/*
 * Parses one page of distribution/profit_record into a static Info with paging counters and Record
 * rows of title, price, time and settle flag. status and order choose the period and settlement
 * filter per the class note, and page starts at 1. A nonzero code or missing result returns null
 * after TOAST has taken the message.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收益明细: status 1 今日 0 累计, order 1 未结算 2 已结算
 */
@HttpInlet("distribution/profit_record")
public class ProfitRecoverdPost extends BaseAsyPostForm<ProfitRecoverdPost.Info> {
    /**
     * Read from BaseApplication.BasePreferences once, when the request object is built, so a later
     * change to the stored id does not reach an existing instance.
     */
    public String distribution_id = BaseApplication.BasePreferences.getDistributionId();
    public String status;
    public String order;
    public int page = 1;

    public ProfitRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        TOAST = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray array = result.optJSONArray("data");
        // A missing data array leaves list empty while the paging values are still returned.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            Info.Record record = new Info.Record();
            record.title = obj.optString("title");
            record.price = obj.optString("price");
            record.create_time = obj.optString("create_time");
            record.settle = obj.optString("settle");
            info.list.add(record);
        }
        return info;
    }

    /**
     * Static nested classes, unlike the other Info types here, so a Record is built with new
     * Info.Record() without any outer instance.
     */
    public static class Info {
        public int total;
        public int per_page;
        public int current_page;
        public List<Record> list = new ArrayList<>();

        /** 一条收益: 说明, 金额, 时间, 是否已结算(1) */
        public static class Record {
            public String title;
            public String price;
            public String create_time;
            public String settle;
        }
    }
}
