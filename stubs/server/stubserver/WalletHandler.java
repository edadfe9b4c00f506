// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Wallet: pay methods, paying orders from the balance with the pay password, recharge, balance records, bank cards. */
class WalletHandler extends Area {

    WalletHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("pay/type_list", r -> {
            List<JsonObject> types = new ArrayList<>();
            // type 1, a recharge, is paid by WeChat or Alipay (WeChat chosen); an order (type 0) also from the balance (chosen) or by bank transfer
            boolean recharge = "1".equals(r.s("type"));
            if (!recharge) {
                types.add(obj("type", "balance", "name", "余额支付（可用 " + Shop.s(r.user(), "balance") + "）", "icon", "img/pay_balance.png", "isChoose", true));
            }
            types.add(obj("type", "wx", "name", "微信支付", "icon", "img/pay_wx.png", "isChoose", recharge));
            types.add(obj("type", "ali", "name", "支付宝支付", "icon", "img/pay_ali.png", "isChoose", false));
            if (!recharge) {
                types.add(obj("type", "offline", "name", "线下支付（网银转账）", "icon", "img/pay_offline.png", "isChoose", false));
            }
            return ok("ok", "has_pay_password", Shop.s(r.user(), "pay_password").isEmpty() ? "0" : "1", "result", types);
        });
        routes.put("pay/balance_pay", r -> {
            List<JsonObject> orders = new OrderHandler(shop).byNumber(r, r.need("out_trade_no"));
            if (orders.stream().anyMatch(o -> !"0".equals(Shop.s(o, "status")))) {
                throw new Fail("订单已支付或已关闭");
            }
            pay(r, r.s("pay_password"), OrderHandler.total(orders), "订单支付 " + r.s("out_trade_no"));
            orders.forEach(o -> put(o, "status", "1", "pay_channel", "3", "pay_time", OrderHandler.now()));
            shop.where("bargains", "cut_activity_id", Shop.s(orders.get(0), "cut_activity_id")).forEach(b -> b.addProperty("status", "2"));
            return ok("支付成功", "group_activity_attach_id", PromoHandler.joinGroup(shop, orders.get(0), r.user()), "cut_activity_id", Shop.s(orders.get(0), "cut_activity_id"));
        });
        routes.put("recharge/index", r -> ok("ok", "result", shop.table("recharge")));
        routes.put("common_order/number", r -> {
            JsonObject recharge = shop.add("recharges", "recharge_order_id", obj("member_id", r.uid(), "status", "0",
                    "order_number", "CZ" + System.currentTimeMillis(), "create_time", OrderHandler.now()));
            return ok("ok", "result", recharge.get("order_number"));
        });
        routes.put("balance/record", r -> ok("ok", "result", page(shop.where("balance_records", b -> r.uid().equals(Shop.s(b, "member_id"))
                && (r.s("month").isEmpty() || Integer.parseInt(Shop.s(b, "create_time").substring(5, 7)) == r.i("month", 0))
                && (r.s("type").isEmpty() || List.of(r.s("type").split(",")).contains(Shop.s(b, "kind")))), r)));
        routes.put("my/myWallet", r -> ok("ok", "data", obj("balance", r.user().get("balance"), "integral", r.user().get("integral"), "pay_points", r.user().get("integral"),
                "coupon_num", shop.where("member_coupons", c -> r.uid().equals(Shop.s(c, "member_id")) && "0".equals(Shop.s(c, "used"))).size(),
                "card_num", shop.where("bank_cards", "member_id", r.uid()).size())));
        routes.put("bank_card/index", r -> ok("ok", "result", page(shop.where("bank_cards", "member_id", r.uid()), r)));
        routes.put("bank_card/add", r -> {
            String number = r.need("card_number");
            if (!number.matches("\\d{12,19}")) {
                throw new Fail("银行卡号错误");
            }
            shop.add("bank_cards", "card_id", obj("member_id", r.uid(), "card_bank_name", r.need("card_bank_name"),
                    "card_bank_owner", r.need("card_bank_owner"), "card_number", number,
                    "card_number_enc", number.substring(number.length() - 4), "card_remark", "储蓄卡"));
            return ok("添加成功");
        });
        routes.put("bank_card/delete", r -> {
            shop.table("bank_cards").remove(own(r, "bank_cards", "card_id", r.need("id")));
            return ok("删除成功");
        });
    }

    /** takes the amount from the user's balance after checking the pay password (code -3 when wrong) and records it */
    static void pay(Req r, String password, double amount, String title) {
        JsonObject user = r.user();
        if (Shop.s(user, "pay_password").isEmpty()) {
            throw new Fail("请先设置支付密码");
        }
        if (!Shop.s(user, "pay_password").equals(password)) {
            throw new Fail(-3, "支付密码错误");
        }
        if (Shop.d(user, "balance") < amount) {
            throw new Fail("余额不足");
        }
        user.addProperty("balance", Shop.money(Shop.d(user, "balance") - amount));
        record(r.shop, r.uid(), -amount, "2", title);
    }

    /** kind (the filter of balance/record): 0 recharge, 1 commission, 2 spent, 3 refund; type is the text the app shows */
    static void record(Shop shop, String uid, double amount, String kind, String title) {
        shop.add("balance_records", "record_id", obj("member_id", uid, "price", Shop.money(Math.abs(amount)),
                "kind", kind, "type", title, "create_time", OrderHandler.now()));
    }
}
