/*
 * Builds a dropdown list of first-level categories. On success, a synthetic all-categories entry
 * with id -1 goes first and is preselected, followed by each server category in order. Positions
 * start at 0, so each entry's position equals its index in multipleViews.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.MultipleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品一级分类, 做筛选下拉用, 最前面是"全部分类"
 */
@HttpInlet("goods/goods_type")
public class GoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public GoodsTypeGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        // On a non-zero code the list stays empty, without even the all-categories entry.
        if (info.code == 0) {
            MultipleView all = new MultipleView();
            // The id -1 marks the synthetic entry.
            all.id = -1;
            all.isSelect = true;
            all.position = 0;
            all.name = "全部分类";
            info.multipleViews.add(all);
            JSONArray array = jsonObject.optJSONArray("result");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                MultipleView type = new MultipleView();
                // Positions are offset by one for the leading entry, so the first server category
                // (i = 0) gets position 1.
                type.position = i + 1;
                type.id = object.optInt("goods_classify_id");
                type.name = object.optString("title");
                info.multipleViews.add(type);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public List<MultipleView> multipleViews = new ArrayList<>();
    }
}
