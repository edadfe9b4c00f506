// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in's in-memory shop: each array of the seed file is a table of rows (JSON objects), each object of it a
 * setting; "defaults" gives each table's missing fields. Writes change the rows; nothing is saved.
 */
public class Shop {

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, JsonObject> settings = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private int lastId = 1000;
    /** the clock that the flash-sale sessions run by */
    public java.time.Clock clock = java.time.Clock.systemDefaultZone();

    static Shop load(String seed) {
        Path path = Paths.get(seed);
        try (InputStream in = Files.exists(path) ? Files.newInputStream(path) : Shop.class.getResourceAsStream("/shop.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Shop shop = new Shop();
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            JsonObject defaults = root.getAsJsonObject("defaults");
            for (Entry<String, JsonElement> entry : root.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        rows.add(withDefaults(row.getAsJsonObject(), defaults.getAsJsonObject(entry.getKey())));
                    }
                    shop.tables.put(entry.getKey(), rows);
                } else {
                    shop.settings.put(entry.getKey(), entry.getValue().getAsJsonObject());
                }
            }
            return shop;
        } catch (Exception e) {
            throw new IllegalStateException("seed " + seed, e);
        }
    }

    static JsonObject withDefaults(JsonObject row, JsonObject defaults) {
        if (defaults != null) {
            for (Entry<String, JsonElement> entry : defaults.entrySet()) {
                if (!row.has(entry.getKey())) {
                    row.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
        }
        return row;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject setting(String name) {
        return settings.get(name);
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    List<JsonObject> where(String table, String key, String value) {
        return where(table, row -> value.equals(s(row, key)));
    }

    public JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (value.equals(s(row, key))) {
                return row;
            }
        }
        return null;
    }

    /** the row, or a failed request */
    JsonObject get(String table, String key, String value) {
        JsonObject row = find(table, key, value);
        if (row == null) {
            throw new Area.Fail("不存在: " + key + " " + value);
        }
        return row;
    }

    /** adds the row under a new id in idKey */
    JsonObject add(String table, String idKey, JsonObject row) {
        row.addProperty(idKey, String.valueOf(++lastId));
        table(table).add(row);
        return row;
    }

    static String s(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static double d(JsonObject row, String key) {
        String value = s(row, key);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    static int i(JsonObject row, String key) {
        return (int) d(row, key);
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    /** the goods row as the app shows it: with its store's name, its group price (single_price) and flash-sale state
     *  (limit_state 1 only while its session runs), and under the names of the app's list item (entity GoodItem: id,
     *  title, thumb_img, limit_price) */
    JsonObject goods(JsonObject goods) {
        JsonObject copy = goods.deepCopy();
        copy.addProperty("store_name", s(find("stores", "store_id", s(goods, "store_id")), "store_name"));
        JsonObject session = find("intervals", "interval_id", s(goods, "interval_id"));
        copy.addProperty("limit_state", "1".equals(s(goods, "limit_state")) && session != null && "1".equals(PromoHandler.state(this, session)) ? "1" : "0");
        for (String[] name : new String[][]{{"group_price", "single_price"}, {"is_limit", "limit_state"}, {"id", "goods_id"},
                {"title", "goods_name"}, {"thumb_img", "file"}, {"limit_price", "time_limit_price"}}) {
            copy.addProperty(name[0], s(copy, name[1]));
        }
        return copy;
    }

    List<JsonObject> goods(List<JsonObject> rows) {
        return rows.stream().map(this::goods).collect(Collectors.toList());
    }
}
