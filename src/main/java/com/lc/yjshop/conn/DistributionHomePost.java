/*
 * Loads the distributor's earnings home screen: withdrawable and accumulated amounts, today's
 * figures and a series for the trend chart. The parser builds its own Info by hand and fills the
 * money fields and chart only when code is 0 and a result object is present.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 代言收益首页: 可提现、累计与今日收益及近期收益走势
 */
@HttpInlet("distribution/home")
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {
    public String distribution_id = "";

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // Every amount is read with optString, so a missing key becomes "" and a number arrives as
        // its text form; callers that do arithmetic must parse it themselves.
        if (info.code == 0 && result != null) {
            info.close_pro = result.optString("close_pro");
            info.usable_money = result.optString("usable_money");
            info.total_close_brokerage = result.optString("total_close_brokerage");
            info.wait_pro = result.optString("wait_pro");
            info.today_close_pro = result.optString("today_close_pro");
            info.today_wait_pro = result.optString("today_wait_pro");
            JSONArray array = result.optJSONArray("chart");
            // Chart points are kept as strings in server order. A missing chart array leaves the
            // list empty, so the chart has nothing to draw.
            for (int i = 0; array != null && i < array.length(); i++) {
                info.list.add(array.optString(i));
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        /**
         * These stay null on failure because they are set only inside the success branch.
         */
        public String close_pro;
        public String usable_money;
        public String total_close_brokerage;
        public String wait_pro;
        public String today_close_pro;
        public String today_wait_pro;
        /** 近期每日收益, 画折线图 */
        public List<String> list = new ArrayList<>();
    }
}
