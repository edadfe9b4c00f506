/*
 * Loads express companies grouped by initial letter and flattens them into one list for an indexed
 * picker. Each group adds a Letter holding its initial, followed by one Company per entry, with
 * the name and value taken from express_name and express_value.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.Company;
import com.lc.yjshop.recycler.item.Letter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 快递公司列表, 按首字母分组: 每组先一个字母, 再是该字母下的公司
 */
@HttpInlet("express/company")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONArray groups = object.optJSONArray("result");
        // Putting the code check in the loop condition means a non-zero code skips every group,
        // leaving only code, message and an empty list.
        for (int i = 0; info.code == 0 && groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            Letter letter = new Letter();
            letter.letter = group.optString("letter");
            info.list.add(letter);
            JSONArray array = group.optJSONArray("list");
            // Example: result [{letter A, list [x, y]}, {letter B, list [z]}] becomes [Letter A,
            // Company x, Company y, Letter B, Company z].
            for (int j = 0; array != null && j < array.length(); j++) {
                Company company = new Company();
                company.name = array.optJSONObject(j).optString("express_name");
                // The express_value is kept as code; it is the same kind of value ExpressPost
                // sends as express_value.
                company.code = array.optJSONObject(j).optString("express_value");
                info.list.add(company);
            }
        }
        return info;
    }

    /**
     * The list is typed as Object because it mixes Letter and Company entries, so consumers must
     * check each element's class.
     */
    public class Info {
        public int code;
        public String message;
        public List<Object> list = new ArrayList<>();
    }
}
