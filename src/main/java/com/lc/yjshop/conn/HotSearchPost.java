/*
 * Collects the keyword of each hot-search entry into a list of strings, in server order. The list
 * is filled whenever result is an array, whatever the code is.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 热门搜索
 */
@HttpInlet("search/hot")
public class HotSearchPost extends BaseAsyPost<HotSearchPost.Info> {
    public String type = "";//1=店铺

    public HotSearchPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public List<String> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // A single chained assignment stores the message both in Info and in the inherited TOAST
        // field.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        // A missing result leaves list empty, and an entry without keyword adds an empty string.
        if (result != null) {
            for (int i = 0; i < result.length(); i++) {
                info.list.add(result.optJSONObject(i).optString("keyword"));
            }
        }
        return info;
    }
}
