// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Distribution (spokesmen): becoming one, income overview and chart, withdrawals (to the balance at once, else pending),
 * withdrawal and balance-transfer records, level, fans (table fans: users whose superior_id is the spokesman; type 1 direct, 2 recommended by them), invitation poster.
 * Income rows are in table brokerages (settle "1" settled, "0" waiting).
 */
class DistributionHandler extends Area {

    DistributionHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        // Each user may become a spokesman once.
        routes.put("distribution/become", r -> {
            if (shop.find("distributors", "member_id", r.uid()) != null) {
                throw new Fail("您已是代言人");
            }
            r.need("name");
            // The phone must be 1 followed by ten digits; for example, 13800000000 passes.
            if (!r.need("phone").matches("1\\d{10}")) {
                throw new Fail("手机号格式错误");
            }
            // The application is approved at once (audit_status "1"). The level is taken from the
            // first row of distribution_levels.
            JsonObject dist = shop.add("distributors", "distribution_id", obj("member_id", r.uid(), "name", r.s("name"), "phone", r.s("phone"),
                    "audit_status", "1", "level_name", shop.table("distribution_levels").get(0).get("level_name"), "create_time", OrderHandler.now()));
            return ok("申请成功", "distribution_id", dist.get("distribution_id"));
        });
        routes.put("distribution/home", r -> {
            String id = mine(r);
            // The sum method matches dates by prefix. So now() must start with the yyyy-MM-dd form
            // that LocalDate.toString gives, as the chart below also relies on.
            String today = OrderHandler.now().substring(0, 10);
            List<String> chart = new ArrayList<>();
            // Builds seven points, oldest first, running from six days ago to today. Each point
            // holds settled income only.
            for (int day = 6; day >= 0; day--) {
                String date = java.time.LocalDate.now().minusDays(day).toString();
                chart.add(Shop.money(sum(id, "1", date)));
            }
            // close_pro is the withdrawable income. usable_money is the user's wallet balance, not
            // income.
            return ok("ok", "result", obj("close_pro", Shop.money(withdrawable(id)), "usable_money", r.user().get("balance"),
                    "total_close_brokerage", Shop.money(sum(id, "1", "")), "wait_pro", Shop.money(sum(id, "0", "")),
                    "today_close_pro", Shop.money(sum(id, "1", today)), "today_wait_pro", Shop.money(sum(id, "0", today)), "chart", chart));
        });
        routes.put("distribution/profit_index", r -> {
            String id = mine(r);
            return ok("ok", "result", obj("total_brokerage", Shop.money(sum(id, "1", "")), "close_brokerage", Shop.money(withdrawable(id)),
                    "notice", List.of("提现金额不能超过可提现收益", "提现到微信或银行卡需审核，到余额即时到账"), "types", List.of("1", "2", "3")));
        });
        routes.put("distribution/apply", r -> {
            String id = mine(r);
            double price = r.d("price");
            String type = r.need("distribution_type");
            // The amount must be positive and no more than the withdrawable income. The 1e-9
            // margin lets a withdrawal of 10.1 pass when the summed doubles give 10.0999999.
            if (price <= 0 || price > withdrawable(id) + 1e-9) {
                throw new Fail("可提现佣金不足");
            }
            // Bank-card withdrawals (type 3) must name a card owned by this user.
            if (type.equals("3")) {
                own(r, "bank_cards", "card_id", r.need("card_id"));
            }
            String now = OrderHandler.now();
            // Every type is recorded here, so it lowers the withdrawable income at once. Type 1 is
            // marked paid (status "1"); the other types stay pending ("0").
            shop.add("distribution_cash", "distribution_apply_id", obj("distribution_id", id, "price", Shop.money(price),
                    "distribution_type", type, "card_id", r.s("card_id"), "status", type.equals("1") ? "1" : "0", "create_time", now));
            // A transfer to the balance is paid immediately. It credits the user, adds a
            // balance-transfer record and writes a wallet entry.
            if (type.equals("1")) {
                JsonObject user = r.user();
                user.addProperty("balance", Shop.money(Shop.d(user, "balance") + price));
                shop.add("distribution_changes", "change_id", obj("distribution_id", id, "title", "收益转入余额", "price", Shop.money(price), "create_time", now));
                WalletHandler.record(shop, r.uid(), price, "1", "佣金转入");
            }
            return ok("提现申请已提交");
        });
        // Rows are copied before their status is turned into text, so the stored status stays "1"
        // or "0".
        routes.put("distribution/cash_record", r -> ok("ok", "result", page(newest(shop.where("distribution_cash", "distribution_id", mine(r))).stream()
                .map(c -> put(c.deepCopy(), "status", "1".equals(Shop.s(c, "status")) ? "已到账" : "审核中")).collect(Collectors.toList()), r)));
        routes.put("distribution/change_record", r -> {
            // The LinkedHashMap keeps months in the newest-first order of the changes, keyed by
            // the yyyy-MM prefix. Paging then counts months, not changes.
            Map<String, List<JsonObject>> months = new LinkedHashMap<>();
            for (JsonObject change : newest(shop.where("distribution_changes", "distribution_id", mine(r)))) {
                months.computeIfAbsent(Shop.s(change, "create_time").substring(0, 7), k -> new ArrayList<>()).add(change);
            }
            return ok("ok", "result", page(months.entrySet().stream().map(e -> obj("month", e.getKey(), "list", e.getValue()))
                    .collect(Collectors.toList()), r));
        });
        routes.put("distribution/my_level", r -> {
            JsonObject dist = shop.get("distributors", "distribution_id", mine(r));
            List<JsonObject> levels = shop.table("distribution_levels").stream().map(l -> obj("level_name", l.get("level_name"),
                    "condition", l.get("condition"), "is_current", Shop.s(l, "level_name").equals(Shop.s(dist, "level_name")) ? 1 : 0))
                    .collect(Collectors.toList());
            // All levels are returned on one page, with current_page fixed at 1.
            return ok("ok", "result", obj("total", levels.size(), "per_page", PER_PAGE, "current_page", 1,
                    "my", obj("avatar", r.user().get("avatar"), "nickname", r.user().get("nickname"), "level_name", dist.get("level_name"),
                            "brokerage", Shop.money(sum(Shop.s(dist, "distribution_id"), "1", "")), "distribution_id", dist.get("distribution_id")),
                    "data", levels, "rule", shop.table("distribution_levels").stream().map(l -> Shop.s(l, "level_name") + "：" + Shop.s(l, "condition"))
                            .collect(Collectors.toList())));
        });
        routes.put("distribution/my_fans", r -> {
            // Finds the user's spokesman directly rather than through mine, so a distribution_id
            // in the request plays no part here.
            String id = Shop.s(shop.find("distributors", "member_id", r.uid()), "distribution_id");
            if (id.isEmpty()) {
                throw new Fail("您还不是代言人");
            }
            String type = r.s("type");
            // A type of "" or "0" gives every fan, and "1" gives only fans whose direct is "1".
            // Any other type, such as "2", gives the fans whose direct is not "1".
            List<JsonObject> fans = shop.where("fans", u -> id.equals(Shop.s(u, "superior_id"))
                    && (type.isEmpty() || "0".equals(type) || ("1".equals(type) == "1".equals(Shop.s(u, "direct")))))
                    .stream().map(u -> obj("avatar", u.get("avatar"), "nickname", u.get("nickname"), "create_time", u.get("fan_time")))
                    .collect(Collectors.toList());
            Comparator<JsonObject> order = Comparator.comparing(f -> Shop.s(f, "create_time"));
            // A sort of "2" puts the newest fans first; any other value puts the oldest first.
            // Order follows the fan_time string.
            fans.sort("2".equals(r.s("sort")) ? order.reversed() : order);
            return ok("ok", "result", page(fans, r));
        });
        routes.put("distribution/invite_poster", r -> {
            // Any spokesman named by distribution_id is used, not only the user's. The path is
            // built from its id, for example img/poster_7.png.
            JsonObject dist = shop.get("distributors", "distribution_id", r.need("distribution_id"));
            return ok("ok", "data", obj("combination", "img/poster_" + Shop.s(dist, "distribution_id") + ".png"));
        });
    }

    /** the user's own spokesman id (distribution_id of the request, or the user's), or a failed request */
    private String mine(Req r) {
        JsonObject dist = shop.find("distributors", "member_id", r.uid());
        // The check passes when the request gives no distribution_id or gives the user's own.
        if (dist == null || !(r.s("distribution_id").isEmpty() || r.s("distribution_id").equals(Shop.s(dist, "distribution_id")))) {
            throw new Fail("您还不是代言人");
        }
        return Shop.s(dist, "distribution_id");
    }

    /** income of the spokesman: settled "1" or waiting "0", on dates starting with day ("" = all) */
    double sum(String id, String settle, String day) {
        // An empty day matches every date, because every string starts with "". A day of
        // "2024-05-01" matches only create_times with that prefix.
        return shop.where("brokerages", b -> id.equals(Shop.s(b, "distribution_id")) && settle.equals(Shop.s(b, "settle"))
                && Shop.s(b, "create_time").startsWith(day)).stream().mapToDouble(b -> Shop.d(b, "price")).sum();
    }

    /** settled income less what was withdrawn */
    private double withdrawable(String id) {
        // Subtracts every withdrawal, pending or paid. For example, 100 settled, with 30 paid out
        // and 20 pending, leaves 50.
        return sum(id, "1", "") - shop.where("distribution_cash", "distribution_id", id).stream().mapToDouble(c -> Shop.d(c, "price")).sum();
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        // Sorts the given list in place and returns that same list. The string comparison orders
        // timestamps correctly only while they share one fixed-width form.
        rows.sort(Comparator.comparing((JsonObject c) -> Shop.s(c, "create_time")).reversed());
        return rows;
    }
}
