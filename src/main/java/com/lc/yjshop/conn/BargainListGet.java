/*
 * Loads bargain goods from bargain/index along with a banner image. The banner comes from the
 * top-level adv object, each good is built by GoodSearchListPost.parseGood, and the paging fields
 * are copied when the code is zero.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.CutListItem;
import com.lc.yjshop.recycler.item.ClssfyImageItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 砍价商品列表及顶部广告图
 */
@HttpInlet("bargain/index")
public class BargainListGet extends BaseAsyPostForm<CutListItem> {
    public int page = 1;

    public BargainListGet(AsyCallBack<CutListItem> back) {
        super(back);
    }

    @Override
    protected CutListItem parser(JSONObject object) throws Exception {
        super.parser(object);
        CutListItem info = new CutListItem();
        info.code = object.optInt("code");
        // The banner item is always created, even for an error reply, so clssfyImageItem is never
        // null. A missing adv gives an empty file.
        info.clssfyImageItem = new ClssfyImageItem();
        JSONObject adv = object.optJSONObject("adv");
        info.clssfyImageItem.file = adv != null ? adv.optString("file") : "";
        JSONObject result = object.optJSONObject("result");
        // Goods and paging are read only when the code is zero and a result exists. The adv object
        // is read before this check, whatever the code.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                info.list.add(GoodSearchListPost.parseGood(array.optJSONObject(i)));
            }
        }
        return info;
    }
}
