/*
 * Loads the distributor's level page: the user's own card, the condition for each level and the
 * textual rules. The parser fills the header items only when a "my" object is present, then adds
 * one MyLevelDytjItem per entry in data through parseLevel and one string per rule. All of this
 * runs only for code 0 with a result object, so on failure the two header items stay null and both
 * lists stay empty.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.MyLevelDytjItem;
import com.lc.yjshop.recycler.item.MyLevelMyItem;
import com.lc.yjshop.recycler.item.MyLevelTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 代言人等级: 我的等级、等级条件、等级规则
 */
@HttpInlet("distribution/my_level")
public class DistributionMyLevelPost extends BaseAsyPostForm<DistributionMyLevelPost.Info> {
    public String distribution_id = "";

    public DistributionMyLevelPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONObject my = result.optJSONObject("my");
            // Without "my", both myLevelMyItem and myLevelTitleItem stay null, so screens must
            // check before binding them.
            if (my != null) {
                info.myLevelMyItem = new MyLevelMyItem();
                info.myLevelMyItem.avatar = my.optString("avatar");
                info.myLevelMyItem.nickname = my.optString("nickname");
                info.myLevelMyItem.level_name = my.optString("level_name");
                info.myLevelMyItem.brokerage = my.optString("brokerage");
                info.myLevelMyItem.distribution_id = my.optString("distribution_id");
                // The title item is built from the same level_name as the card, so the header and
                // the card always show the same level.
                info.myLevelTitleItem = new MyLevelTitleItem(my.optString("level_name"));
            }
            // Entries keep server order; the UI has no other sort key because only name, condition
            // and the current flag are read.
            JSONArray array = result.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                info.list.add(parseLevel(array.optJSONObject(i)));
            }
            // Rules are plain strings, one per line of the rules section, and a missing rule array
            // leaves rulelist empty.
            JSONArray rules = result.optJSONArray("rule");
            for (int i = 0; rules != null && i < rules.length(); i++) {
                info.rulelist.add(rules.optString(i));
            }
        }
        return info;
    }

    /**
     * Builds one level row. isCurrent is true only when is_current is exactly 1, so 0, a missing
     * key or any other number all read as not current.
     */
    private static MyLevelDytjItem parseLevel(JSONObject obj) {
        MyLevelDytjItem level = new MyLevelDytjItem();
        level.level_name = obj.optString("level_name");
        level.condition = obj.optString("condition");
        level.isCurrent = obj.optInt("is_current") == 1;
        return level;
    }

    /**
     * Static, so it can be created without an enclosing post object, unlike some sibling Info
     * classes.
     */
    public static class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public MyLevelMyItem myLevelMyItem;
        public MyLevelTitleItem myLevelTitleItem;
        /** 各等级的条件 */
        public List<MyLevelDytjItem> list = new ArrayList<>();
        /** 等级规则 */
        public List<String> rulelist = new ArrayList<>();
    }
}
