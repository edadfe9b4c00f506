/*
 * Builds a flat, mixed list of display items for the right-hand category pane. An optional ad
 * image comes first. Then, for each second-level category, a title item is followed by a grid item
 * of its third-level children, and one hot-brand item comes last if brands exist. parseTiles turns
 * any array into ClassfyOneItem tiles using key names given by the caller, so categories and
 * brands share it. The parent_id, classify_adv_id and type fields are set by callers and are not
 * read here.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.ClassfyOneItem;
import com.lc.yjshop.entity.ClassfyRightInfo;
import com.lc.yjshop.recycler.item.ClssfyHotBrandItemItem;
import com.lc.yjshop.recycler.item.ClssfyImageItem;
import com.lc.yjshop.recycler.item.ClssfyThreeItemItem;
import com.lc.yjshop.recycler.item.ClssfyThreeTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类页右侧: 广告图、二级分类及其三级分类、热门品牌
 */
@HttpInlet("goods/classify_right")
public class GoodsTypeTwoThreeListGet extends BaseAsyPost<ClassfyRightInfo> {
    public String parent_id = "";
    public String classify_adv_id = "";
    public String type = "";

    public GoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        ClassfyRightInfo info = new ClassfyRightInfo();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        if (info.code == 0) {
            JSONObject adv = object.optJSONObject("adv");
            // The image item is added only when adv has a non-empty file, so an ad without a
            // picture adds nothing.
            if (adv != null && adv.optString("file").length() > 0) {
                ClssfyImageItem imageItem = new ClssfyImageItem();
                imageItem.file = adv.optString("file");
                info.list.add(imageItem);
            }
            JSONArray array = object.optJSONArray("result");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject two = array.optJSONObject(i);
                ClssfyThreeTitleItem titleItem = new ClssfyThreeTitleItem();
                titleItem.id = two.optString("goods_classify_id");
                titleItem.title = two.optString("title");
                info.list.add(titleItem);
                // A grid item is added even when children is missing, which leaves an empty grid
                // under the title, because parseTiles returns an empty list for a null array.
                ClssfyThreeItemItem threeItem = new ClssfyThreeItemItem();
                threeItem.list.addAll(parseTiles(two.optJSONArray("children"), "goods_classify_id", "title", "thumb"));
                info.list.add(threeItem);
            }
            JSONArray brands = object.optJSONArray("brand");
            // Brands are added only when the array has entries, unlike the per-category grids.
            if (brands != null && brands.length() > 0) {
                ClssfyHotBrandItemItem brandItem = new ClssfyHotBrandItemItem();
                brandItem.list.addAll(parseTiles(brands, "brand_id", "title", "file"));
                info.list.add(brandItem);
            }
        }
        return info;
    }

    /**
     * Reads the id, name and picture from the keys passed in. For example, brands use brand_id,
     * title and file, and third-level categories use goods_classify_id, title and thumb. Name and
     * picture go to the constructor, and id is set afterwards.
     */
    private static List<ClassfyOneItem> parseTiles(JSONArray array, String idKey, String nameKey, String picKey) {
        List<ClassfyOneItem> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            ClassfyOneItem item = new ClassfyOneItem(obj.optString(nameKey), obj.optString(picKey));
            item.id = obj.optString(idKey);
            list.add(item);
        }
        return list;
    }
}
