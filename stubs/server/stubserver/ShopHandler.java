// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Stores: nearby and searched stores, a store's page, goods, categories, articles, pick-up points, following. */
class ShopHandler extends Area {

    ShopHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("store/platform_classify", r -> ok("ok", "result", shop.table("store_classify")));
        routes.put("store/main_project", r -> ok("ok", "result", shop.table("store_classify")));
        routes.put("store/nearby_list", r -> ok("ok", "store_list", page(stores(r), r), "result", shop.table("stores").stream()
                .map(s -> obj("store_id", s.get("store_id"), "logo", s.get("logo"), "store_name", s.get("store_name"),
                        "good_image", Shop.s(first(s), "file"))).collect(Collectors.toList())));
        routes.put("store/search", r -> ok("ok", "result", page(stores(r), r)));
        routes.put("store/find_list", r -> ok("ok", "result", page(stores(r), r)));
        routes.put("store/classify", r -> r.s("store_id").isEmpty() ? ok("ok", "result", shop.table("store_classify")) : classify(r));
        routes.put("store/goods_classify", this::classify);
        routes.put("store/hot_classify", r -> ok("ok", "result", shop.where("store_classify_goods",
                c -> r.need("store_id").equals(Shop.s(c, "store_id")) && "0".equals(Shop.s(c, "parent_id"))).stream()
                .map(c -> obj("classify_id", Shop.i(c, "classify_id"), "title", c.get("title"))).collect(Collectors.toList())));
        routes.put("store/head", r -> ok("ok", "result", head(r)));
        routes.put("store/info", r -> ok("ok", "result", put(store(r).deepCopy(), "phone", store(r).get("store_phone"))));
        routes.put("store/home", r -> {
            JsonObject page = page(shop.goods(shop.where("goods", "store_id", Shop.s(store(r), "store_id"))), r);
            return ok("ok", "total", page.get("total"), "per_page", page.get("per_page"), "current_page", page.get("current_page"),
                    "shopBannerItem", obj("recomme_file", store(r).get("back_image")), "shopLongImageItem", List.of(), "list", page.get("data"),
                    "shopCouponItem", obj("store_id", store(r).get("store_id"), "list", PromoHandler.goodsCoupons(shop, Shop.s(store(r), "store_id"))));
        });
        routes.put("store/goods_list", this::storeGoods);
        routes.put("store/new_goods", r -> ok("ok", "result", page(shop.goods(shop.where("goods", "store_id", Shop.s(store(r), "store_id")))
                .stream().collect(Collectors.groupingBy(g -> Shop.s(g, "create_time"))).entrySet().stream()
                .sorted((a, b) -> b.getKey().compareTo(a.getKey())).map(e -> obj("date", e.getKey(), "goods", e.getValue()))
                .collect(Collectors.toList()), r)));
        routes.put("store/article_list", r -> ok("ok", "result", page(shop.where("articles", "store_id", Shop.s(store(r), "store_id")), r)));
        routes.put("store/article_view", r -> {
            JsonObject article = shop.get("articles", "article_id", r.need("article_id"));
            article.addProperty("browse_number", String.valueOf(Shop.i(article, "browse_number") + 1));
            List<String> ids = List.of(Shop.s(article, "goods_ids").split(","));
            List<JsonObject> goods = shop.goods(shop.where("goods", g -> ids.contains(Shop.s(g, "goods_id"))));
            return ok("ok", "goods_num", goods.size(), "result", put(article.deepCopy(), "goods", goods));
        });
        // the store's pickup points, nearest first, and the region id of its city (the app lists its districts to filter by)
        routes.put("store/self_lifting", r -> ok("ok", "result", obj("city_id", cityId(store(r)), "data", shop.where("take_points",
                t -> Shop.s(t, "store_id").equals(r.s("store_id")) && Shop.s(t, "area").contains(r.s("area"))
                        && (Shop.s(t, "take_name") + Shop.s(t, "address")).contains(r.s("keyword"))).stream()
                .sorted(Comparator.comparingDouble(t -> km(r, t)))
                .map(t -> put(t.deepCopy(), "id", t.get("take_id"), "anme", t.get("take_name"), "phone", t.get("contacts_phone"),
                        "start_time", t.get("start_hours"), "end_time", t.get("end_hours"))).collect(Collectors.toList()))));
        routes.put("store/create", r -> {
            shop.add("store_applies", "apply_id", obj("member_id", r.uid(), "store_name", r.need("store_name"),
                    "phone", r.need("phone"), "province", r.s("province"), "city", r.s("city"), "area", r.s("area"),
                    "address", r.s("address"), "category", r.s("category")));
            return ok("申请已提交");
        });
        routes.put("setting/business_license", r -> ok("ok", "data", obj("business_license", shop.setting("site").get("business_license"),
                "other_licence", shop.setting("site").get("other_licence"))));
        routes.put("collect/store", r -> follow(r, true));
        routes.put("collect/cancel_store", r -> follow(r, false));
        routes.put("collect/store_list", r -> ok("ok", "result", page(shop.where("stores",
                s -> shop.find("collect_stores", "key", r.uid() + "/" + Shop.s(s, "store_id")) != null), r)));
    }

    private JsonObject store(Req r) {
        return shop.get("stores", "store_id", r.need("store_id"));
    }

    /** the region id of the store's city */
    private String cityId(JsonObject store) {
        String province = Shop.s(shop.where("regions", g -> "0".equals(Shop.s(g, "parent_id")) && Shop.s(store, "province").equals(Shop.s(g, "region_name")))
                .stream().findFirst().orElse(null), "region_id");
        return Shop.s(shop.where("regions", g -> province.equals(Shop.s(g, "parent_id")) && Shop.s(store, "city").equals(Shop.s(g, "region_name")))
                .stream().findFirst().orElse(null), "region_id");
    }

    private JsonObject first(JsonObject store) {
        return shop.find("goods", "store_id", Shop.s(store, "store_id"));
    }

    /** stores filtered by category/keyword/kind/delivery and sorted by distance or sales; each with its distance and goods */
    private List<JsonObject> stores(Req r) {
        String category = r.s("category").equals("-1") ? "" : r.s("category");
        List<JsonObject> list = shop.where("stores", s -> (category.isEmpty() || category.equals(Shop.s(s, "store_classify_id")))
                && (r.s("brand_classify_id").isEmpty() || shop.where("brands", b -> Shop.s(b, "store_id").equals(Shop.s(s, "store_id"))
                && Shop.s(b, "brand_classify_id").equals(r.s("brand_classify_id"))).size() > 0)
                && Shop.s(s, "store_name").contains(r.s("keyword"))
                && (r.s("city").isEmpty() || Shop.s(s, "city").contains(r.s("city")))
                && (r.s("shop").isEmpty() || List.of(r.s("shop").split(",")).contains(Shop.s(s, "type")))
                && (!"1".equals(r.s("is_shop")) || "1".equals(Shop.s(s, "is_shop")))
                && (!"1".equals(r.s("is_city")) || "1".equals(Shop.s(s, "is_city"))));
        List<JsonObject> shown = list.stream().map(s -> put(s.deepCopy(), "distance", String.format("%.1fkm", km(r, s)),
                "shop_goods", shop.goods(shop.where("goods", "store_id", Shop.s(s, "store_id"))))).collect(Collectors.toList());
        if ("1".equals(r.s("sales_volume"))) {
            shown.sort(Comparator.comparingDouble((JsonObject s) -> Shop.d(s, "sales_volume")).reversed());
        } else if (!r.s("lat").isEmpty()) {
            shown.sort(Comparator.comparingDouble(s -> km(r, s)));
        }
        return shown;
    }

    private static double km(Req r, JsonObject store) {
        if (r.s("lat").isEmpty() || r.s("lng").isEmpty()) {
            return 0;
        }
        double lat1 = Math.toRadians(r.d("lat")), lat2 = Math.toRadians(Shop.d(store, "lat"));
        double dLng = Math.toRadians(Shop.d(store, "lng") - r.d("lng"));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private JsonObject classify(Req r) {
        String storeId = Shop.s(store(r), "store_id");
        return ok("ok", "result", shop.where("store_classify_goods", c -> storeId.equals(Shop.s(c, "store_id")) && "0".equals(Shop.s(c, "parent_id")))
                .stream().map(c -> put(c.deepCopy(), "list", shop.where("store_classify_goods", "parent_id", Shop.s(c, "classify_id"))))
                .collect(Collectors.toList()));
    }

    private JsonObject head(Req r) {
        JsonObject store = store(r);
        JsonObject user = r.userOrNull();
        return put(store.deepCopy(), "state", user != null
                && shop.find("collect_stores", "key", Shop.s(user, "member_id") + "/" + Shop.s(store, "store_id")) != null ? "1" : "0");
    }

    private JsonObject storeGoods(Req r) {
        String storeId = Shop.s(store(r), "store_id");
        String classify = r.s("classify_id");
        List<JsonObject> list = shop.where("goods", g -> storeId.equals(Shop.s(g, "store_id")) && Shop.s(g, "goods_name").contains(r.s("keyword"))
                && (!"1".equals(r.s("recommend")) || "1".equals(Shop.s(g, "recommend")))
                && (classify.isEmpty() || classify.equals(Shop.s(g, "store_classify_id"))
                || shop.where("store_classify_goods", "parent_id", classify).stream().anyMatch(c -> Shop.s(c, "classify_id").equals(Shop.s(g, "store_classify_id")))));
        String by = r.s("parameter");
        if (!by.isEmpty()) {
            Comparator<JsonObject> order = Comparator.comparingDouble(g -> Shop.d(g, by));
            list.sort("asc".equals(r.s("rank")) ? order : order.reversed());
        }
        // with the number of each goods in the user's cart (the shop's mini-cart)
        String owner = "u" + Shop.s(r.userOrNull(), "member_id");
        return ok("ok", "result", page(shop.goods(list).stream().map(g -> put(g, "cart_number", shop.where("cart", l -> owner.equals(Shop.s(l, "owner"))
                && Shop.s(l, "goods_id").equals(Shop.s(g, "goods_id"))).stream().mapToInt(l -> Shop.i(l, "number")).sum())).collect(Collectors.toList()), r));
    }

    private JsonObject follow(Req r, boolean add) {
        JsonObject store = store(r);
        String key = r.uid() + "/" + Shop.s(store, "store_id");
        JsonObject row = shop.find("collect_stores", "key", key);
        if (add == (row != null)) {
            throw new Fail(add ? "已关注" : "未关注");
        }
        if (add) {
            shop.add("collect_stores", "collect_id", obj("key", key, "member_id", r.uid(), "store_id", store.get("store_id")));
        } else {
            shop.table("collect_stores").remove(row);
        }
        store.addProperty("collect", String.valueOf(Shop.i(store, "collect") + (add ? 1 : -1)));
        return ok(add ? "关注成功" : "已取消关注");
    }
}
