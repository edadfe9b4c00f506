// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** Accounts: sms codes, login and token, register, password, profile, my page, uploads, feedback, invites. */
class UserHandler extends Area {

    private final Random random = new Random();

    UserHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("sms/send", r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            JsonObject sms = shop.find("sms", "phone", phone(r));
            if (sms == null) {
                sms = shop.add("sms", "sms_id", obj("phone", phone(r)));
            }
            put(sms, "type", r.s("type"), "code", code, "checked", "0");
            System.out.println("sms " + phone(r) + ": " + code);
            return ok("验证码已发送");
        });
        routes.put("sms/check", r -> {
            checkCode(r);
            shop.find("sms", "phone", phone(r)).addProperty("checked", "1");
            return ok("验证成功");
        });
        routes.put("login/index", r -> {
            JsonObject user = shop.find("users", "phone", r.s("phone").isEmpty() ? r.need("username") : r.s("phone"));
            if (user == null || !Shop.s(user, "password").equals(r.need("password"))) {
                throw new Fail("账号或密码错误");
            }
            return login(user);
        });
        routes.put("login/sms", r -> {
            checkCode(r);
            return login(shop.get("users", "phone", phone(r)));
        });
        routes.put("login/register", r -> {
            checkCode(r);
            if (shop.find("users", "phone", phone(r)) != null) {
                throw new Fail("该手机号已注册");
            }
            JsonObject user = shop.add("users", "member_id", obj("phone", phone(r), "password", r.need("password"),
                    "nickname", "用户" + phone(r).substring(7)));
            Shop.withDefaults(user, shop.setting("defaults").getAsJsonObject("users"));
            return ok("注册成功，请登录");
        });
        routes.put("login/forget", r -> {
            if (!"1".equals(Shop.s(shop.find("sms", "phone", phone(r)), "checked"))) {
                checkCode(r);
            }
            shop.find("sms", "phone", phone(r)).addProperty("checked", "0");
            shop.get("users", "phone", phone(r)).addProperty("password", r.need("password"));
            return ok("密码已重置");
        });
        routes.put("login/third", r -> {
            JsonObject user = shop.find("users", "unionId", r.need("unionId"));
            if (user == null) {
                user = shop.add("users", "member_id", obj("phone", "", "password", "", "nickname", r.need("nickname"), "unionId", r.s("unionId")));
                Shop.withDefaults(user, shop.setting("defaults").getAsJsonObject("users"));
            }
            return login(user);
        });
        routes.put("login/bind_phone", r -> {
            checkCode(r);
            JsonObject user = shop.find("users", "phone", phone(r));
            if (user == null) {
                user = r.user();
                user.addProperty("phone", phone(r));
            }
            user.addProperty("unionId", r.need("unionId"));
            return ok("绑定成功", "result", obj("token", login(user).getAsJsonObject("data").get("token")));
        });
        // after login/bind_phone: another account of the same social sign-in (unionId) goes into the user's, with its
        // balance, points and rows (orders, addresses, coupons, favourites, cart...)
        routes.put("member/combine", r -> {
            JsonObject user = r.user();
            String uid = r.uid();
            List<JsonObject> others = shop.where("users", u -> u != user && !Shop.s(user, "unionId").isEmpty() && Shop.s(user, "unionId").equals(Shop.s(u, "unionId")));
            for (JsonObject other : others) {
                String from = Shop.s(other, "member_id");
                put(user, "balance", Shop.money(Shop.d(user, "balance") + Shop.d(other, "balance")),
                        "integral", String.valueOf(Shop.i(user, "integral") + Shop.i(other, "integral")));
                shop.table("users").remove(other);
                for (List<JsonObject> rows : shop.tables.values()) {
                    for (JsonObject row : rows) {
                        if (from.equals(Shop.s(row, "member_id"))) {
                            row.addProperty("member_id", uid);
                            if (row.has("key")) {
                                row.addProperty("key", Shop.s(row, "key").replaceFirst("^" + from + "/", uid + "/"));
                            }
                        }
                    }
                }
                shop.where("cart", "owner", "u" + from).forEach(line -> line.addProperty("owner", "u" + uid));
            }
            return ok(others.isEmpty() ? "无需合并" : "合并成功");
        });
        routes.put("my/index", this::my);
        routes.put("my/getInState", r -> {
            JsonObject apply = shop.find("store_applies", "member_id", r.uid());
            return ok("ok", "result", obj("in_state", apply == null ? "-1" : "1", "state_msg", apply == null ? "" : "入驻申请审核中",
                    "store_name", Shop.s(apply, "store_name")));
        });
        routes.put("setting/index", r -> ok("ok", "result", obj("avatar", r.user().get("avatar"), "nickname", r.user().get("nickname"),
                "username", r.user().get("phone"), "sex", r.user().get("sex"), "card_number", r.user().get("card_number"))));
        routes.put("setting/edit_info", r -> {
            JsonObject user = r.user();
            for (String key : new String[]{"nickname", "sex", "avatar"}) {
                if (!r.s(key).isEmpty()) {
                    user.addProperty(key, r.s(key));
                }
            }
            return ok("修改成功");
        });
        routes.put("setting/security", r -> ok("ok", "result", obj("password_state", Shop.s(r.user(), "password").isEmpty() ? "0" : "1",
                "phone_state", Shop.s(r.user(), "phone").isEmpty() ? "0" : "1", "pay_state", Shop.s(r.user(), "pay_password").isEmpty() ? "0" : "1",
                "wechat_state", Shop.s(r.user(), "unionId").isEmpty() ? "0" : "1")));
        routes.put("setting/set_password", r -> {
            r.user().addProperty("password", r.need("password"));
            return ok("设置成功");
        });
        routes.put("setting/set_pay_password", r -> {
            JsonObject user = r.user();
            if (!Shop.s(user, "pay_password").isEmpty() && !Shop.s(user, "pay_password").equals(r.s("old_pay_password"))) {
                throw new Fail("原支付密码错误");
            }
            if (!r.need("pay_password").matches("\\d{6}")) {
                throw new Fail("支付密码须为6位数字");
            }
            user.addProperty("pay_password", r.s("pay_password"));
            return ok("设置成功");
        });
        routes.put("setting/update_phone", r -> {
            JsonObject user = r.user();
            checkCode(r);
            if (shop.find("users", "phone", phone(r)) != null) {
                throw new Fail("该手机号已注册");
            }
            user.addProperty("phone", phone(r));
            return ok("修改成功");
        });
        routes.put("upload/pic", r -> ok("上传成功", "result", r.need("picArr")));
        routes.put("feedback/add", r -> {
            shop.add("feedback", "feedback_id", obj("member_id", r.uid(), "type", r.s("type"), "content", r.need("content"),
                    "contact", r.s("contact"), "file", r.s("file")));
            return ok("提交成功");
        });
        // the people the user invited, how many of them have ordered, and the red packets the invitations brought
        routes.put("invite/index", r -> {
            List<JsonObject> invited = shop.where("users", "inviter", r.uid());
            return ok("ok", "result", obj("qr", "yjshop://invite/" + Shop.s(r.user(), "invite_code"), "people", invited.size(),
                    "order", invited.stream().filter(u -> shop.find("orders", "member_id", Shop.s(u, "member_id")) != null).count(),
                    "pocket", Shop.money(shop.where("member_packets", p -> r.uid().equals(Shop.s(p, "member_id")) && "invite".equals(Shop.s(p, "source")))
                            .stream().mapToDouble(p -> Shop.d(p, "actual_price")).sum())));
        });
    }

    private static String phone(Req r) {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式错误");
        }
        return phone;
    }

    /** the code last sent to the phone */
    private void checkCode(Req r) {
        JsonObject sms = shop.find("sms", "phone", phone(r));
        if (sms == null || !Shop.s(sms, "code").equals(r.need("code"))) {
            throw new Fail("验证码错误");
        }
    }

    private JsonObject login(JsonObject user) {
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return ok("登录成功", "data", obj("member_id", user.get("member_id"), "avatar", user.get("avatar"), "nickname", user.get("nickname"),
                "phone", user.get("phone"), "in_state", "0", "token", user.get("token")));
    }

    /** my page: the user's numbers, order counts by state, assistant entries, spokesman state; without login only the entries */
    private JsonObject my(Req r) {
        JsonObject user = r.userOrNull();
        String uid = Shop.s(user, "member_id");
        List<JsonObject> orders = shop.where("orders", "member_id", uid);
        String[][] stats = {{"notPay", "待付款", "0"}, {"stayRec", "待发货", "1"}, {"stayTake", "待收货", "2"}, {"stayEval", "待评价", "3"}};
        List<JsonObject> orderStat = new java.util.ArrayList<>();
        for (String[] s : stats) {
            orderStat.add(obj("key", s[0], "name", s[1], "number", String.valueOf(orders.stream().filter(o -> s[2].equals(Shop.s(o, "status"))).count())));
        }
        orderStat.add(obj("key", "afterSale", "name", "退款/售后", "number", String.valueOf(shop.where("refunds", "member_id", uid).size())));
        String[][] entries = {{"goodsFoll", "商品收藏"}, {"storeFoll", "店铺关注"}, {"myGroup", "我的拼团"}, {"myCut", "我的砍价"},
                {"myLuck", "我的抽奖"}, {"contentColl", "内容收藏"}, {"myEval", "我的评价"}, {"browseRec", "浏览记录"},
                {"customer", "联系客服"}, {"storeIn", "商家入驻"}};
        List<JsonObject> assistant = new java.util.ArrayList<>();
        for (String[] e : entries) {
            assistant.add(obj("key", e[0], "name", e[1], "icon", "img/my_" + e[0] + ".png"));
        }
        JsonObject info = user == null ? obj("avatar", "", "nickname", "", "balance", "0.00", "integral", "0", "coupon_num", "0")
                : obj("avatar", user.get("avatar"), "nickname", user.get("nickname"), "balance", user.get("balance"),
                "integral", user.get("integral"), "coupon_num", String.valueOf(shop.where("member_coupons", c -> uid.equals(Shop.s(c, "member_id"))
                        && "0".equals(Shop.s(c, "used"))).size()));
        JsonObject dist = shop.find("distributors", "member_id", uid);
        return ok("ok", "data", obj("userInfo", info, "orderStat", orderStat, "assistant", assistant,
                "distribution", obj("distribution_status", dist == null ? "0" : "1", "distribution_id", dist == null ? "0" : dist.get("distribution_id"),
                        "brokerage", dist == null ? "0.00" : Shop.money(new DistributionHandler(shop).sum(Shop.s(dist, "distribution_id"), "1", ""))),
                "encrypt", obj("parameter", uid)));
    }
}
