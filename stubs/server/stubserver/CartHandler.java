// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Carts: the logged-in user's (cart/*) and a guest's keyed by device id (login_cart/*, field identification). */
class CartHandler extends Area {

    CartHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        // Both prefixes register the same paths. The guest flag only picks the owner key, so guest
        // and user lines share the one "cart" table but each path sees only its own owner's lines.
        for (String prefix : new String[]{"cart/", "login_cart/"}) {
            boolean guest = prefix.startsWith("login");
            routes.put(prefix + "add", r -> add(r, owner(r, guest)));
            routes.put(prefix + "store_cart", r -> ok("ok", "result", list(owner(r, guest), r.s("store_id"))));
            // Sums quantities over all the owner's lines in every store, because an empty storeId
            // matches any store. For example, lines of 2 and 3 give 5, not the count of lines.
            routes.put(prefix + "number", r -> ok("ok", "result", lines(owner(r, guest), "").stream().mapToInt(l -> Shop.i(l, "number")).sum()));
            // Guest paths read the id from login_cart_id, but it is still looked up as cart_id in
            // the same table. The view method copies cart_id into login_cart_id, so guests get
            // back the value they send.
            routes.put(prefix + "edit", r -> edit(r, line(r, owner(r, guest), guest ? "login_cart_id" : "cart_id")));
            routes.put(prefix + "delete", r -> {
                String owner = owner(r, guest);
                // byIds fails only when none of the ids exist.
                List<JsonObject> rows = byIds("cart", "cart_id", r.need(guest ? "login_cart_id" : "cart_id"));
                // Ids of another owner's lines are dropped without failing, so only this owner's
                // lines are removed. The reply tells when nothing was left to delete.
                rows.removeIf(l -> !owner.equals(Shop.s(l, "owner")));
                shop.table("cart").removeAll(rows);
                return ok(rows.isEmpty() ? "没有可删除的商品" : "删除成功");
            });
            routes.put(prefix + "index", r -> {
                String owner = owner(r, guest);
                // Gives one entry per distinct store in the order of the owner's lines. The store
                // row is deep-copied so that adding "cart" leaves the stored row unchanged.
                return ok("ok", "result", lines(owner, "").stream().map(l -> Shop.s(l, "store_id")).distinct()
                        .map(id -> put(shop.get("stores", "store_id", id).deepCopy(), "cart", list(owner, id))).collect(Collectors.toList()));
            });
        }
        // Only on the user path. Each picked line of this user becomes a favourite keyed
        // "uid/goods_id", so goods already collected are not added twice. The moved lines are then
        // deleted.
        routes.put("cart/collect", r -> {
            List<JsonObject> rows = byIds("cart", "cart_id", r.need("cart_id"));
            String owner = owner(r, false);
            for (JsonObject l : rows) {
                String key = r.uid() + "/" + Shop.s(l, "goods_id");
                if (owner.equals(Shop.s(l, "owner")) && shop.find("collect_goods", "key", key) == null) {
                    shop.add("collect_goods", "collect_id", obj("key", key, "member_id", r.uid(), "goods_id", l.get("goods_id")));
                }
            }
            // Uses the same owner test as the loop above, so lines of other owners named in
            // cart_id are neither collected nor removed.
            shop.table("cart").removeIf(l -> rows.contains(l) && owner.equals(Shop.s(l, "owner")));
            return ok("已移入收藏");
        });
    }

    /**
     * The "g" or "u" prefix keeps a guest id and a user id with the same digits apart.
     */
    static String owner(Req r, boolean guest) {
        return guest ? "g" + r.need("identification") : "u" + r.uid();
    }

    List<JsonObject> lines(String owner, String storeId) {
        return shop.where("cart", l -> owner.equals(Shop.s(l, "owner")) && (storeId.isEmpty() || storeId.equals(Shop.s(l, "store_id"))));
    }

    /**
     * A line of another owner fails with the same message as one that does not exist.
     */
    private JsonObject line(Req r, String owner, String idKey) {
        JsonObject line = shop.get("cart", "cart_id", r.need(idKey));
        if (!owner.equals(Shop.s(line, "owner"))) {
            throw new Fail("不存在: " + idKey);
        }
        return line;
    }

    /** the line as the app shows it: price and stock of its spec */
    JsonObject view(JsonObject line) {
        JsonObject goods = shop.get("goods", "goods_id", Shop.s(line, "goods_id"));
        JsonObject spec = GoodsHandler.spec(goods, Shop.s(line, "products_id"));
        // Works on a copy so the stored line is not changed. Price comes from the spec's
        // shop_price, and goods_number is its stock.
        return put(line.deepCopy(), "goods_name", goods.get("goods_name"), "file", spec.get("file"), "price", spec.get("shop_price"),
                "goods_number", Shop.i(spec, "goods_number"), "login_cart_id", line.get("cart_id"));
    }

    private JsonObject list(String owner, String storeId) {
        List<JsonObject> data = lines(owner, storeId).stream().map(this::view).collect(Collectors.toList());
        // total_price is the sum of price times number. For example, 2 at 9.5 plus 1 at 3 gives
        // 22.0 before Shop.money.
        return obj("number", data.stream().mapToInt(l -> Shop.i(l, "number")).sum(),
                "total_price", Shop.money(data.stream().mapToDouble(l -> Shop.d(l, "price") * Shop.i(l, "number")).sum()), "data", data);
    }

    private JsonObject add(Req r, String owner) {
        JsonObject goods = shop.get("goods", "goods_id", r.need("goods_id"));
        JsonObject spec = GoodsHandler.spec(goods, r.s("products_id"));
        // A number of zero or below adds one item.
        int number = Math.max(1, r.i("number", 1));
        // An existing line with the same owner, goods and spec is merged into rather than
        // duplicated.
        JsonObject line = shop.where("cart", l -> owner.equals(Shop.s(l, "owner")) && Shop.s(l, "goods_id").equals(Shop.s(goods, "goods_id"))
                && Shop.s(l, "products_id").equals(Shop.s(spec, "products_id"))).stream().findFirst().orElse(null);
        int total = number + (line == null ? 0 : Shop.i(line, "number"));
        // Stock is checked against the merged total. With 3 in the cart and 2 asked against a
        // stock of 4, the add fails and the line stays at 3.
        if (total > Shop.i(spec, "goods_number")) {
            throw new Fail("库存不足");
        }
        if (line == null) {
            shop.add("cart", "cart_id", obj("owner", owner, "store_id", goods.get("store_id"), "goods_id", goods.get("goods_id"),
                    "products_id", Shop.s(spec, "products_id"), "attr", Shop.s(spec, "attr"), "goods_attr", Shop.s(spec, "goods_attr"),
                    "number", String.valueOf(total)));
        } else {
            line.addProperty("number", String.valueOf(total));
        }
        return ok("加入购物车成功");
    }

    private JsonObject edit(Req r, JsonObject line) {
        JsonObject goods = shop.get("goods", "goods_id", Shop.s(line, "goods_id"));
        JsonObject spec = GoodsHandler.spec(goods, r.s("products_id").isEmpty() ? Shop.s(line, "products_id") : r.s("products_id"));
        // Unlike add, this sets the quantity rather than adding to it. It defaults to the current
        // number and must fall in 1 to the stock of the chosen spec.
        int number = r.i("number", Shop.i(line, "number"));
        if (number < 1 || number > Shop.i(spec, "goods_number")) {
            throw new Fail(number < 1 ? "数量错误" : "库存不足");
        }
        put(line, "products_id", Shop.s(spec, "products_id"), "attr", Shop.s(spec, "attr"), "goods_attr", Shop.s(spec, "goods_attr"),
                "number", String.valueOf(number));
        return ok("修改成功");
    }
}
