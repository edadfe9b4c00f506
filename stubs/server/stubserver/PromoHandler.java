package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Promotions: coupons (new-user pack, claiming, my coupons), member ranks and pay code, group buying, bargains, flash sales, spokesman entry. */
class PromoHandler extends Area {

    PromoHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("coupon/new_people_receive", r -> {
            JsonObject user = r.user();
            if ("1".equals(Shop.s(user, "new_coupon"))) {
                throw new Fail("已领取过新人礼包");
            }
            user.addProperty("new_coupon", "1");
            shop.where("coupons", "is_new", "1").forEach(c -> give(shop, r.uid(), c));
            return ok("领取成功");
        });
        routes.put("coupon/goods_coupon", r -> ok("ok", "result", shop.where("coupons", c -> "platform".equals(Shop.s(c, "state"))
                || r.s("store_id").equals(Shop.s(c, "store_id")))));
        routes.put("coupon/index", r -> ok("ok", "result", page(shop.table("coupons"), r)));
        routes.put("coupon/receive", r -> {
            JsonObject coupon = shop.get("coupons", "coupon_id", r.need("coupon_id"));
            if (shop.where("member_coupons", c -> r.uid().equals(Shop.s(c, "member_id")) && Shop.s(c, "coupon_id").equals(r.s("coupon_id"))).size() > 0) {
                throw new Fail("已领取");
            }
            give(shop, r.uid(), coupon);
            return ok("领取成功");
        });
        routes.put("coupon/my_list", r -> ok("ok", "result", page(shop.where("member_coupons", c -> r.uid().equals(Shop.s(c, "member_id"))
                && (r.s("used").isEmpty() || r.s("used").equals(Shop.s(c, "used")))), r)));
        routes.put("rank/card", r -> ok("ok", "result", obj("nickname", r.user().get("nickname"), "card_number", r.user().get("card_number"),
                "usable_money", r.user().get("balance"), "pay_state", Shop.s(r.user(), "pay_password").isEmpty() ? "0" : "1",
                "growth_value", r.user().get("growth_value"), "now", rank(r.user()))));
        routes.put("rank/premium_price", r -> ok("ok", "result", obj("rank_list", shop.table("ranks"))));
        routes.put("rank/index", r -> ok("ok", "now", rank(r.user()), "growth_value", r.user().get("growth_value"), "rank_list", shop.table("ranks")));
        routes.put("rank/payment_code", r -> ok("ok", "result", obj("number", Shop.s(r.user(), "card_number") + System.currentTimeMillis() / 30000 % 100000)));
        routes.put("group/classify", r -> ok("ok", "result", shop.where("goods_classify", "parent_id", "0").stream().map(c -> obj("group_classify_id",
                c.get("goods_classify_id"), "title", c.get("title"), "children", List.of())).collect(Collectors.toList())));
        routes.put("group/goods_list", r -> ok("ok", "result", page(shop.goods(shop.where("goods", g -> "1".equals(Shop.s(g, "is_group"))
                && (r.s("group_classify_id").isEmpty() || "-1".equals(r.s("group_classify_id")) || GoodsHandler.inClassify(shop, g, r.s("group_classify_id"))))), r)));
        routes.put("group/details", r -> {
            JsonObject goods = shop.get("goods", "goods_id", r.need("group_activity_attach_id"));
            return ok("ok", "result", put(goods.deepCopy(), "group_activity_attach_id", goods.get("goods_id"), "group_price", goods.get("single_price"),
                    "stillleft", Shop.i(goods, "group_num") - 1, "end_time", "2099-12-31 00:00:00", "status", "0", "member", List.of()),
                    "goods", page(shop.goods(shop.where("goods", "is_group", "1")), r));
        });
        routes.put("group/my_index", r -> ok("ok", "result", page(shop.where("orders", o -> r.uid().equals(Shop.s(o, "member_id"))
                && "2".equals(Shop.s(o, "order_type"))), r)));
        routes.put("bargain/index", r -> ok("ok", "adv", obj("file", "img/bargain_adv.png"), "result", page(shop.goods(shop.where("goods", "is_bargain", "1")), r)));
        routes.put("bargain/start", r -> {
            JsonObject goods = shop.get("goods", "goods_id", r.need("goods_id"));
            if (!"1".equals(Shop.s(goods, "is_bargain"))) {
                throw new Fail("该商品不参与砍价");
            }
            JsonObject cut = shop.add("bargains", "cut_activity_id", obj("member_id", r.uid(), "goods_id", goods.get("goods_id"),
                    "products_id", r.s("products_id"), "price", goods.get("shop_price"), "cut_price", goods.get("cut_price"), "status", "0",
                    "cut_member", List.of(obj("avatar", r.user().get("avatar"), "cut_price", Shop.money((Shop.d(goods, "shop_price") - Shop.d(goods, "cut_price")) / 2)))));
            return ok("砍价已发起", "cut_activity_id", cut.get("cut_activity_id"));
        });
        routes.put("bargain/details", r -> ok("ok", "cut_member", own(r, "bargains", "cut_activity_id", r.need("cut_activity_id")).get("cut_member")));
        routes.put("bargain/my_cut", r -> ok("ok", "result", page(shop.where("bargains", b -> r.uid().equals(Shop.s(b, "member_id"))
                && (r.s("status").isEmpty() || r.s("status").equals(Shop.s(b, "status")))).stream()
                .map(b -> put(shop.goods(shop.get("goods", "goods_id", Shop.s(b, "goods_id"))), b.entrySet().stream()
                        .flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray())).collect(Collectors.toList()), r)));
        routes.put("limit/interval", r -> ok("ok", "result", shop.table("intervals")));
        routes.put("limit/goods", r -> {
            JsonObject page = page(shop.goods(shop.where("goods", "interval_id", shop.get("intervals", "interval_id", r.need("interval_id"))
                    .get("interval_id").getAsString())), r);
            return ok("ok", "total", page.get("total"), "per_page", page.get("per_page"), "current_page", page.get("current_page"), "goodItems", page.get("data"));
        });
        routes.put("distribution/profit_record", r -> ok("ok", "result", page(shop.where("brokerages", b -> r.s("distribution_id").equals(Shop.s(b, "distribution_id"))
                && ("1".equals(r.s("order")) ? "0" : "1").equals(Shop.s(b, "settle"))
                && (!"1".equals(r.s("status")) || Shop.s(b, "create_time").startsWith(OrderHandler.now().substring(0, 10)))), r)));
        routes.put("distribution/share_jump", r -> ok("ok", "data", obj("is_open", "1", "app_click",
                shop.find("distributors", "member_id", r.uid()) == null ? "form" : "speaker")));
        routes.put("distribution/information", r -> {
            JsonObject dist = shop.find("distributors", "member_id", r.uid());
            return ok("ok", "data", obj("is_open", "1", "click", dist == null ? "form" : "speaker",
                    "cur", dist == null ? null : obj("distribution_id", dist.get("distribution_id"), "audit_status", dist.get("audit_status")),
                    "dist", obj("avatar", r.user().get("avatar"), "nickname", r.user().get("nickname"), "distribution_id", Shop.s(dist, "distribution_id"))));
        });
    }

    /** the user's rank by growth value */
    private JsonObject rank(JsonObject user) {
        return shop.table("ranks").stream().filter(k -> Shop.i(k, "growth") <= Shop.i(user, "growth_value")).reduce((a, b) -> b).orElse(obj());
    }

    static void give(Shop shop, String uid, JsonObject coupon) {
        shop.add("member_coupons", "member_coupon_id", put(coupon.deepCopy(), "member_id", uid, "used", "0"));
    }
}
