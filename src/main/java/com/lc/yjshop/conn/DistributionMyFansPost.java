/*
 * Loads one page of the distributor's fans, filtered by type and ordered by the order and sort
 * codes. Each entry in result.data becomes a FansItem with avatar, nickname and join time. Paging
 * numbers and the list are filled only when code is 0 and a result object exists, and the caller
 * raises page to load more.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.FansItem;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的粉丝, type 粉丝类别, order 排序字段, sort 1 升序 2 降序
 */
@HttpInlet("distribution/my_fans")
public class DistributionMyFansPost extends BaseAsyPostForm<DistributionMyFansPost.Info> {
    /**
     * The three filter codes are strings rather than ints. They default to "0", "0" and "1", which
     * the class comment describes as ascending sort.
     */
    public String type = "0";
    public String order = "0";
    public String sort = "1";
    public int page = 1;

    public DistributionMyFansPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // When this check fails, the caller gets code and message with an empty list, so an error
        // can be told apart from an empty page only by code.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            // Each fan keeps only three fields. Missing ones become "" through optString.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                FansItem fans = new FansItem();
                fans.avatar = obj.optString("avatar");
                fans.nickname = obj.optString("nickname");
                fans.create_time = obj.optString("create_time");
                info.list.add(fans);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<FansItem> list = new ArrayList<>();
    }
}
