// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

/** Points: the points home, daily sign-in, records, points goods and their categories, exchanging coupons for points. */
class PointsHandler extends Area {

    static final int SIGN_POINTS = 10;

    PointsHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("integral/index", r -> ok("ok", "adv", obj("file", "img/points_adv.png"), "memberInfo", obj(
                "sign_state", LocalDate.now().toString().equals(Shop.s(r.user(), "sign_date")) ? "1" : "0", "avatar", r.user().get("avatar"),
                "integral", SIGN_POINTS, "pay_points", r.user().get("integral"), "continuous_days", r.user().get("continuous_days"))));
        routes.put("integral/sign_in", r -> {
            JsonObject user = r.user();
            LocalDate today = LocalDate.now();
            if (today.toString().equals(Shop.s(user, "sign_date"))) {
                throw new Fail("今天已签到");
            }
            boolean running = today.minusDays(1).toString().equals(Shop.s(user, "sign_date"));
            put(user, "sign_date", today.toString(), "continuous_days", String.valueOf(running ? Shop.i(user, "continuous_days") + 1 : 1));
            points(r, SIGN_POINTS, "签到");
            return ok("签到成功，获得" + SIGN_POINTS + "积分");
        });
        routes.put("integral/detail_list", r -> ok("ok", "result", page(shop.where("integral_records", p -> r.uid().equals(Shop.s(p, "member_id"))
                && (r.s("type").isEmpty() || r.s("type").equals(Shop.s(p, "type")))), r)));
        routes.put("integral/classify", r -> ok("ok", "result", shop.table("integral_classify")));
        routes.put("integral/goods_list", r -> ok("ok", "result", obj("data", shop.where("integral_goods", g -> allClasses(r.s("integral_classify_id"))
                || r.s("integral_classify_id").equals(Shop.s(g, "integral_classify_id"))))));
        routes.put("integral/goods_detail", r -> {
            JsonObject goods = shop.get("integral_goods", "integral_id", r.need("integral_id"));
            return ok("ok", "file", goods.get("file"), "integral_name", goods.get("title"), "integral", goods.get("integral"), "price", goods.get("price"),
                    "sale_number", shop.where("integral_orders", "integral_id", Shop.s(goods, "integral_id")).size());
        });
        routes.put("integral/coupon_exchange", r -> {
            JsonObject coupon = shop.get("coupons", "coupon_id", r.need("coupon_id"));
            JsonObject user = r.user();
            if ("1".equals(r.s("exchange"))) {
                if (Shop.i(user, "integral") < Shop.i(coupon, "integral")) {
                    throw new Fail("积分不足");
                }
                points(r, -Shop.i(coupon, "integral"), "兑换 " + Shop.s(coupon, "title"));
                PromoHandler.give(shop, Shop.s(user, "member_id"), coupon);
                return ok("兑换成功");
            }
            // the goods it is good for: its store's, or all for a platform coupon; the first three shown
            java.util.List<JsonObject> goods = shop.where("goods", g -> "platform".equals(Shop.s(coupon, "state")) || Shop.s(coupon, "store_id").equals(Shop.s(g, "store_id")));
            goods = goods.subList(0, Math.min(3, goods.size()));
            return ok("ok", "result", obj("title", coupon.get("title"), "price", coupon.get("full_subtraction_price"), "actual_price", coupon.get("actual_price"),
                    "integral", coupon.get("integral"), "member_integral", user.get("integral"), "store_id", "platform".equals(Shop.s(coupon, "state")) ? "" : coupon.get("store_id"),
                    "goods_file", goods.stream().map(g -> g.get("file")).collect(java.util.stream.Collectors.toList()),
                    "goods_id", goods.stream().map(g -> g.get("goods_id")).collect(java.util.stream.Collectors.toList())));
        });
        routes.put("integral_order/create", r -> {
            JsonObject goods = shop.get("integral_goods", "integral_id", r.need("integral_id"));
            JsonObject user = r.user();
            if (Shop.i(user, "integral") < Shop.i(goods, "integral")) {
                throw new Fail("积分不足");
            }
            boolean cash = Shop.d(goods, "price") > 0;
            JsonObject order = shop.add("integral_orders", "integral_order_id", obj("member_id", r.uid(), "order_number",
                    "J" + System.currentTimeMillis(), "integral_id", goods.get("integral_id"), "integral_name", goods.get("title"),
                    "file", goods.get("file"), "integral", goods.get("integral"), "price", goods.get("price"), "subtotal_price", goods.get("price"),
                    "member_address_id", r.need("member_address_id"), "status", cash ? "0" : "1", "create_time", OrderHandler.now()));
            if (!cash) {
                points(r, -Shop.i(goods, "integral"), "兑换 " + Shop.s(goods, "title"));
            }
            return ok(cash ? "请支付" : "兑换成功", "result", obj("order_number", order.get("order_number"), "price", order.get("price"),
                    "status", order.get("status")));
        });
        routes.put("integral_order/balance_pay", r -> {
            JsonObject order = own(r, "integral_orders", "order_number", r.need("order_number"));
            if (!"0".equals(Shop.s(order, "status"))) {
                throw new Fail("订单已支付或已关闭");
            }
            if (Shop.i(r.user(), "integral") < Shop.i(order, "integral")) {
                throw new Fail("积分不足");
            }
            WalletHandler.pay(r, r.s("pay_pass"), Shop.d(order, "price"), "积分兑换 " + Shop.s(order, "integral_name"));
            points(r, -Shop.i(order, "integral"), "兑换 " + Shop.s(order, "integral_name"));
            put(order, "status", "1", "pay_time", OrderHandler.now());
            return ok("兑换成功");
        });
        routes.put("integral_order/index", r -> ok("ok", "result", page(shop.where("integral_orders", o -> r.uid().equals(Shop.s(o, "member_id"))), r)));
        routes.put("integral/exchange", r -> ok("ok", "address", shop.where("addresses", a -> r.uid().equals(Shop.s(a, "member_id"))
                && "1".equals(Shop.s(a, "is_default"))).stream().findFirst().orElse(obj())));
    }

    private static boolean allClasses(String id) {
        return id.isEmpty() || "0".equals(id);
    }

    /** adds (or takes) points and records it: type 0 earned, 1 spent */
    void points(Req r, int points, String title) {
        points(shop, r.user(), points, title);
    }

    static void points(Shop shop, JsonObject user, int points, String title) {
        user.addProperty("integral", String.valueOf(Shop.i(user, "integral") + points));
        shop.add("integral_records", "record_id", obj("member_id", user.get("member_id"), "type", points >= 0 ? "0" : "1", "describe", title,
                "integral", String.valueOf(Math.abs(points)), "create_time", OrderHandler.now()));
    }
}
