package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.RecommendItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 精选好物: 若干专题, 每个专题有标题、图片和商品
 */
@HttpInlet("goods/choiceness")
public class GoodChoicenessPost extends BaseAsyPost<List<RecommendItem>> {

    public GoodChoicenessPost(AsyCallBack<List<RecommendItem>> back) {
        super(back);
    }

    @Override
    protected List<RecommendItem> parser(JSONObject object) throws Exception {
        super.parser(object);
        List<RecommendItem> list = new ArrayList<>();
        JSONArray array = object.optJSONArray("result");
        for (int i = 0; object.optInt("code") == 0 && array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            RecommendItem item = new RecommendItem();
            item.title = obj.optString("title");
            item.file = obj.optString("file");
            JSONArray goods = obj.optJSONArray("goods");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                item.list.add(GoodSearchListPost.parseGood(goods.optJSONObject(j)));
            }
            list.add(item);
        }
        return list;
    }
}
