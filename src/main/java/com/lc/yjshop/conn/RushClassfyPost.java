/*
 * Fetches flash-sale sessions and flattens each result entry into three parallel lists on Info, so
 * index i in ids, time and states always describes the same session. A non-zero code yields null,
 * but the message is copied into TOAST before that check.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 限时抢购场次
 */
@HttpInlet("limit/interval")
public class RushClassfyPost extends BaseAsyPost<RushClassfyPost.Info> {

    public RushClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public List<String> ids = new ArrayList<>();//场次id
        public List<String> time = new ArrayList<>();//场次时间
        public List<String> states = new ArrayList<>();//场次状态
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // The chained assignment stores the message both on Info and in the inherited TOAST field,
        // whatever the code turns out to be.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        if (info.code == 0) {
            // A missing result array just leaves the three lists empty, so code 0 with no data
            // still returns a non-null Info.
            for (int i = 0; result != null && i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                info.ids.add(object.optString("interval_id"));
                info.time.add(object.optString("time"));
                info.states.add(object.optString("state"));
            }
            return info;
        }
        return null;
    }
}
