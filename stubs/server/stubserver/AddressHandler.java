package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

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
