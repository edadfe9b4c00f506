// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * After-sale and evaluations: refund or return of one goods of a paid order, the after-sale list and a refund's
 * detail, revoke, shipping returned goods back; evaluating a received order's goods, my evaluations, orders to evaluate.
 * A goods line's "status" is "0" until a refund is asked, then the refund's: 5.1 refund asked, 5.2 return asked,
 * 5.4 goods sent back, 5.5 / 5.6 / 5.7 refused by the store (the refused refund may be asked again).
 */
class AfterSaleHandler extends Area {

    AfterSaleHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("refund/apply", this::apply);
        routes.put("refund/index", r -> {
            // The rows are reversed in a copy, so the list that shop.where gives back is left as
            // it is. They go out in the reverse of the order where gives them, and only then are
            // paged.
            List<JsonObject> rows = new ArrayList<>(shop.where("refunds", "member_id", r.uid()));
            Collections.reverse(rows);
            return ok("ok", "result", page(rows.stream().map(this::row).collect(Collectors.toList()), r));
        });
        routes.put("refund/detail", r -> ok("ok", "result", detail(refund(r, "order_goods_id"))));
        // Revoking deletes the refund row and sets the goods line back to "0". After that, lines()
        // shows the order's own status for it again, and apply accepts a new request for the same
        // goods.
        routes.put("refund/revoke", r -> {
            JsonObject refund = refund(r, "order_goods_id");
            shop.table("refunds").remove(refund);
            line(refund).addProperty("status", "0");
            return ok("已撤销申请");
        });
        // Only a return (5.2) has goods to send back. Unlike detail and revoke, this route finds
        // the refund by order_goods_refund_id, the key the row was added under in apply.
        routes.put("refund/return_goods", r -> {
            JsonObject refund = refund(r, "order_goods_refund_id");
            if (!"5.2".equals(Shop.s(refund, "status"))) {
                throw new Fail("该售后不需寄回商品");
            }
            // return_type "1" means by express and needs express_number; any other value needs
            // take_id instead. For example, return_type "2" with an empty take_id fails.
            if ("1".equals(r.need("return_type")) ? r.s("express_number").isEmpty() : r.s("take_id").isEmpty()) {
                throw new Fail("请填写寄回方式");
            }
            put(refund, "return_type", r.s("return_type"), "express_value", r.s("express_value"), "express_name", r.s("express_name"),
                    "express_number", r.s("express_number"), "take_id", r.s("take_id"), "phone", r.s("phone"), "address", r.s("address"),
                    "return_multiple_file", r.s("return_multiple_file"), "return_time", OrderHandler.now(), "status", "5.4");
            // The goods line is moved to 5.4 along with the refund, so the order's goods and the
            // after-sale list both show the goods as sent back.
            line(refund).addProperty("status", "5.4");
            return ok("提交成功");
        });
        routes.put("evaluate/add", this::evaluate);
        // When type is "1", only evaluations with at least one picture in multiple_file are kept;
        // any other type keeps all of the user's evaluations.
        routes.put("evaluate/myEvaluateList", r -> {
            List<JsonObject> rows = new ArrayList<>(shop.where("evaluations", e -> r.uid().equals(Shop.s(e, "member_id"))
                    && (!"1".equals(r.s("type")) || e.getAsJsonArray("multiple_file").size() > 0)));
            Collections.reverse(rows);
            return ok("ok", "result", page(rows, r));
        });
        // Lists the orders in status "3", which evaluate moves to "4" once every goods is
        // evaluated. has_refund is "1" when a goods line's shown status starts with "5". For
        // example, a line at "0" shows the order's "3" and does not count. Only lines without
        // is_evaluate "1" are offered.
        routes.put("order/orderEvaluateList", r -> ok("ok", "result", page(shop.where("orders", o -> r.uid().equals(Shop.s(o, "member_id"))
                && "3".equals(Shop.s(o, "status"))).stream().map(o -> obj("order_attach_id", o.get("order_attach_id"),
                "store_id", o.get("store_id"), "has_refund", lines(o).stream().anyMatch(g -> Shop.s(g, "status").startsWith("5")) ? "1" : "0", "store_list", obj("store_id", o.get("store_id"), "store_name", o.get("store_name")),
                "order_goods_evaluate", lines(o).stream().filter(g -> !"1".equals(Shop.s(g, "is_evaluate"))).collect(Collectors.toList())))
                .collect(Collectors.toList()), r)));
    }

    /** the order's goods as the app reads them: with their order, and the order's status unless a refund is on */
    static List<JsonObject> lines(JsonObject order) {
        // Each goods line is deep-copied, so the fields added here are not written into the stored
        // order. A line whose status is "0" takes the order's status. For example, with order "2",
        // line "0" shows "2", while line "5.1" shows "5.1".
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement g : order.getAsJsonArray("goods")) {
            JsonObject line = g.getAsJsonObject().deepCopy();
            lines.add(put(line, "order_attach_id", order.get("order_attach_id"), "store_id", order.get("store_id"),
                    "distribution_type", order.get("distribution_type"), "single_price", line.get("price"),
                    "status", "0".equals(Shop.s(line, "status")) ? order.get("status") : line.get("status")));
        }
        return lines;
    }

    /** the user's order holding the goods line */
    private JsonObject orderOf(Req r, String orderGoodsId) {
        // Matches by searching the goods array's JSON text for "order_goods_id":"<id>", so the id
        // is found only where it is stored as a JSON string. The first of the user's orders that
        // matches wins; if none match, the request fails.
        return shop.where("orders", o -> r.uid().equals(Shop.s(o, "member_id")) && o.getAsJsonArray("goods").toString()
                .contains("\"order_goods_id\":\"" + orderGoodsId + "\"")).stream().findFirst().orElseThrow(() -> new Fail("订单商品不存在"));
    }

    /**
     * Returns the goods object held in the stored order, not a copy, so setting its status changes
     * the order's own line. It fails when the order has no line with the refund's order_goods_id.
     */
    private JsonObject line(JsonObject refund) {
        for (JsonElement g : shop.get("orders", "order_attach_id", Shop.s(refund, "order_attach_id")).getAsJsonArray("goods")) {
            if (Shop.s(g.getAsJsonObject(), "order_goods_id").equals(Shop.s(refund, "order_goods_id"))) {
                return g.getAsJsonObject();
            }
        }
        throw new Fail("订单商品不存在");
    }

    /**
     * own fails the request when the row's member_id is not the caller's, so one user can't reach
     * another's refunds.
     */
    private JsonObject refund(Req r, String key) {
        return own(r, "refunds", key, r.need(key));
    }

    /** asks a refund (type 1) or a return (type 2) of one goods of a paid, not yet finished order */
    private JsonObject apply(Req r) {
        JsonObject order = orderOf(r, r.need("order_goods_id"));
        String type = r.need("type");
        if (!List.of("1", "2", "3").contains(Shop.s(order, "status"))) {
            throw new Fail("该订单不能申请售后");
        }
        // && binds tighter than ||, so the type must be "1" or "2", and a return ("2") is refused
        // while the order is in status "1". For example, type "2" with status "1" fails, but with
        // status "2" it passes.
        if (!List.of("1", "2").contains(type) || "2".equals(type) && "1".equals(Shop.s(order, "status"))) {
            throw new Fail("售后类型错误");
        }
        // orderOf already found the id in this order's goods, so a line is found; if several
        // match, the last one is kept.
        JsonObject line = null;
        for (JsonElement g : order.getAsJsonArray("goods")) {
            if (r.s("order_goods_id").equals(Shop.s(g.getAsJsonObject(), "order_goods_id"))) {
                line = g.getAsJsonObject();
            }
        }
        // After a refusal, the old refund rows for this goods are deleted so only the new request
        // remains. Any other status that is not "0" means a request is still open.
        if (List.of("5.5", "5.6", "5.7").contains(Shop.s(line, "status"))) {
            shop.table("refunds").removeIf(f -> r.s("order_goods_id").equals(Shop.s(f, "order_goods_id")));
        } else if (!"0".equals(Shop.s(line, "status"))) {
            throw new Fail("已申请售后");
        }
        // The same status (5.1 for a refund, 5.2 for a return) is written to both the goods line
        // and the new refund row, and later steps keep the two in step.
        String status = "1".equals(type) ? "5.1" : "5.2";
        line.addProperty("status", status);
        // The amount is the line's subtotal_price. deadline is in epoch seconds, now plus 7 × 24 ×
        // 3600 = 604800, and detail counts down to it.
        shop.add("refunds", "order_goods_refund_id", obj("member_id", r.uid(), "order_attach_id", order.get("order_attach_id"),
                "order_goods_id", line.get("order_goods_id"), "type", type, "is_get", r.s("is_get"), "reason", r.need("reason"),
                "explain", r.s("explain"), "price", line.get("subtotal_price"), "status", status, "create_time", OrderHandler.now(),
                "deadline", System.currentTimeMillis() / 1000 + 7 * 24 * 3600));
        return ok("申请已提交");
    }

    /** a refund as the after-sale list shows it */
    private JsonObject row(JsonObject refund) {
        // Builds a flat row for the after-sale list: line fields are renamed (attr to goods_attr,
        // price to single_price, number to quantity), and the store is found through the order's
        // store_id.
        JsonObject line = line(refund);
        JsonObject order = shop.get("orders", "order_attach_id", Shop.s(refund, "order_attach_id"));
        JsonObject store = shop.get("stores", "store_id", Shop.s(order, "store_id"));
        return obj("order_goods_id", refund.get("order_goods_id"), "goods_name", line.get("goods_name"), "file", line.get("file"),
                "goods_attr", line.get("attr"), "single_price", line.get("price"), "quantity", line.get("number"),
                "status", refund.get("status"), "store_id", store.get("store_id"),
                "order_goods_refund_store", obj("store_id", store.get("store_id"), "store_name", store.get("store_name"), "logo", store.get("logo")));
    }

    /** the parts of a refund's detail: progress, money, and while it is open the revoke/ship-back part or the return parcel */
    private JsonObject detail(JsonObject refund) {
        JsonObject order = shop.get("orders", "order_attach_id", Shop.s(refund, "order_attach_id"));
        String status = Shop.s(refund, "status");
        // ftime is the seconds left until the deadline, never below zero. For example, a deadline
        // 1000 s ahead gives 1000, and one already passed gives 0.
        JsonObject result = obj("title", obj("status", status, "time", refund.get("create_time"),
                "ftime", Math.max(0, Shop.d(refund, "deadline") - System.currentTimeMillis() / 1000),
                "order_goods_refund_number", refund.get("order_goods_refund_id")),
                "money", obj("money", refund.get("price"), "channel", order.get("pay_channel")));
        // The part added depends on status. A refused refund gets the refusal reason plus an amend
        // part to ask again. A returned one (5.4) gets the parcel part. Any other status (5.1 or
        // 5.2) gets the express part for revoking or shipping back.
        if (List.of("5.5", "5.6", "5.7").contains(status)) {
            JsonObject line = line(refund);
            put(result, "fail", obj("reason", refund.get("refuse_reason")), "amend", obj("order_goods_id", line.get("order_goods_id"),
                    "goods_name", line.get("goods_name"), "attr", line.get("attr"), "file", line.get("file"),
                    "order_attach_status", order.get("status"), "distribution_type", order.get("distribution_type")));
        } else if ("5.4".equals(status)) {
            // For return_type "1" the parcel shows the courier name and tracking number; otherwise
            // it shows "送至门店" with the phone given when returning.
            put(result, "exstate", obj("name", "1".equals(Shop.s(refund, "return_type")) ? refund.get("express_name") : "送至门店",
                    "number", "1".equals(Shop.s(refund, "return_type")) ? refund.get("express_number") : refund.get("phone"),
                    "state", "退货中", "time", refund.get("return_time")));
        } else {
            put(result, "express", obj("order_goods_id", refund.get("order_goods_id"), "order_goods_refund_id", refund.get("order_goods_refund_id"),
                    "store_id", order.get("store_id"), "distribution_type", order.get("distribution_type")));
        }
        return result;
    }

    /** evaluates one goods of a received order; the order is done when every goods is evaluated */
    private JsonObject evaluate(Req r) {
        JsonObject order = own(r, "orders", "order_attach_id", r.need("order_attach_id"));
        if (!"3".equals(Shop.s(order, "status"))) {
            throw new Fail("订单不能评价");
        }
        // A missing star_num counts as 5 stars; anything outside 1 to 5 is refused.
        int star = r.i("star_num", 5);
        if (star < 1 || star > 5) {
            throw new Fail("请选择评分");
        }
        JsonObject line = null;
        for (JsonElement g : order.getAsJsonArray("goods")) {
            if (r.need("order_goods_id").equals(Shop.s(g.getAsJsonObject(), "order_goods_id"))) {
                line = g.getAsJsonObject();
            }
        }
        if (line == null || "1".equals(Shop.s(line, "is_evaluate"))) {
            throw new Fail(line == null ? "订单商品不存在" : "已评价");
        }
        // An empty file gives an empty picture list, not [""], which is what "".split(",") would
        // give. A snapshot of the goods line is stored with the evaluation, so My evaluations can
        // show it without looking up the order.
        shop.add("evaluations", "evaluate_id", obj("member_id", r.uid(), "goods_id", line.get("goods_id"), "content", r.s("content"),
                "star_num", star, "multiple_file", List.of(r.s("file").isEmpty() ? new String[0] : r.s("file").split(",")),
                "format_create_time", OrderHandler.now(), "nickname", r.user().get("nickname"), "avatar", r.user().get("avatar"),
                "video", "", "video_snapshot", "", "order_goods_my_evaluate", obj("attr", line.get("attr"), "file", line.get("file"),
                        "goods_name", line.get("goods_name"), "subtotal_price", line.get("subtotal_price"))));
        line.addProperty("is_evaluate", "1");
        // all stays true only if every goods line has is_evaluate "1". Then the order moves to
        // "4", which takes it out of orderEvaluateList.
        boolean all = true;
        for (JsonElement g : order.getAsJsonArray("goods")) {
            all &= "1".equals(Shop.s(g.getAsJsonObject(), "is_evaluate"));
        }
        if (all) {
            order.addProperty("status", "4");
        }
        return ok("评价成功");
    }
}
