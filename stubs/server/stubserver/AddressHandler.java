// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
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
        routes.put("amap/poi", this::pois);
        routes.put("amap/regeocode", this::regeocode);
        routes.put("amap/geocode", this::geocode);
    }

    /** the shops and pickup points as map places, then the seed's other places (a few in each district) */
    private List<JsonObject> places() {
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject s : shop.table("stores")) {
            places.add(obj("title", s.get("store_name"), "snippet", s.get("address"), "lat", s.get("lat"), "lng", s.get("lng"),
                    "province", s.get("province"), "city", s.get("city"), "district", s.get("area")));
        }
        for (JsonObject t : shop.table("take_points")) {
            places.add(obj("title", t.get("take_name"), "snippet", t.get("address"), "lat", t.get("lat"), "lng", t.get("lng"),
                    "province", t.get("province"), "city", t.get("city"), "district", t.get("area")));
        }
        places.addAll(shop.table("places"));
        return places;
    }

    private static double metres(double lat, double lng, JsonObject place) {
        return 111_000 * Math.hypot(Shop.d(place, "lat") - lat, (Shop.d(place, "lng") - lng) * Math.cos(Math.toRadians(lat)));
    }

    /** a place's address below its district: street and number */
    private static String detail(JsonObject place) {
        String detail = Shop.s(place, "snippet");
        for (String above : new String[]{"province", "city", "district"}) {
            detail = detail.startsWith(Shop.s(place, above)) ? detail.substring(Shop.s(place, above).length()) : detail;
        }
        return detail;
    }

    /** a region's name with those above it, a city of the same name as its province once: 上海市黄浦区 */
    private String path(JsonObject region) {
        JsonObject parent = shop.find("regions", "region_id", Shop.s(region, "parent_id"));
        String above = parent == null ? "" : path(parent);
        return above.endsWith(Shop.s(region, "region_name")) ? above : above + Shop.s(region, "region_name");
    }

    /** a region's position: its own (the seed gives districts one), else the mean of those below it */
    private double[] position(JsonObject region) {
        if (region.has("lat")) {
            return new double[]{Shop.d(region, "lat"), Shop.d(region, "lng")};
        }
        List<double[]> below = shop.where("regions", "parent_id", Shop.s(region, "region_id")).stream().map(this::position)
                .filter(p -> p != null).collect(Collectors.toList());
        return below.isEmpty() ? null : new double[]{below.stream().mapToDouble(p -> p[0]).average().getAsDouble(),
                below.stream().mapToDouble(p -> p[1]).average().getAsDouble()};
    }

    /** reverse geocoding (AMap stand-in): the district nearest to location with its city and province, and the street and
     *  number of a shop or pickup point within 1 km */
    private JsonObject regeocode(Req r) {
        String[] at = r.need("location").split(",");
        double lat = Double.parseDouble(at[0]);
        double lng = Double.parseDouble(at[1]);
        JsonObject district = shop.where("regions", g -> g.has("lat")).stream().min(Comparator.comparingDouble(g -> metres(lat, lng, g)))
                .orElseThrow(() -> new Fail("无法解析该位置"));
        JsonObject city = shop.get("regions", "region_id", Shop.s(district, "parent_id"));
        JsonObject province = shop.get("regions", "region_id", Shop.s(city, "parent_id"));
        String detail = places().stream().filter(p -> metres(lat, lng, p) <= 1000).min(Comparator.comparingDouble(p -> metres(lat, lng, p)))
                .map(AddressHandler::detail).orElse("");
        return ok("ok", "country", "中国", "province", province.get("region_name"), "city", city.get("region_name"),
                "district", district.get("region_name"), "street", detail.replaceFirst("^(.*?[路街道巷]).*$", "$1"), "address", path(district) + detail);
    }

    /** geocoding (AMap stand-in): the shops, pickup points and regions whose full address holds the address asked (and the
     *  city, if given), the shortest first, once an address */
    private JsonObject geocode(Req r) {
        String address = r.need("address");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places()) {
            String city = Shop.s(p, "city").equals(Shop.s(p, "province")) ? "" : Shop.s(p, "city");
            found.add(obj("address", Shop.s(p, "province") + city + Shop.s(p, "district") + detail(p), "lat", p.get("lat"), "lng", p.get("lng")));
        }
        for (JsonObject g : shop.table("regions")) {
            double[] at = position(g);
            if (at != null) {
                found.add(obj("address", path(g), "lat", at[0], "lng", at[1]));
            }
        }
        return ok("ok", "geocodes", found.stream().filter(g -> Shop.s(g, "address").contains(address) && Shop.s(g, "address").contains(r.s("city")))
                .sorted(Comparator.comparingInt(g -> Shop.s(g, "address").length()))
                .collect(Collectors.toMap(g -> Shop.s(g, "address"), g -> g, (a, b) -> a, java.util.LinkedHashMap::new)).values());
    }

    /** the map search (AMap stand-in): the shops and pickup points as places, by keywords (all words), city, and distance from location */
    private JsonObject pois(Req r) {
        Stream<JsonObject> found = places().stream().filter(p -> {
            String text = Shop.s(p, "province") + Shop.s(p, "city") + Shop.s(p, "district") + Shop.s(p, "title") + " " + Shop.s(p, "snippet");
            return Stream.of(r.s("keywords").split("\\s+")).allMatch(text::contains) 
                    && (r.s("city").isEmpty() || r.s("city").contains(Shop.s(p, "city")));
        });
        if (!r.s("location").isEmpty()) {
            String[] at = r.s("location").split(",");
            double lat = Double.parseDouble(at[0]);
            double lng = Double.parseDouble(at[1]);
            found = found.filter(p -> metres(lat, lng, p) <= r.i("radius", 3000)).sorted(Comparator.comparingDouble(p -> metres(lat, lng, p)));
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
