package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The user's delivery addresses; is_default "1" makes an address the only default. */
class AddressHandler extends Area {

    private static final String[] FIELDS = {"name", "phone", "province", "city", "area", "street", "address", "location_address", "lat", "lng"};

    AddressHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        routes.put("address/index", r -> ok("ok", "result", page(shop.where("addresses", "member_id", r.uid()).stream()
                .sorted(Comparator.comparing((JsonObject a) -> Shop.s(a, "is_default")).reversed()).collect(java.util.stream.Collectors.toList()), r)));
        routes.put("address/add", r -> {
            JsonObject address = obj("member_id", r.uid());
            fill(r, address);
            shop.add("addresses", "member_address_id", address);
            return ok("添加成功", "result", Shop.s(address, "member_address_id"));
        });
        routes.put("address/edit", r -> {
            fill(r, own(r, "addresses", "member_address_id", r.need("member_address_id")));
            return ok("修改成功");
        });
        routes.put("address/delete", r -> {
            shop.table("addresses").remove(own(r, "addresses", "member_address_id", r.need("member_address_id")));
            return ok("删除成功");
        });
        routes.put("address/geocode", r -> ok("ok"));
        routes.put("amap/poi", this::pois);
    }

    /** the map search (AMap stand-in): the shops and pickup points as places, by keywords (all words), city, and distance from location */
    private JsonObject pois(Req r) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject s : shop.table("stores")) {
            places.add(obj("title", s.get("store_name"), "snippet", s.get("address"), "lat", s.get("lat"), "lng", s.get("lng"),
                    "province", s.get("province"), "city", s.get("city"), "district", s.get("area")));
        }
        for (JsonObject t : shop.table("take_points")) {
            places.add(obj("title", t.get("take_name"), "snippet", t.get("address"), "lat", t.get("lat"), "lng", t.get("lng"),
                    "province", t.get("province"), "city", t.get("city"), "district", t.get("area")));
        }
        Stream<JsonObject> found = places.stream().filter(p -> {
            String text = Shop.s(p, "province") + Shop.s(p, "city") + Shop.s(p, "district") + Shop.s(p, "title") + " " + Shop.s(p, "snippet");
            return Stream.of(r.s("keywords").split("\\s+")).allMatch(text::contains) 
                    && (r.s("city").isEmpty() || r.s("city").contains(Shop.s(p, "city")));
        });
        if (!r.s("location").isEmpty()) {
            String[] at = r.s("location").split(",");
            double lat = Double.parseDouble(at[0]);
            double lng = Double.parseDouble(at[1]);
            ToDoubleFunction<JsonObject> metres = p -> 111_000 * Math.hypot(Shop.d(p, "lat") - lat, (Shop.d(p, "lng") - lng) * Math.cos(Math.toRadians(lat)));
            found = found.filter(p -> metres.applyAsDouble(p) <= r.i("radius", 3000)).sorted(Comparator.comparingDouble(metres));
        }
        return ok("ok", "pois", found.collect(Collectors.toList()));
    }

    private void fill(Req r, JsonObject address) {
        for (String key : FIELDS) {
            address.addProperty(key, key.equals("phone") || key.equals("name") || key.equals("address") ? r.need(key) : r.s(key));
        }
        if (!Shop.s(address, "phone").matches("1\\d{10}")) {
            throw new Fail("手机号格式错误");
        }
        boolean only = shop.where("addresses", "member_id", r.uid()).stream().allMatch(a -> a == address);
        if ("1".equals(r.s("is_default")) || only) {
            shop.where("addresses", "member_id", r.uid()).forEach(a -> a.addProperty("is_default", "0"));
            address.addProperty("is_default", "1");
        } else if (!address.has("is_default")) {
            address.addProperty("is_default", "0");
        }
    }
}
