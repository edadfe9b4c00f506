/*
 * Reads the level flag and the first-level category rows from the response into a
 * ClassfyFragmentInfo. Both are filled only when code is 0.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类页左侧一级分类, level 为 0 时只显示一级分类
 */
@HttpInlet("goods/classify_left")
public class GoodsTypeLeftListGet extends BaseAsyPost<ClassfyFragmentInfo> {

    public GoodsTypeLeftListGet(AsyCallBack<ClassfyFragmentInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        ClassfyFragmentInfo info = new ClassfyFragmentInfo();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        if (info.code == 0) {
            // level is read from the top level of the response, not from result, and defaults to
            // "0" when absent; the class note ties "0" to showing first-level categories only.
            info.level = object.optString("level", "0");
            JSONArray array = object.optJSONArray("result");
            // A missing result array adds no rows to classFyOneItems.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                // ClassFyOneItem is an inner class of ClassfyFragmentInfo, so each row is created
                // through info and added in server order.
                ClassfyFragmentInfo.ClassFyOneItem item = info.new ClassFyOneItem();
                item.goods_classify_id = obj.optString("goods_classify_id");
                item.title = obj.optString("title");
                item.adv_id = obj.optString("adv_id");
                item.thumb = obj.optString("thumb");
                info.classFyOneItems.add(item);
            }
        }
        return info;
    }
}
