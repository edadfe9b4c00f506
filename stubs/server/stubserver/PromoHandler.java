// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Promotions: coupons (new-user pack, claiming, my coupons), member ranks and pay code, group buying, bargains, flash sales, the lottery, spokesman entry. */
class PromoHandler extends Area {

    static final int LOTTERY_POINTS = 10;
    private static final java.util.Random RANDOM = new java.util.Random();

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
        routes.put("coupon/goods_coupon", r -> ok("ok", "result", goodsCoupons(shop, r.s("store_id"))));
        routes.put("coupon/index", r -> ok("ok", "result", page(shop.where("coupons", c -> "2".equals(r.s("type")) == Shop.i(c, "integral") > 0), r)));
        routes.put("coupon/receive", r -> {
            JsonObject coupon = shop.get("coupons", "coupon_id", r.need("coupon_id"));
            if (Shop.i(coupon, "integral") > 0) {
                throw new Fail("该券需用积分兑换");
            }
            if (shop.where("member_coupons", c -> r.uid().equals(Shop.s(c, "member_id")) && Shop.s(c, "coupon_id").equals(r.s("coupon_id"))).size() > 0) {
                throw new Fail("已领取");
            }
            give(shop, r.uid(), coupon);
            return ok("领取成功");
        });
        routes.put("coupon/my_list", r -> ok("ok", "result", page(shop.where("member_coupons", c -> r.uid().equals(Shop.s(c, "member_id"))
                && (r.s("used").isEmpty() || r.s("used").equals(Shop.s(c, "used")))
                && (r.s("status").isEmpty() || r.s("status").equals(Shop.s(c, "end_time").compareTo(OrderHandler.now()) < 0 ? "3" : "1".equals(Shop.s(c, "used")) ? "2" : "1"))), r)));
        routes.put("rank/card", r -> ok("ok", "result", obj("nickname", r.user().get("nickname"), "card_number", r.user().get("card_number"),
                "usable_money", r.user().get("balance"), "pay_state", Shop.s(r.user(), "pay_password").isEmpty() ? "0" : "1",
                "growth_value", r.user().get("growth_value"), "now", rank(shop, r.user()))));
        routes.put("rank/premium_price", r -> ok("ok", "result", obj("rank_list", shop.table("ranks"))));
        routes.put("rank/index", this::rankIndex);
        routes.put("rank/payment_code", r -> ok("ok", "result", obj("number", Shop.s(r.user(), "card_number") + System.currentTimeMillis() / 30000 % 100000)));
        routes.put("group/classify", r -> ok("ok", "result", shop.where("goods_classify", "parent_id", "0").stream().map(c -> obj("group_classify_id",
                c.get("goods_classify_id"), "title", c.get("title"), "children", List.of())).collect(Collectors.toList())));
        routes.put("group/goods_list", r -> ok("ok", "result", page(shop.goods(shop.where("goods", g -> "1".equals(Shop.s(g, "is_group"))
                && (r.s("group_classify_id").isEmpty() || "-1".equals(r.s("group_classify_id")) || GoodsHandler.inClassify(shop, g, r.s("group_classify_id"))))), r)));
        routes.put("group/details", r -> {
            JsonObject group = shop.get("groups", "group_activity_attach_id", r.need("group_activity_attach_id"));
            JsonObject goods = shop.get("goods", "goods_id", Shop.s(group, "goods_id"));
            return ok("ok", "result", put(goods.deepCopy(), "group_activity_attach_id", group.get("group_activity_attach_id"), "member_id", group.get("member_id"),
                    "group_price", goods.get("single_price"), "stillleft", Shop.i(goods, "group_num") - group.getAsJsonArray("member").size(),
                    "end_time", group.get("end_time"), "status", group.get("status"), "member", group.get("member")),
                    "goods", page(shop.goods(shop.where("goods", "is_group", "1")), r));
        });
        routes.put("group/my_index", r -> ok("ok", "result", page(shop.where("groups", g -> g.getAsJsonArray("member").toString().contains("\"member_id\":\"" + r.uid() + "\"")
                && (r.s("status").isEmpty() || r.s("status").equals(Shop.s(g, "status")))).stream().map(g -> {
                    JsonObject goods = shop.get("goods", "goods_id", Shop.s(g, "goods_id"));
                    return obj("group_activity_attach_id", g.get("group_activity_attach_id"), "goods_name", goods.get("goods_name"), "file", goods.get("file"),
                            "group_price", goods.get("single_price"), "status", g.get("status"), "status_name", GROUP_STATES.get(Shop.i(g, "status")));
                }).collect(Collectors.toList()), r)));
        routes.put("bargain/index", r -> ok("ok", "adv", obj("file", "img/bargain_adv.png"), "result", page(shop.goods(shop.where("goods", "is_bargain", "1")), r)));
        routes.put("bargain/start", r -> {
            JsonObject goods = shop.get("goods", "goods_id", r.need("goods_id"));
            if (!"1".equals(Shop.s(goods, "is_bargain"))) {
                throw new Fail("该商品不参与砍价");
            }
            JsonObject cut = shop.add("bargains", "cut_activity_id", obj("member_id", r.uid(), "goods_id", goods.get("goods_id"),
                    "products_id", r.s("products_id"), "price", goods.get("shop_price"), "cut_price", goods.get("cut_price"), "status", "1",
                    "end_time", System.currentTimeMillis() / 1000 + 86400,
                    "cut_member", List.of(obj("avatar", r.user().get("avatar"), "cut_price", Shop.money((Shop.d(goods, "shop_price") - Shop.d(goods, "cut_price")) / 2)))));
            return ok("砍价已发起", "cut_activity_id", cut.get("cut_activity_id"));
        });
        routes.put("bargain/details", r -> {
            JsonObject cut = own(r, "bargains", "cut_activity_id", r.need("cut_activity_id"));
            JsonObject goods = shop.get("goods", "goods_id", Shop.s(cut, "goods_id"));
            return ok("ok", "cut_member", cut.get("cut_member"), "result", obj("nickname", r.user().get("nickname"), "goods_name", goods.get("goods_name"),
                    "file", goods.get("file"), "goods_id", goods.get("goods_id"), "products_id", cut.get("products_id"), "store_id", goods.get("store_id"), "sales_volume", goods.get("sales_volume"), "price", cut.get("price"), "cut_price", cut.get("cut_price"), "now_price", nowPrice(cut),
                    "end_time", Math.max(0, (long) Shop.d(cut, "end_time") - System.currentTimeMillis() / 1000), "status", cut.get("status")));
        });
        // bargain status: 1 in progress, 2 ordered and paid, 3 failed; status 0 asks for all
        routes.put("bargain/my_cut", r -> ok("ok", "result", page(shop.where("bargains", b -> r.uid().equals(Shop.s(b, "member_id"))
                && (r.s("status").isEmpty() || "0".equals(r.s("status")) || r.s("status").equals(Shop.s(b, "status")))).stream()
                .map(b -> put(shop.goods(shop.get("goods", "goods_id", Shop.s(b, "goods_id"))), b.entrySet().stream()
                        .flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray()))
                .map(b -> put(b, "status_name", CUT_STATES.get(Shop.i(b, "status")))).collect(Collectors.toList()), r)));
        routes.put("lottery_activity/draw", r -> {
            JsonObject user = r.user();
            if (Shop.i(user, "lottery_chance") > 0) {
                user.addProperty("lottery_chance", String.valueOf(Shop.i(user, "lottery_chance") - 1));
            } else if (Shop.i(user, "integral") >= LOTTERY_POINTS) {
                user.addProperty("integral", String.valueOf(Shop.i(user, "integral") - LOTTERY_POINTS));
            } else {
                throw new Fail("积分不足");
            }
            List<JsonObject> prizes = shop.table("prizes");
            double roll = RANDOM.nextDouble() * prizes.stream().mapToDouble(p -> Shop.d(p, "chance")).sum();
            JsonObject prize = prizes.get(prizes.size() - 1);
            for (JsonObject p : prizes) {
                if ((roll -= Shop.d(p, "chance")) < 0) {
                    prize = p;
                    break;
                }
            }
            if ("0".equals(Shop.s(prize, "prize_type"))) {
                return ok("未中奖，" + Shop.s(prize, "prize_name"), "data", obj("draw_type", "0", "prize_type", "0", "prize_id", prize.get("prize_id")));
            }
            JsonObject order = shop.add("lottery_orders", "activity_order_id", obj("member_id", r.uid(), "prize_id", prize.get("prize_id"),
                    "prize_name", prize.get("prize_name"), "file", prize.get("file"), "status", "1", "status_name", "待发货", "create_time", OrderHandler.now()));
            return ok("恭喜获得" + Shop.s(prize, "prize_name"), "order_id", order.get("activity_order_id"), "data", obj("draw_type", "1",
                    "prize_type", prize.get("prize_type"), "prize_id", prize.get("prize_id"), "lottery_record", order.get("activity_order_id"),
                    "address", shop.find("addresses", "member_id", r.uid())));
        });
        routes.put("lottery_activity/share_activity", r -> {
            put(r.user(), "lottery_chance", String.valueOf(Shop.i(r.user(), "lottery_chance") + 1), "share_date", java.time.LocalDate.now().toString());
            return ok("分享成功，获得一次抽奖机会");
        });
        routes.put("lottery_activity/order_list", r -> ok("ok", "data", page(shop.where("lottery_orders", o -> r.uid().equals(Shop.s(o, "member_id"))
                && ("all".equals(r.s("status")) || r.s("status").isEmpty() || r.s("status").equals(Shop.s(o, "status")))), r)));
        routes.put("lottery_activity/set_addres", r -> {
            JsonObject order = own(r, "lottery_orders", "activity_order_id", r.need("activity_order_id"));
            order.add("address", own(r, "addresses", "member_address_id", r.need("member_address_id")).deepCopy());
            return ok("地址已设置");
        });
        routes.put("limit/interval", r -> ok("ok", "result", shop.table("intervals").stream().map(i -> put(i.deepCopy(), "state", state(shop, i)))
                .collect(Collectors.toList())));
        routes.put("limit/goods", r -> {
            JsonObject interval = shop.get("intervals", "interval_id", r.need("interval_id"));
            JsonObject page = page(shop.goods(shop.where("goods", "interval_id", Shop.s(interval, "interval_id"))), r);
            return ok("ok", "total", page.get("total"), "per_page", page.get("per_page"), "current_page", page.get("current_page"),
                    "newRimeItem", obj("time", countDown(shop, interval), "states", state(shop, interval)), "goodItems", page.get("data"));
        });
        routes.put("distribution/profit_record", r -> ok("ok", "result", page(shop.where("brokerages", b -> r.s("distribution_id").equals(Shop.s(b, "distribution_id"))
                && ("1".equals(r.s("order")) ? "0" : "1").equals(Shop.s(b, "settle"))
                && (!"1".equals(r.s("status")) || Shop.s(b, "create_time").startsWith(OrderHandler.now().substring(0, 10)))), r)));
        routes.put("distribution/share_jump", r -> {
            JsonObject dist = shop.find("distributors", "member_id", r.uid());
            return ok("ok", "data", obj("is_open", "1", "app_click", dist == null ? "form" : "0".equals(Shop.s(dist, "audit_status")) ? "UnderReview" : "speaker"));
        });
        routes.put("distribution/information", r -> {
            JsonObject dist = shop.find("distributors", "member_id", r.uid());
            return ok("ok", "data", obj("is_open", "1", "click", dist == null ? "form" : "speaker",
                    "cur", dist == null ? null : obj("distribution_id", dist.get("distribution_id"), "audit_status", dist.get("audit_status")),
                    "dist", obj("avatar", r.user().get("avatar"), "nickname", r.user().get("nickname"), "distribution_id", Shop.s(dist, "distribution_id"))));
        });
    }

    static final List<String> GROUP_STATES = List.of("", "拼团中", "拼团成功", "拼团失败");
    static final List<String> CUT_STATES = List.of("", "砍价中", "砍价成功", "砍价失败");

    /** a paid group order starts a group (no group_activity_id) or joins the open one it names; the group's id, "" for other orders */
    static String joinGroup(Shop shop, JsonObject order, JsonObject user) {
        if (!"2".equals(Shop.s(order, "order_type"))) {
            return "";
        }
        JsonObject member = obj("member_id", user.get("member_id"), "avatar", user.get("avatar"));
        JsonObject group;
        if (Shop.s(order, "group_activity_id").isEmpty()) {
            group = shop.add("groups", "group_activity_attach_id", obj("goods_id", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_id"),
                    "member_id", user.get("member_id"), "status", "1", "end_time", System.currentTimeMillis() / 1000 + 86400, "member", List.of(member)));
        } else {
            group = shop.get("groups", "group_activity_attach_id", Shop.s(order, "group_activity_id"));
            group.getAsJsonArray("member").add(member);
        }
        if (group.getAsJsonArray("member").size() >= Shop.i(shop.get("goods", "goods_id", Shop.s(group, "goods_id")), "group_num")) {
            group.addProperty("status", "2");
        }
        order.add("group_activity_attach_id", group.get("group_activity_attach_id"));
        return Shop.s(group, "group_activity_attach_id");
    }

    /** when a flash-sale session ends: when the next one starts, the last at midnight */
    private static java.time.LocalTime end(Shop shop, JsonObject interval) {
        List<JsonObject> all = shop.table("intervals");
        int next = all.indexOf(interval) + 1;
        return next < all.size() ? java.time.LocalTime.parse(Shop.s(all.get(next), "time")) : java.time.LocalTime.MIDNIGHT;
    }

    /** a flash-sale session's state by the shop's clock: "1" running (from its time to its end), "0" over today, "2" still to come */
    static String state(Shop shop, JsonObject interval) {
        java.time.LocalTime now = java.time.LocalTime.now(shop.clock), end = end(shop, interval);
        return now.isBefore(java.time.LocalTime.parse(Shop.s(interval, "time"))) ? "2"
                : now.isBefore(end) || end.equals(java.time.LocalTime.MIDNIGHT) ? "1" : "0";
    }

    /** seconds until the flash-sale session changes: a running one ends at its end, another starts at its time */
    static long countDown(Shop shop, JsonObject interval) {
        java.time.LocalTime at = "1".equals(state(shop, interval)) ? end(shop, interval) : java.time.LocalTime.parse(Shop.s(interval, "time"));
        long seconds = java.time.Duration.between(java.time.LocalTime.now(shop.clock), at).getSeconds();
        return seconds <= 0 ? seconds + 86400 : seconds;
    }

    /** a bargain's price less what its helpers cut off */
    static String nowPrice(JsonObject cut) {
        double cutOff = 0;
        for (com.google.gson.JsonElement m : cut.getAsJsonArray("cut_member")) {
            cutOff += Shop.d(m.getAsJsonObject(), "cut_price");
        }
        return Shop.money(Shop.d(cut, "price") - cutOff);
    }

    /** the rank, growth value, validity (a year from the day the user reached the rank), this month's and year's spend on paid orders,
     *  this year's recharges, and each task (setting "tasks": its points) with whether the user's data shows it done */
    private JsonObject rankIndex(Req r) {
        JsonObject user = r.user();
        String today = java.time.LocalDate.now().toString();
        double month = 0, year = 0;
        for (JsonObject o : shop.where("orders", o -> r.uid().equals(Shop.s(o, "member_id")) && List.of("1", "2", "3", "4").contains(Shop.s(o, "status")))) {
            month += paid(o).startsWith(today.substring(0, 7)) ? Shop.d(o, "subtotal_price") : 0;
            year += paid(o).startsWith(today.substring(0, 4)) ? Shop.d(o, "subtotal_price") : 0;
        }
        double recharge = shop.where("balance_records", b -> r.uid().equals(Shop.s(b, "member_id")) && "0".equals(Shop.s(b, "kind"))
                && Shop.s(b, "create_time").startsWith(today.substring(0, 4))).stream().mapToDouble(b -> Shop.d(b, "price")).sum();
        Map<String, Boolean> done = done(shop, user);
        JsonObject tasks = new JsonObject();
        shop.setting("tasks").entrySet().forEach(t -> tasks.add(t.getKey(), obj("points", t.getValue(), "complete", done.get(t.getKey()) ? "1" : "0")));
        java.time.LocalDate start = java.time.LocalDate.parse(Shop.s(user, "rank_time").isEmpty() ? today : Shop.s(user, "rank_time"));
        return ok("ok", "now", rank(shop, user), "growth_value", user.get("growth_value"), "rank_list", shop.table("ranks"),
                "starttime", start.toString(), "endtime", start.plusYears(1).minusDays(1).toString(),
                "month", Shop.money(month), "year", Shop.money(year), "recharge", Shop.money(recharge), "task", tasks);
    }

    /** when the order was paid */
    private static String paid(JsonObject order) {
        return Shop.s(order, "pay_time").isEmpty() ? Shop.s(order, "create_time") : Shop.s(order, "pay_time");
    }

    /** the user's orders paid today */
    private static List<JsonObject> paidToday(Shop shop, JsonObject user) {
        return shop.where("orders", o -> Shop.s(user, "member_id").equals(Shop.s(o, "member_id")) && List.of("1", "2", "3", "4").contains(Shop.s(o, "status"))
                && paid(o).startsWith(java.time.LocalDate.now().toString()));
    }

    private static final List<String> ACCOUNT_TASKS = List.of("wsgrxx", "bdsjh", "bddsfzh");

    /** each task with whether the user's data shows it done: the account ones at all, the others today */
    private static Map<String, Boolean> done(Shop shop, JsonObject user) {
        String today = java.time.LocalDate.now().toString();
        java.util.function.BiPredicate<String, String> todayIn = (table, time) -> shop.where(table, x -> Shop.s(user, "member_id").equals(Shop.s(x, "member_id"))
                && Shop.s(x, time).startsWith(today)).size() > 0;
        return Map.of("wsgrxx", !Shop.s(user, "nickname").isEmpty() && List.of("1", "2").contains(Shop.s(user, "sex")),
                "bdsjh", !Shop.s(user, "phone").isEmpty(), "bddsfzh", !Shop.s(user, "unionId").isEmpty(), "shopping", !paidToday(shop, user).isEmpty(),
                "sign", today.equals(Shop.s(user, "sign_date")), "comment", todayIn.test("evaluations", "format_create_time"),
                "share", today.equals(Shop.s(user, "share_date")), "browse", todayIn.test("footprints", "create_time"));
    }

    /** after each request of a user: credits each task's reward (setting "tasks") to the points and growth value once, when the user's
     *  data first shows it done (an account task once, the others once a day, recorded in "rewarded"); shopping by the yuan of each order
     *  paid today; the sign-in gives its points itself. The day the user's rank changes (or is first seen) starts its validity. */
    static void credit(Shop shop, JsonObject user) {
        String today = java.time.LocalDate.now().toString();
        JsonObject tasks = shop.setting("tasks");
        if (!user.has("rewarded")) {
            user.add("rewarded", new JsonObject());
        }
        JsonObject rewarded = user.getAsJsonObject("rewarded");
        String rank = Shop.s(rank(shop, user), "mark");
        done(shop, user).forEach((task, done) -> {
            if (done && !"shopping".equals(task) && !(ACCOUNT_TASKS.contains(task) ? rewarded.has(task) : today.equals(Shop.s(rewarded, task)))) {
                rewarded.addProperty(task, today);
                reward(shop, user, Shop.i(tasks, task), !"sign".equals(task));
            }
        });
        for (JsonObject order : paidToday(shop, user)) {
            if (!order.has("rewarded")) {
                order.addProperty("rewarded", today);
                reward(shop, user, (int) Shop.d(order, "subtotal_price") * Shop.i(tasks, "shopping"), true);
            }
        }
        if (!rank.equals(Shop.s(rank(shop, user), "mark")) || Shop.s(user, "rank_time").isEmpty()) {
            user.addProperty("rank_time", today);
        }
    }

    private static void reward(Shop shop, JsonObject user, int value, boolean points) {
        user.addProperty("growth_value", String.valueOf(Shop.i(user, "growth_value") + value));
        if (points) {
            PointsHandler.points(shop, user, value, "任务奖励");
        }
    }

    /** the user's rank by growth value */
    static JsonObject rank(Shop shop, JsonObject user) {
        return shop.table("ranks").stream().filter(k -> Shop.i(k, "growth") <= Shop.i(user, "growth_value")).reduce((a, b) -> b).orElse(obj());
    }

    /** the coupons a product's page offers: the platform's and its store's, not those bought with points */
    static List<JsonObject> goodsCoupons(Shop shop, String storeId) {
        return shop.where("coupons", c -> ("platform".equals(Shop.s(c, "state")) || storeId.equals(Shop.s(c, "store_id"))) && Shop.i(c, "integral") == 0);
    }

    static void give(Shop shop, String uid, JsonObject coupon) {
        shop.add("member_coupons", "member_coupon_id", put(coupon.deepCopy(), "member_id", uid, "used", "0"));
    }
}
