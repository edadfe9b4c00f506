// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** Messages: notices (type 3, for everyone), discounts (2), logistics (1, the user's own); unread counts. Reads are kept per member. */
class MessageHandler extends Area {

    MessageHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("message/index", r -> {
            String type = List.of("1", "2").contains(r.s("type")) ? r.s("type") : "3";
            List<JsonObject> list = mine(r, type);
            JsonObject answer = ok("ok", "result", page(list.stream().map(m -> put(m.deepCopy(), "is_read", read(r, m) ? "1" : "0"))
                    .collect(java.util.stream.Collectors.toList()), r));
            list.stream().filter(m -> !read(r, m)).forEach(m -> shop.table("message_reads").add(obj("message_id", m.get("message_id"),
                    "member_id", Shop.s(r.userOrNull(), "member_id"))));
            return answer;
        });
        routes.put("message/statistics", r -> ok("ok", "result", obj("common", unread(r, "3"), "express", unread(r, "1"), "activity", unread(r, "2"))));
    }

    private List<JsonObject> mine(Req r, String type) {
        String uid = Shop.s(r.userOrNull(), "member_id");
        return shop.where("messages", m -> type.equals(Shop.s(m, "type")) && ("0".equals(Shop.s(m, "member_id")) || uid.equals(Shop.s(m, "member_id"))));
    }

    private long unread(Req r, String type) {
        return mine(r, type).stream().filter(m -> !read(r, m)).count();
    }

    /** whether the user has read the message */
    private boolean read(Req r, JsonObject m) {
        return "1".equals(Shop.s(m, "is_read")) || !shop.where("message_reads", x -> Shop.s(x, "message_id").equals(Shop.s(m, "message_id"))
                && Shop.s(x, "member_id").equals(Shop.s(r.userOrNull(), "member_id"))).isEmpty();
    }
}
