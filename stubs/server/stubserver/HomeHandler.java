// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Start and home: theme colours, the home page, site settings, regions, hot words, courier companies. */
class HomeHandler extends Area {

    HomeHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("index/color_matching", r -> put(ok("ok"), "primary_hex", color("primary_hex"), "deputy_hex", color("deputy_hex"),
                "show_switch", shop.setting("color").get("show_switch"), "app_info", shop.setting("color").get("app_info")));
        routes.put("index/index", this::home);
        routes.put("index/coupon_list", r -> ok("ok", "content", site("new_people_content"),
                "result", shop.where("coupons", "is_new", "1")));
        routes.put("setting/logo", r -> ok(site("logo")));
        routes.put("setting/hotline", r -> ok("ok", "result", obj("phone", site("hotline"))));
        routes.put("setting/version", r -> ok("ok", "result", obj("show_version_number", site("version"))));
        routes.put("search/hot", r -> ok("ok", "result", shop.where("hot_search", "type", "1".equals(r.s("type")) ? "1" : "0")));
        routes.put("region/list", r -> regions(r));
        routes.put("express/company", r -> ok("ok", "result", shop.table("express_companies").stream()
                .collect(Collectors.groupingBy(c -> Shop.s(c, "letter"), java.util.TreeMap::new, Collectors.toList()))
                .entrySet().stream().map(e -> obj("letter", e.getKey(), "list", e.getValue())).collect(Collectors.toList())));
    }

    private String color(String key) {
        return Shop.s(shop.setting("color"), key);
    }

    private String site(String key) {
        return Shop.s(shop.setting("site"), key);
    }

    /** the home page in HomeDataBean's shape: banners, entries (features and top categories), headlines, flash sale,
     *  recommended/newest/shop pictures, hot words, adverts, goods by top category, goods by sales */
    private JsonObject home(Req r) {
        List<JsonObject> goods = shop.goods(shop.table("goods"));
        List<JsonObject> nav = new java.util.ArrayList<>(shop.table("home_nav"));
        for (JsonObject c : shop.where("goods_classify", "parent_id", "0")) {
            nav.add(obj("type", 2, "name", Shop.s(c, "goods_classify_id"), "title", Shop.s(c, "title"), "img", Shop.s(c, "thumb")));
        }
        // the running session first, else the next to start, then those over today
        List<JsonObject> limit = shop.table("intervals").stream().sorted(java.util.Comparator.comparingInt(i -> "120".indexOf(PromoHandler.state(shop, i))))
                .map(i -> obj("limit_interval_id", Shop.i(i, "interval_id"),
                "count_down", PromoHandler.countDown(shop, i), "list", goods.stream().filter(g -> Shop.s(i, "interval_id").equals(Shop.s(g, "interval_id")))
                        .map(HomeHandler::picture).collect(Collectors.toList()))).collect(Collectors.toList());
        return ok("ok", "data", obj(
                "banner", shop.table("banners"),
                "nav", nav,
                "hot_list", shop.where("articles", "kind", "hot"),
                "word_list", goods.stream().filter(g -> "1".equals(Shop.s(g, "recommend"))).map(HomeHandler::picture).collect(Collectors.toList()),
                "limit", limit,
                "adv_list", shop.table("classify_adv").stream().map(a -> obj("type", 2, "title", "", "file", Shop.s(a, "file"),
                        "content", Shop.s(a, "adv_id"))).collect(Collectors.toList()),
                "big_list", shop.table("stores").stream().map(st -> obj("file", Shop.s(st, "logo"), "goods_id", 0)).collect(Collectors.toList()),
                "popularity", goods.stream().sorted((a, b) -> Shop.i(b, "sales_volume") - Shop.i(a, "sales_volume")).collect(Collectors.toList()),
                "new_list", goods.stream().sorted((a, b) -> Shop.s(b, "create_time").compareTo(Shop.s(a, "create_time")))
                        .map(HomeHandler::picture).collect(Collectors.toList()),
                "class_list", shop.where("goods_classify", "parent_id", "0").stream().map(c -> obj("goods_list",
                        goods.stream().filter(g -> GoodsHandler.inClassify(shop, g, Shop.s(c, "goods_classify_id"))).collect(Collectors.toList())))
                        .collect(Collectors.toList())));
    }

    /** a goods picture entry: picture and goods id */
    static JsonObject picture(JsonObject g) {
        return obj("file", Shop.s(g, "file"), "goods_id", Shop.i(g, "goods_id"));
    }

    /** regions under parent_id; type 5 (districts of a city) starts with the whole city */
    private JsonObject regions(Req r) {
        String parent = r.s("parent_id").isEmpty() ? "0" : r.s("parent_id");
        List<JsonObject> list = shop.where("regions", "parent_id", parent);
        if (r.i("type", 1) == 5) {
            list.add(0, obj("region_id", parent, "region_name", "全城"));
        }
        return ok("ok", "result", list);
    }
}
