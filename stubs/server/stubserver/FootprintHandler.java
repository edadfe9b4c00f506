// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

/** Browse history: each goods/detail a logged-in user opens is kept (once a goods, newest time); footprint/index lists them. */
class FootprintHandler extends Area {

    FootprintHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        Route detail = routes.get("goods/detail");
        routes.put("goods/detail", r -> {
            JsonObject answer = detail.answer(r);
            JsonObject user = r.userOrNull();
            if (user != null) {
                String key = Shop.s(user, "member_id") + "/" + r.s("goods_id");
                shop.table("footprints").remove(shop.find("footprints", "key", key));
                shop.add("footprints", "footprint_id", obj("key", key, "member_id", user.get("member_id"), "goods_id", r.s("goods_id"),
                        "create_time", OrderHandler.now()));
            }
            return answer;
        });
        routes.put("footprint/index", r -> ok("ok", "result", page(shop.where("footprints", "member_id", r.uid()).stream()
                .sorted(Comparator.comparing((JsonObject f) -> Shop.i(f, "footprint_id")).reversed())
                .map(f -> put(shop.goods(shop.get("goods", "goods_id", Shop.s(f, "goods_id"))), "create_time", f.get("create_time")))
                .collect(Collectors.toList()), r)));
    }
}
