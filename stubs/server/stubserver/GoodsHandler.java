// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Goods: categories, brands, search and filters, one goods with its specs, favourites. */
class GoodsHandler extends Area {

    GoodsHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("goods/classify_left", r -> ok("ok", "level", String.valueOf(depth("0") - 1), "result", children("0")));
        routes.put("goods/classify_right", this::classifyRight);
        routes.put("goods/goods_type", r -> ok("ok", "result", children("0")));
        routes.put("goods/one_classify", r -> ok("ok", "result", children("0")));
        routes.put("goods/search", r -> ok("ok", "result", page(search(r), r)));
        routes.put("goods/index", r -> ok("ok", "result", page(search(r), r)));
        routes.put("goods/good_recommend_list", r -> ok("ok", "discount", 0, "result", page(search(r), r)));
        routes.put("goods/choiceness", r -> ok("ok", "result", children("0").stream().map(c -> obj("title", Shop.s(c, "title"),
                "file", Shop.s(c, "thumb"), "goods", shop.goods(shop.where("goods", g -> inClassify(shop, g, Shop.s(c, "goods_classify_id"))))))
                .collect(Collectors.toList())));
        routes.put("goods/products", this::product);
        routes.put("goods/detail", this::detail);
        routes.put("goods/tag_click", r -> {
            // a tap on a goods' service tag is counted on the tag
            JsonObject tag = shop.table("goods").stream().flatMap(g -> java.util.stream.StreamSupport.stream(g.getAsJsonArray("relevaTagList").spliterator(), false))
                    .map(JsonElement::getAsJsonObject).filter(t -> r.s("tag_bind_goods_id").equals(Shop.s(t, "tag_bind_goods_id"))).findFirst()
                    .orElseThrow(() -> new Fail("标签不存在"));
            tag.addProperty("click", Shop.i(tag, "click") + 1);
            return ok("ok");
        });
        routes.put("collect/goods", r -> collect(r, true));
        routes.put("collect/cancel_goods", r -> collect(r, false));
        routes.put("collect/goods_list", r -> ok("ok", "result", page(shop.goods(shop.where("goods",
                g -> shop.find("collect_goods", "key", r.uid() + "/" + Shop.s(g, "goods_id")) != null)), r)));
        routes.put("brand/classify", r -> ok("ok", "result", shop.table("brand_classify")));
        routes.put("brand/index", r -> ok("ok", "result", page(shop.where("brands", b -> r.s("brand_classify_id").isEmpty()
                || r.s("brand_classify_id").equals(Shop.s(b, "brand_classify_id"))).stream()
                .map(b -> put(shop.get("stores", "store_id", Shop.s(b, "store_id")).deepCopy(), "brand_id", b.get("brand_id"),
                        "logo", b.get("file"), "store_name", b.get("title"), "shop_goods", shop.goods(shop.where("goods", "brand_id", Shop.s(b, "brand_id")))
                                .stream().limit(3).collect(Collectors.toList()))).collect(Collectors.toList()), r)));
    }

    private List<JsonObject> children(String parent) {
        return shop.where("goods_classify", "parent_id", parent);
    }

    private int depth(String parent) {
        return 1 + children(parent).stream().mapToInt(c -> depth(Shop.s(c, "goods_classify_id"))).max().orElse(0);
    }

    /** the goods' category is the given one or below it */
    static boolean inClassify(Shop shop, JsonObject goods, String classifyId) {
        for (JsonObject c = shop.find("goods_classify", "goods_classify_id", Shop.s(goods, "goods_classify_id")); c != null;
             c = shop.find("goods_classify", "goods_classify_id", Shop.s(c, "parent_id"))) {
            if (classifyId.equals(Shop.s(c, "goods_classify_id"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject classifyRight(Req r) {
        String parent = r.need("parent_id");
        JsonObject adv = shop.find("classify_adv", "adv_id", r.s("classify_adv_id"));
        return ok("ok", "adv", adv == null ? obj() : adv,
                "result", children(parent).stream().map(c -> put(c.deepCopy(), "children", children(Shop.s(c, "goods_classify_id"))))
                        .collect(Collectors.toList()),
                "brand", shop.where("brands", "goods_classify_id", parent));
    }

    /** goods filtered by the request's fields and sorted by parameter/rank */
    List<JsonObject> search(Req r) {
        String keyword = r.s("keyword");
        List<JsonObject> list = shop.where("goods", g -> Shop.s(g, "goods_name").contains(keyword)
                && (r.s("goods_classify_id").isEmpty() || "-1".equals(r.s("goods_classify_id")) || inClassify(shop, g, r.s("goods_classify_id")))
                && (r.s("brand_id").isEmpty() || r.s("brand_id").equals(Shop.s(g, "brand_id")))
                && (r.s("store_id").isEmpty() || r.s("store_id").equals(Shop.s(g, "store_id")))
                && (r.s("freight_status").isEmpty() || List.of(r.s("freight_status").split(",")).contains(Shop.s(g, "freight_status")))
                && (r.s("shop").isEmpty() || List.of(r.s("shop").split(",")).contains(Shop.s(g, "shop")))
                && (!"0".equals(r.s("goods_number")) || Shop.i(g, "goods_number") > 0)
                && (!"1".equals(r.s("is_distribution")) || "1".equals(Shop.s(g, "is_distribution")))
                && (!"1".equals(r.s("recommend")) || "1".equals(Shop.s(g, "recommend")))
                && (r.s("minimum_price").isEmpty() || Shop.d(g, "shop_price") >= r.d("minimum_price"))
                && (r.s("top_price").isEmpty() || Shop.d(g, "shop_price") <= r.d("top_price")));
        String by = r.s("parameter");
        if (!by.isEmpty()) {
            Comparator<JsonObject> order = by.equals("create_time") ? Comparator.comparing(g -> Shop.s(g, by))
                    : Comparator.comparingDouble(g -> Shop.d(g, by));
            list.sort("asc".equals(r.s("rank")) ? order : order.reversed());
        }
        return shop.goods(list);
    }

    /** the spec (product) of the chosen attribute values */
    private JsonObject product(Req r) {
        JsonObject goods = shop.get("goods", "goods_id", r.need("goods_id"));
        JsonObject product = spec(goods, r.s("goods_attr"));
        return ok("ok", "result", obj("products_id", Shop.s(product, "products_id"), "file", Shop.s(product, "file"),
                "cart_file", Shop.s(product, "file"), "goods_number", Shop.i(product, "goods_number"),
                "shop_price", Shop.s(product, "shop_price"), "cut_price", goods.get("cut_price"),
                "time_limit_price", goods.get("time_limit_price"), "is_vip", goods.get("is_vip")));
    }

    /** the goods' product whose attribute ids or values are goodsAttr ("a,b" in any order); goods without specs stand for themselves */
    static JsonObject spec(JsonObject goods, String goodsAttr) {
        JsonArray products = goods.getAsJsonArray("products");
        if (products.size() == 0) {
            return obj("products_id", "", "file", goods.get("file"), "goods_number", goods.get("goods_number"),
                    "shop_price", goods.get("shop_price"), "attr", "", "goods_attr", "");
        }
        List<String> wanted = List.of(goodsAttr.split(",")).stream().sorted().collect(Collectors.toList());
        for (JsonElement p : products) {
            List<String> has = List.of(Shop.s(p.getAsJsonObject(), "goods_attr").split(",")).stream().sorted().collect(Collectors.toList());
            List<String> values = List.of(Shop.s(p.getAsJsonObject(), "attr").split(",")).stream().sorted().collect(Collectors.toList());
            if (has.equals(wanted) || values.equals(wanted) || Shop.s(p.getAsJsonObject(), "products_id").equals(goodsAttr)) {
                return p.getAsJsonObject();
            }
        }
        throw new Fail("请选择规格");
    }

    private JsonObject detail(Req r) {
        JsonObject goods = shop.goods(shop.get("goods", "goods_id", r.need("goods_id")));
        JsonObject user = r.userOrNull();
        String key = Shop.s(user, "member_id") + "/" + Shop.s(goods, "goods_id");
        JsonObject store = shop.find("stores", "store_id", Shop.s(goods, "store_id"));
        // delivery: the store's ways and prices; the user's default address, or the store's own area before login
        JsonObject address = shop.where("addresses", "member_id", Shop.s(user, "member_id")).stream()
                .sorted((a, b) -> Shop.s(b, "is_default").compareTo(Shop.s(a, "is_default"))).findFirst().orElse(store);
        return ok("ok", "result", put(goods, "collect", shop.find("collect_goods", "key", key) == null ? "0" : "1",
                "store", store, "city_freight_sup", store.get("is_city"), "take_freight_sup", store.get("is_shop"),
                "express_freight_sup", "1", "express_freight_price", store.get("express_freight_price"),
                "city_explain", "同城配送运费" + Shop.s(store, "city_freight_price") + "元", "member_address", address,
                "comments", shop.where("evaluations", "goods_id", Shop.s(goods, "goods_id")),
                "coupon_list", PromoHandler.goodsCoupons(shop, Shop.s(goods, "store_id"))));
    }

    private JsonObject collect(Req r, boolean add) {
        String goodsId = shop.get("goods", "goods_id", r.need("goods_id")).get("goods_id").getAsString();
        String key = r.uid() + "/" + goodsId;
        JsonObject row = shop.find("collect_goods", "key", key);
        if (add && row == null) {
            shop.add("collect_goods", "collect_id", obj("key", key, "member_id", r.uid(), "goods_id", goodsId));
        } else if (!add && row != null) {
            shop.table("collect_goods").remove(row);
        }
        return ok(add ? "收藏成功" : "已取消收藏");
    }
}
