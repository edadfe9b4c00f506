/*
 * Fetches the platform store categories from store/platform_classify and turns them into a list of
 * MultipleView entries for a category picker. A synthetic first entry is prepended that stands for
 * all categories and starts selected. The server's items follow it with positions shifted by one.
 * A non-zero code gives null instead of the list.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.MultipleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(value = "store/platform_classify")
public class NearByGoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public NearByGoodsTypeGet(AsyCallBack<GoodsTypeGet.Info> callBack) {
        super(callBack);
    }

    @Override
    protected GoodsTypeGet.Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // Created before the code check, but discarded when the code is non-zero.
        GoodsTypeGet.Info info = new GoodsTypeGet.Info();
        if (jsonObject.optInt("code") == 0) {
            MultipleView infoX = new MultipleView();
            // id -1 marks the synthetic "all" entry, which cannot clash with real
            // store_classify_id values as long as those are non-negative.
            infoX.id=-1;
            infoX.isSelect=true;
            infoX.position=0;
            infoX.name="全部分类";
            info.multipleViews.add(infoX);
            JSONArray array = jsonObject.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    MultipleView type = new MultipleView();
                    JSONObject object = array.optJSONObject(i);
                    // Offset by one because position 0 is taken by the "all" entry; the first
                    // server item (i = 0) gets position 1, the third (i = 2) gets 3.
                    type.position=i+1;
                    type.id = object.optInt("store_classify_id");
                    type.name = object.optString("title");

                    info.multipleViews.add(type);
                }

            }
            // A success response with no result array still returns the list holding only the
            // "all" entry.
            return info;
        }
        return null;
    }
}
