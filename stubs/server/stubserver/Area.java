// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** One area of the server stand-in: registers its paths; shared helpers to answer, fail and page. */
abstract class Area {

    interface Route {
        JsonObject answer(Req r);
    }

    /** a failed request: code 1 (or the given code) and a message */
    static class Fail extends RuntimeException {
        final int code;

        Fail(String message) {
            this(1, message);
        }

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int PER_PAGE = 10;
    private static final Gson GSON = new Gson();

    final Shop shop;

    Area(Shop shop) {
        this.shop = shop;
    }

    abstract void routes(Map<String, Route> routes);

    /** {"code":0,"message":message} plus the key/value pairs */
    static JsonObject ok(String message, Object... pairs) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", message);
        return put(answer, pairs);
    }

    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("message", message);
        return answer;
    }

    /** an object of the key/value pairs */
    static JsonObject obj(Object... pairs) {
        return put(new JsonObject(), pairs);
    }

    static JsonObject put(JsonObject target, Object... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            target.add((String) pairs[i], json(pairs[i + 1]));
        }
        return target;
    }

    static JsonElement json(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    static JsonArray array(List<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(json(item));
        }
        return array;
    }

    /** the request's page (field "page", from 1) of the rows: {total,per_page,current_page,last_page,data} */
    static JsonObject page(List<?> rows, Req r) {
        int page = Math.max(1, r.i("page", 1));
        int from = Math.min(rows.size(), (page - 1) * PER_PAGE);
        return obj("total", rows.size(), "per_page", PER_PAGE, "current_page", page,
                "last_page", Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE),
                "data", array(rows.subList(from, Math.min(rows.size(), from + PER_PAGE))));
    }

    /** rows picked by their ids, "id,id,..." */
    List<JsonObject> byIds(String table, String key, String ids) {
        List<String> list = java.util.Arrays.asList(ids.split(","));
        List<JsonObject> rows = shop.where(table, row -> list.contains(Shop.s(row, key)));
        if (rows.isEmpty()) {
            throw new Fail("不存在: " + key + " " + ids);
        }
        return rows;
    }

    /** the user's own row of the table, or a failed request */
    JsonObject own(Req r, String table, String key, String id) {
        JsonObject row = shop.get(table, key, id);
        if (!r.uid().equals(Shop.s(row, "member_id"))) {
            throw new Fail("不存在: " + key + " " + id);
        }
        return row;
    }
}
