/*
 * Parses the distribution/profit_index page for a distribution_id: the two earnings amounts come
 * through as strings, and the notice and types arrays are copied into two string lists. TOAST and
 * Info.message get the message first; only code 0 with a result object returns the Info, anything
 * else returns null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分销收益提现首页
 */
@HttpInlet("distribution/profit_index")
public class ProfitHomePost extends BaseAsyPost<ProfitHomePost.Info> {
    public String distribution_id;

    public ProfitHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String total_brokerage;//当前收益
        public String close_brokerage;//可提现收益
        public List<String> list = new ArrayList<>();//注意事项
        public List<String> types = new ArrayList<>();//提现方式 1=余额 2=微信 3=银行卡
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.total_brokerage = result.optString("total_brokerage");
            info.close_brokerage = result.optString("close_brokerage");
            JSONArray notice = result.optJSONArray("notice");
            // Each array is walked with its own null check in the loop condition, so a missing
            // notice or types key leaves that list empty instead of failing.
            for (int i = 0; notice != null && i < notice.length(); i++) {
                info.list.add(notice.optString(i));
            }
            JSONArray types = result.optJSONArray("types");
            for (int i = 0; types != null && i < types.length(); i++) {
                // Entries are read with optString, so a numeric type such as 1 arrives as the
                // string "1".
                info.types.add(types.optString(i));
            }
            return info;
        }
        return null;
    }
}
