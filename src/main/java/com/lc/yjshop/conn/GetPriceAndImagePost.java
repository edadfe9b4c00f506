/*
 * Turns the product lookup response into one flat Info. Code and message are always set; the
 * product fields are set only when code is 0 and a result object exists. The goods_id, goods_attr
 * and type fields are set by the caller and are not read here, and type starts at 1.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 按所选规格取货品: 货品 id、图片、库存和价格. type 1 普通 2 拼团 3 砍价 4 限时购
 */
@HttpInlet("goods/products")
public class GetPriceAndImagePost extends BaseAsyPostForm<GetPriceAndImagePost.Info> {
    public String goods_id = "";
    public String goods_attr = "";
    /**
     * Defaults to "1", the plain-product value listed in the class note.
     */
    public String type = "1";

    public GetPriceAndImagePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // On a non-zero code or a missing result, every product field keeps its Java default: null
        // strings and a goodsNumber of 0.
        if (info.code == 0 && result != null) {
            info.products_id = result.optString("products_id");
            // image takes the file key and attrFile takes the cart_file key.
            info.image = result.optString("file");
            info.attrFile = result.optString("cart_file");
            info.goodsNumber = result.optInt("goods_number");
            // shopPrice falls back to "0" when the key is absent, while cutPrice, limitPrice and
            // is_vip fall back to an empty string.
            info.shopPrice = result.optString("shop_price", "0");
            info.cutPrice = result.optString("cut_price");
            info.limitPrice = result.optString("time_limit_price");
            info.is_vip = result.optString("is_vip");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String products_id;
        public String image;
        public String attrFile;
        public int goodsNumber;
        public String shopPrice;
        public String cutPrice;
        public String limitPrice;
        public String is_vip;
    }
}
