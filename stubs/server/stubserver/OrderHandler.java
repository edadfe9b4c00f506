// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Orders: preview from cart or buy-now, create (one order per store under one order number), list, detail, cancel,
 * confirm receipt, delete; invoices, tracking (refunds and evaluations: AfterSaleHandler). Status: 0 unpaid, 1 to ship, 2 to receive,
 * 3 to evaluate, 4 done, -1 cancelled (closed).
 */
class OrderHandler extends Area {

    OrderHandler(Shop shop) {
        super(shop);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("cart/confirm_order", this::previewCart);
        routes.put("cart/common_confirm_order", this::previewBuyNow);
        routes.put("invoice/order_detail", r -> {
            JsonObject store = shop.get("stores", "store_id", r.need("store_id"));
            // the postage order carries one of the store's goods without specs, at no charge (see confirm)
            JsonObject goods = shop.where("goods", g -> Shop.s(store, "store_id").equals(Shop.s(g, "store_id"))
                    && g.getAsJsonArray("products").size() == 0).get(0);
            return ok("ok", "member_address", address(r), "store", store, "result", shop.goods(goods), "freight", List.of(freight(store)));
        });
        routes.put("order/confirm", this::confirm);
        routes.put("order/index", r -> ok("ok", "result", page(orders(r, ""), r)));
        routes.put("order/search", r -> ok("ok", "result", page(orders(r, r.s("keyword")), r)));
        routes.put("order/detail", r -> put(ok("ok"), detail(order(r)).entrySet().stream()
                .flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray()));
        routes.put("order/cancel", r -> move(r, "0", "-1", "订单已取消"));
        routes.put("order/confirmCollect", r -> move(r, "2", "3", "已确认收货"));
        routes.put("order/delete", r -> {
            JsonObject order = order(r);
            if (!List.of("-1", "3", "4").contains(Shop.s(order, "status"))) {
                throw new Fail("订单未完成，不能删除");
            }
            shop.table("orders").remove(order);
            return ok("删除成功");
        });
        routes.put("pay/order_status", r -> {
            List<JsonObject> orders = "2".equals(r.s("type")) ? List.of(own(r, "integral_orders", "order_number", r.need("number")))
                    : byNumber(r, r.need("number"));
            if (orders.stream().anyMatch(o -> !"0".equals(Shop.s(o, "status")))) {
                throw new Fail(-1, "订单已支付或已关闭");
            }
            return ok("可以支付");
        });
        routes.put("order/activity_attach", r -> ok("ok", "data", obj("group_activity_attach_id", Shop.s(byNumber(r, r.need("out_trade_no")).get(0), "group_activity_attach_id"),
                "cut_activity_id", Shop.s(byNumber(r, r.need("out_trade_no")).get(0), "cut_activity_id"))));
        routes.put("express/query", r -> {
            JsonObject order = shop.find("orders", "express_number", r.need("express_number"));
            if (order == null) {
                return ok("ok", "status", 404);
            }
            return ok("ok", "status", 200, "express_name", order.get("express_name"), "express_number", order.get("express_number"),
                    "data", order.get("tracks"));
        });
        routes.put("order/city_express", r -> {
            JsonObject order = order(r);
            JsonObject store = shop.get("stores", "store_id", Shop.s(order, "store_id"));
            JsonObject address = order.getAsJsonObject("address");
            return ok("ok", "result", obj("transporterName", "配送员", "transporterPhone", store.get("store_phone"),
                    "statusMsg", "2".equals(Shop.s(order, "status")) ? "配送中" : "待配送",
                    "transporterLat", store.get("lat"), "transporterLng", store.get("lng"), "supplierLat", store.get("lat"),
                    "supplierLng", store.get("lng"), "address_lat", address.get("lat"), "address_lng", address.get("lng"), "list", java.util.stream.StreamSupport.stream(order.getAsJsonArray("tracks").spliterator(), false)
                    .map(t -> obj("statusMsg", t.getAsJsonObject().get("context"), "time", t.getAsJsonObject().get("time"))).collect(Collectors.toList())));
        });
        routes.put("invoice/store_type", r -> ok("ok", "result", obj("store_id", shop.get("stores", "store_id", r.need("store_id")).get("store_id"),
                "choose_invoice_type", List.of("0", "1"), "invoice_open_type", List.of("0", "1"))));
        routes.put("invoice/detail", r -> {
            JsonObject invoice = order(r).getAsJsonObject("invoice");
            if (invoice == null) {
                throw new Fail("该订单没有发票");
            }
            return ok("ok", "result", invoice);
        });
        routes.put("invoice/last", r -> ok("ok", "result", shop.where("orders", o -> r.uid().equals(Shop.s(o, "member_id")) && o.has("invoice"))
                .stream().map(o -> o.get("invoice")).reduce((a, b) -> b).orElse(obj())));
        routes.put("invoice/no_freight", r -> {
            // after invoice/supplement: the invoice just applied for goes out without postage
            JsonObject invoice = order(r).getAsJsonObject("invoice");
            if (invoice == null) {
                return invoice(r, obj("choose_invoice_type", "0", "invoice_open_type", "0"));
            }
            invoice.addProperty("invoice_open_type", "0");
            return ok("提交成功");
        });
        routes.put("invoice/supplement", r -> invoice(r, fields(r, "invoice_attr", "invoice_type", "rise", "rise_name", "detail_type",
                "person_mobile", "person_mail", "company", "identification", "invoice_address", "invoice_phone", "bank", "account")));
        routes.put("invoice/anew", routes.get("invoice/supplement"));
        routes.put("invoice/edit_support", r -> ok("修改成功", "result", fields(r, "invoice_type", "rise", "rise_name", "detail_type",
                "person_mobile", "person_mail", "company", "identification", "invoice_address", "invoice_phone", "bank", "account")));
        routes.put("invoice/edit", r -> {
            JsonObject order = shop.where("orders", o -> o.has("invoice") && r.need("invoice_id").equals(Shop.s(o.getAsJsonObject("invoice"), "invoice_id")))
                    .stream().findFirst().orElseThrow(() -> new Fail("发票不存在"));
            own(r, "orders", "order_attach_id", Shop.s(order, "order_attach_id"));
            put(order.getAsJsonObject("invoice"), fields(r, "invoice_type", "rise", "rise_name", "taxer_number", "detail_type", "address",
                    "phone", "bank", "account", "consignee_name", "consignee_phone").entrySet().stream()
                    .flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray());
            shown(order.getAsJsonObject("invoice"));
            return ok("修改成功");
        });
        routes.put("offline/corporateInfo", r -> {
            List<JsonObject> orders = transferable(r, r.need("order_number"));
            return ok("ok", "result", put(shop.setting("site").getAsJsonObject("bank").deepCopy(), "price", Shop.money(total(orders)),
                    "certificate", Shop.s(orders.get(0), "certificate"), "halt_certificate", Shop.s(orders.get(0), "halt_certificate")));
        });
        routes.put("offline/corporatePay", r -> {
            List<JsonObject> orders = transferable(r, r.need("order_number"));
            if (orders.stream().anyMatch(o -> !"0".equals(Shop.s(o, "status")))) {
                throw new Fail("订单已支付或已关闭");
            }
            // pay_channel 7: paid by bank transfer, awaiting the shop's confirmation
            orders.forEach(o -> put(o, "certificate", r.need("certificate"), "pay_channel", "7"));
            return ok("已提交，等待审核");
        });
        routes.put("offline/corporateUpgrade", r -> {
            transferable(r, r.need("order_number")).forEach(o -> put(o, "certificate", r.need("certificate")));
            return ok("已更新凭证");
        });
        routes.put("offline/order_list", r -> ok("ok", "result", page(shop.where("orders", o -> r.uid().equals(Shop.s(o, "member_id"))
                && "7".equals(Shop.s(o, "pay_channel"))).stream().map(o -> put(view(o), "price", o.get("subtotal_price"),
                "status_name", "0".equals(Shop.s(o, "status")) ? "已付款待确认" : "已确认")).collect(Collectors.toList()), r)));
    }

    private static JsonObject fields(Req r, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, r.s(key));
        }
        return o;
    }

    /** the chosen address of the user, else the default one, else {} */
    private JsonObject address(Req r) {
        String uid = r.uid();
        if (!r.s("member_address_id").isEmpty()) {
            return own(r, "addresses", "member_address_id", r.s("member_address_id"));
        }
        return shop.where("addresses", "member_id", uid).stream().sorted((a, b) -> Shop.s(b, "is_default").compareTo(Shop.s(a, "is_default")))
                .findFirst().orElse(obj());
    }

    private JsonObject freight(JsonObject store) {
        return obj("is_pay_delivery", store.get("is_pay_delivery"), "city_freight_sup", store.get("is_city"), "take_freight_sup", store.get("is_shop"),
                "express_freight_sup", "1", "city_freight_msg", "1".equals(Shop.s(store, "is_city")) ? "" : "不支持同城配送",
                "default_express_type", "1", "goods_weight", "1", "express_freight_price", store.get("express_freight_price"),
                "city_freight_price", store.get("city_freight_price"), "take_freight_list", shop.where("take_points", "store_id", Shop.s(store, "store_id")));
    }

    /** the user's unused coupons usable at the amounts by store: the platform's at their sum, a store's at its own */
    private List<JsonObject> coupons(String uid, Map<String, Double> amounts) {
        double sum = amounts.values().stream().mapToDouble(Double::doubleValue).sum();
        return shop.where("member_coupons", c -> uid.equals(Shop.s(c, "member_id")) && "0".equals(Shop.s(c, "used"))
                && Shop.d(c, "full_subtraction_price") <= ("platform".equals(Shop.s(c, "state")) ? sum : amounts.getOrDefault(Shop.s(c, "store_id"), -1.0)));
    }

    /** the user's unspent red packets in date */
    private List<JsonObject> packets(String uid) {
        String today = java.time.LocalDate.now(shop.clock).toString();
        return shop.where("member_packets", p -> uid.equals(Shop.s(p, "member_id")) && !"1".equals(Shop.s(p, "used"))
                && Shop.s(p, "start_time").compareTo(today) <= 0 && today.compareTo(Shop.s(p, "end_time")) <= 0);
    }

    private JsonObject previewCart(Req r) {
        String owner = "u" + r.uid();
        List<JsonObject> lines = byIds("cart", "cart_id", r.need("cart_id")).stream().filter(l -> owner.equals(Shop.s(l, "owner")))
                .map(new CartHandler(shop)::view).collect(Collectors.toList());
        Map<String, Double> amounts = lines.stream().collect(Collectors.groupingBy(l -> Shop.s(l, "store_id"),
                Collectors.summingDouble(l -> Shop.d(l, "price") * Shop.i(l, "number"))));
        List<JsonObject> stores = lines.stream().map(l -> Shop.s(l, "store_id")).distinct().map(id -> {
            JsonObject store = shop.get("stores", "store_id", id);
            List<JsonObject> list = lines.stream().filter(l -> id.equals(Shop.s(l, "store_id")))
                    .map(l -> put(l, "number", Shop.i(l, "number"), "discount_price", "0.00")).collect(Collectors.toList());
            int number = list.stream().mapToInt(l -> Shop.i(l, "number")).sum();
            return obj("store_id", id, "store_name", store.get("store_name"), "logo", store.get("logo"),
                    "freight", freight(store), "total_number", number, "list", list);
        }).collect(Collectors.toList());
        // the app takes every coupon offered as chosen
        List<JsonObject> coupons = coupons(r.uid(), amounts);
        return ok("ok", "address", address(r), "result", stores, "packet", packets(r.uid()), "coupon", coupons,
                "coupon_price", Shop.money(coupons.stream().mapToDouble(c -> Shop.d(c, "actual_price")).sum()));
    }

    private JsonObject previewBuyNow(Req r) {
        JsonObject goods = shop.get("goods", "goods_id", r.need("goods_id"));
        JsonObject spec = GoodsHandler.spec(goods, r.s("products_id"));
        int number = Math.max(1, r.i("number", 1));
        if (number > Shop.i(spec, "goods_number")) {
            throw new Fail("库存不足");
        }
        JsonObject store = shop.get("stores", "store_id", Shop.s(goods, "store_id"));
        boolean normal = "1".equals(r.s("order_type")) || r.s("order_type").isEmpty();
        // the app takes every coupon offered as chosen
        List<JsonObject> coupons = normal ? coupons(r.uid(), Map.of(Shop.s(store, "store_id"), Shop.d(spec, "shop_price") * number)) : List.of();
        return ok("ok", "address", address(r), "result", put(store.deepCopy(), "products_id", Shop.s(spec, "products_id")),
                "freight", List.of(freight(store)), "discount_price", "0.00", "packet", normal ? packets(r.uid()) : List.of(), "coupon", coupons,
                "coupon_price", Shop.money(coupons.stream().mapToDouble(c -> Shop.d(c, "actual_price")).sum()));
    }

    /** makes one unpaid order per store under one order number; removes the cart lines, uses coupons, the red packet and points */
    private JsonObject confirm(Req r) {
        JsonObject user = r.user();
        JsonObject address = own(r, "addresses", "member_address_id", r.need("member_address_id"));
        JsonArray storeSet = new JsonParser().parse(r.need("store_set")).getAsJsonArray();
        List<JsonObject> lines = new ArrayList<>();
        // the cart sends its cart ids and no quantity; buy-now sends the goods id and the quantity
        boolean cart = Shop.s(storeSet.get(0).getAsJsonObject(), "quantity").isEmpty();
        if (cart) {
            String owner = "u" + r.uid();
            byIds("cart", "cart_id", r.need("id_set")).stream().filter(l -> owner.equals(Shop.s(l, "owner"))).forEach(lines::add);
        } else {
            JsonObject first = storeSet.get(0).getAsJsonObject();
            JsonObject goods = shop.get("goods", "goods_id", r.need("id_set"));
            // joining a group: one still open that the user is not in
            if (!r.s("group_activity_id").isEmpty()) {
                JsonObject group = shop.get("groups", "group_activity_attach_id", r.s("group_activity_id"));
                if (!"1".equals(Shop.s(group, "status")) || group.getAsJsonArray("member").toString().contains("\"member_id\":\"" + r.uid() + "\"")) {
                    throw new Fail("不能参加该团");
                }
            }
            // a group order pays the group price, a flash-sale order (4) the flash price, a bargain order the bargain's price now
            String price = "2".equals(r.s("order_type")) ? Shop.s(goods, "single_price") : "4".equals(r.s("order_type")) ? Shop.s(goods, "time_limit_price")
                    : "3".equals(r.s("order_type")) ? PromoHandler.nowPrice(own(r, "bargains", "cut_activity_id", r.need("cut_activity_id"))) : "";
            if ("4".equals(r.s("order_type")) && !"1".equals(Shop.s(shop.goods(goods), "limit_state"))) {
                throw new Fail("该商品不在抢购时间内");
            }
            lines.add(obj("goods_id", goods.get("goods_id"), "store_id", goods.get("store_id"), "number", Math.max(1, Shop.i(first, "quantity")), "price", price,
                    "products_id", GoodsHandler.spec(goods, Shop.s(first, "products_id")).get("products_id")));
        }
        if (lines.isEmpty()) {
            throw new Fail("没有要结算的商品");
        }
        JsonObject packet = r.s("member_packet_id").isEmpty() ? null : packets(r.uid()).stream()
                .filter(p -> r.s("member_packet_id").equals(Shop.s(p, "member_packet_id"))).findFirst().orElseThrow(() -> new Fail("红包不可用"));
        String number = "YJ" + System.currentTimeMillis() + (shop.table("orders").size() + 1);
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : storeSet) {
            JsonObject set = e.getAsJsonObject();
            String storeId = Shop.s(set, "store_id");
            List<JsonObject> goodsLines = lines.stream().filter(l -> storeId.equals(Shop.s(l, "store_id"))).map(this::orderGoods).collect(Collectors.toList());
            if (goodsLines.isEmpty()) {
                continue;
            }
            JsonObject store = shop.get("stores", "store_id", storeId);
            boolean invoice = set.has("invoice_set") && set.get("invoice_set").isJsonObject();
            // an invoice's postage order (is_invoice_template 1) costs its freight alone
            boolean postage = "1".equals(Shop.s(set, "is_invoice_template"));
            double goodsPrice = postage ? 0 : goodsLines.stream().mapToDouble(g -> Shop.d(g, "subtotal_price")).sum();
            // distribution_type: 1 city delivery, 2 self-pickup, 3 express
            double freight = "2".equals(Shop.s(set, "distribution_type")) ? 0 : Shop.d(store, "1".equals(Shop.s(set, "distribution_type"))
                    ? "city_freight_price" : "express_freight_price");
            double coupon = useCoupons(r.uid(), Shop.s(set, "member_shop_coupon_id"), goodsPrice);
            if ("2".equals(Shop.s(set, "distribution_type")) && !storeId.equals(Shop.s(shop.get("take_points", "take_id", Shop.s(set, "take_id")), "store_id"))) {
                throw new Fail("请选择自提点");
            }
            JsonObject order = shop.add("orders", "order_attach_id", obj("order_number", number, "member_id", r.uid(), "store_id", storeId,
                    "store_name", store.get("store_name"), "logo", store.get("logo"), "status", "0", "pay_channel", r.s("pay_channel"),
                    "order_type", r.s("order_type").isEmpty() ? "1" : r.s("order_type"), "distribution_type", Shop.s(set, "distribution_type"),
                    "group_activity_id", r.s("group_activity_id"), "cut_activity_id", r.s("cut_activity_id"),
                    "take_id", Shop.s(set, "take_id"), "message", Shop.s(set, "message"), "address", address, "goods", goodsLines,
                    "goods_price", Shop.money(goodsPrice), "express_freight", Shop.money(freight), "coupon_price", Shop.money(coupon),
                    "subtotal_price", Shop.money(Math.max(0, goodsPrice + freight - coupon)), "is_invoice", invoice ? "1" : "0",
                    "dada", "0", "create_time", now(), "tracks", List.of(obj("time", now(), "context", "订单已提交"))));
            if ("2".equals(Shop.s(set, "distribution_type"))) {
                order.addProperty("take_code", String.format("%08d", new java.util.Random().nextInt(100_000_000)));
            }
            if (postage) {
                order.addProperty("invoice_order_id", Shop.s(set, "invoice_order_id"));
            }
            if (invoice) {
                order.add("invoice", shown(put(set.getAsJsonObject("invoice_set").deepCopy(), "invoice_id", order.get("order_attach_id"),
                        "order_attach_number", number, "billing_type", "0", "store_id", storeId, "create_time", now(), "invoice_open_type", "1")));
            }
            made.add(order);
        }
        if (made.isEmpty()) {
            throw new Fail("店铺信息错误");
        }
        double platform = useCoupons(r.uid(), r.s("member_platform_coupon_id"), total(made));
        int points = Math.min(r.i("used_integral", 0), Shop.i(user, "integral"));
        JsonObject first = made.get(0);
        double packetPrice = packet == null ? 0 : Shop.d(packet, "actual_price");
        if (packet != null) {
            packet.addProperty("used", "1");
            put(first, "member_packet_id", packet.get("member_packet_id"), "packet_price", Shop.money(packetPrice));
        }
        first.addProperty("coupon_price", Shop.money(Shop.d(first, "coupon_price") + platform));
        first.addProperty("subtotal_price", Shop.money(Math.max(0, Shop.d(first, "subtotal_price") - platform - packetPrice - points / 100.0)));
        user.addProperty("integral", String.valueOf(Shop.i(user, "integral") - points));
        if (cart) {
            shop.table("cart").removeAll(lines);
        }
        return ok("下单成功", "result", obj("order_id", first.get("order_attach_id"), "order_number", number, "total_price", Shop.money(total(made))));
    }

    private JsonObject orderGoods(JsonObject line) {
        JsonObject goods = shop.get("goods", "goods_id", Shop.s(line, "goods_id"));
        JsonObject spec = GoodsHandler.spec(goods, Shop.s(line, "products_id"));
        int number = Shop.i(line, "number");
        String price = Shop.s(line, "price").isEmpty() ? Shop.s(spec, "shop_price") : Shop.s(line, "price");
        if (number > Shop.i(spec, "goods_number")) {
            throw new Fail(Shop.s(goods, "goods_name") + " 库存不足");
        }
        return obj("order_goods_id", String.valueOf(shop.table("orders").size() * 100 + Shop.i(goods, "goods_id") + System.nanoTime() % 100000),
                "goods_id", goods.get("goods_id"), "goods_name", goods.get("goods_name"), "file", spec.get("file"),
                "products_id", Shop.s(spec, "products_id"), "attr", Shop.s(spec, "attr"), "goods_attr", Shop.s(spec, "goods_attr"),
                "price", price, "number", number, "subtotal_price", Shop.money(Double.parseDouble(price) * number), "status", "0");
    }

    private double useCoupons(String uid, String ids, double amount) {
        double off = 0;
        for (String id : ids.split(",")) {
            JsonObject c = id.isEmpty() ? null : shop.get("member_coupons", "member_coupon_id", id);
            if (c != null) {
                if (!uid.equals(Shop.s(c, "member_id")) || !"0".equals(Shop.s(c, "used")) || Shop.d(c, "full_subtraction_price") > amount) {
                    throw new Fail("优惠券不可用");
                }
                c.addProperty("used", "1");
                off += Shop.d(c, "actual_price");
            }
        }
        return off;
    }

    static double total(List<JsonObject> orders) {
        return orders.stream().mapToDouble(o -> Shop.d(o, "subtotal_price")).sum();
    }

    /** the user's orders of one order number, or the user's points order of that number (the points cashier's bank transfer) */
    private List<JsonObject> transferable(Req r, String number) {
        JsonObject points = shop.find("integral_orders", "order_number", number);
        return points != null && r.uid().equals(Shop.s(points, "member_id")) ? List.of(points) : byNumber(r, number);
    }

    /** the user's orders of one order number */
    List<JsonObject> byNumber(Req r, String number) {
        List<JsonObject> orders = shop.where("orders", o -> number.equals(Shop.s(o, "order_number")) && r.uid().equals(Shop.s(o, "member_id")));
        if (orders.isEmpty()) {
            throw new Fail("订单不存在");
        }
        return orders;
    }

    private JsonObject order(Req r) {
        return own(r, "orders", "order_attach_id", r.need("order_attach_id"));
    }

    private List<JsonObject> orders(Req r, String keyword) {
        List<JsonObject> list = shop.where("orders", o -> r.uid().equals(Shop.s(o, "member_id"))
                && (r.s("status").isEmpty() || r.s("status").equals(Shop.s(o, "status")))
                && (List.of("", "0").contains(r.s("distribution_type")) || r.s("distribution_type").equals(Shop.s(o, "distribution_type")))
                && (Shop.s(o, "order_number").contains(keyword) || o.getAsJsonArray("goods").toString().contains(keyword)));
        Collections.reverse(list);
        return list.stream().map(this::view).collect(Collectors.toList());
    }

    /** an order as the app shows it */
    private JsonObject view(JsonObject order) {
        JsonObject address = order.getAsJsonObject("address");
        JsonObject take = "2".equals(Shop.s(order, "distribution_type")) ? shop.find("take_points", "take_id", Shop.s(order, "take_id")) : null;
        if (take != null) {
            // a pickup order: the pickup point's place and the pickup voucher
            address = take;
            order = put(order.deepCopy(), "privateStoreItem", obj("name", take.get("take_name"), "address_name", take.get("take_name"),
                    "address", Shop.s(take, "province") + Shop.s(take, "city") + Shop.s(take, "area") + Shop.s(take, "address"),
                    "time", Shop.s(take, "start_hours") + "-" + Shop.s(take, "end_hours"), "documentTitle", order.get("take_code"),
                    "good_name", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_name"), "good_price", order.get("subtotal_price")));
        }
        return put(order.deepCopy(), "type", order.get("distribution_type"), "aList", array(AfterSaleHandler.lines(order)), "order_attach_number", order.get("order_number"),
                "address_address", Shop.s(address, "province") + Shop.s(address, "city") + Shop.s(address, "area") + Shop.s(address, "address"),
                "take_lat", address.get("lat"), "take_lng", address.get("lng"),
                "total_number", order.getAsJsonArray("goods").size(), "number", order.getAsJsonArray("goods").size(),
                "store_list", obj("store_id", order.get("store_id"), "store_name", order.get("store_name")),
                "subtotal_freight_price", order.get("express_freight"), "order_goods_list", goodsList(order));
    }

    /** an order as its detail screen shows it: the view plus its parts (state and delivery, group or bargain, shop, amounts, numbers and times) */
    private JsonObject detail(JsonObject order) {
        JsonObject view = view(order);
        JsonObject to = order.getAsJsonObject("address");
        String type = Shop.s(order, "distribution_type");
        put(view, "orderTitleFrightItem", obj("title", state(order), "order_attach_id", order.get("order_attach_id"), "content",
                        ("1".equals(type) ? "同城配送：" : "2".equals(type) ? "到店自提：" : "快递配送：")
                        + ("2".equals(type) ? "" : Shop.s(to, "name") + " " + Shop.s(to, "phone") + " ") + Shop.s(view, "address_address")),
                "infoOrderShopItem", obj("store_id", order.get("store_id"), "store_name", order.get("store_name")),
                "moneyItem", obj("goods_price", order.get("goods_price"), "freight_price", order.get("express_freight"),
                        "coupon_price", order.get("coupon_price"), "order_type", order.get("order_type")),
                "orderExpressItem", obj("order_number", order.get("order_number"), "create_time", order.get("create_time"),
                        "pay_time", Shop.s(order, "pay_time"), "send_time", Shop.s(order, "send_time")));
        JsonObject group = shop.find("groups", "group_activity_attach_id", Shop.s(order, "group_activity_attach_id"));
        if (group != null) {
            put(view, "collageLineItem", obj("title", "拼团：" + PromoHandler.GROUP_STATES.get(Shop.i(group, "status")),
                    "group_activity_attach_id", group.get("group_activity_attach_id"), "group_price", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("price")));
        }
        JsonObject cut = shop.find("bargains", "cut_activity_id", Shop.s(order, "cut_activity_id"));
        if (cut != null) {
            put(view, "cutLineItem", obj("title", "砍价：" + PromoHandler.CUT_STATES.get(Shop.i(cut, "status")),
                    "cut_activity_id", cut.get("cut_activity_id")));
        }
        return view;
    }

    /** the order's state in words, as the order list says it (status 4: every goods evaluated) */
    private static String state(JsonObject order) {
        String type = Shop.s(order, "distribution_type");
        switch (Shop.s(order, "status")) {
            case "0":
                return "7".equals(Shop.s(order, "pay_channel")) ? "已付款待确认" : "等待买家付款";
            case "1":
                return "1".equals(type) ? "待配送" : "2".equals(type) ? "待自提" : "待发货";
            case "2":
                return "1".equals(type) ? "配送中" : "2".equals(type) ? "待自提" : "卖家已发货";
            case "3":
                return "交易成功";
            case "4":
                return "交易完成";
            default:
                return "交易关闭";
        }
    }

    /** the goods of an order as the order lists show them */
    private static JsonArray goodsList(JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement g : order.getAsJsonArray("goods")) {
            list.add(put(g.getAsJsonObject().deepCopy(), "single_price", g.getAsJsonObject().get("price"), "order_attach_id", order.get("order_attach_id"),
                    "store_id", order.get("store_id"), "distribution_type", order.get("distribution_type")));
        }
        return list;
    }

    private JsonObject move(Req r, String from, String to, String message) {
        JsonObject order = order(r);
        if (!from.equals(Shop.s(order, "status"))) {
            throw new Fail("订单状态不允许此操作");
        }
        order.addProperty("status", to);
        order.getAsJsonArray("tracks").add(obj("time", now(), "context", message));
        return ok(message);
    }

    /** an invoice sent at checkout or edited (invoice_type, rise, taxer_number) also under the names invoice/detail shows */
    private static JsonObject shown(JsonObject invoice) {
        return put(invoice, "choose_invoice_type", Shop.s(invoice, "invoice_type"), "rise_type", Shop.s(invoice, "rise"),
                "identification", Shop.s(invoice, "taxer_number"), "is_added_value_tax", "1".equals(Shop.s(invoice, "invoice_type")) ? "1" : "0");
    }

    private JsonObject invoice(Req r, JsonObject fields) {
        JsonObject order = order(r);
        if (order.has("invoice") && !"2".equals(Shop.s(order.getAsJsonObject("invoice"), "billing_type"))) {
            throw new Fail("该订单已开票");
        }
        if (!fields.has("choose_invoice_type")) {
            // a supplementary (paper, mailed) invoice: shown by invoice/detail under the detail's names
            put(fields, "choose_invoice_type", fields.get("invoice_type"), "rise_type", fields.get("rise"), "invoice_open_type", "1");
        }
        order.add("invoice", put(fields, "invoice_id", order.get("order_attach_id"), "order_attach_number", order.get("order_number"),
                "billing_type", "0", "store_id", order.get("store_id"), "create_time", now(),
                "is_added_value_tax", "1".equals(Shop.s(fields, "choose_invoice_type")) ? "1" : "0"));
        order.addProperty("is_invoice", "1");
        return ok("提交成功");
    }
}
