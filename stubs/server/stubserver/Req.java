// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** One request to the server stand-in: its form fields (query, url-encoded body or multipart) and its user (token header). */
public class Req {

    final Shop shop;
    final Map<String, String> form = new HashMap<>();
    final String token;

    Req(Shop shop, HttpExchange exchange) throws IOException {
        this.shop = shop;
        String token = exchange.getRequestHeaders().getFirst("token");
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = exchange.getRequestBody().readAllBytes();
        decode(exchange.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/form-data")) {
            multipart(body, ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1));
        } else {
            decode(new String(body, StandardCharsets.UTF_8));
        }
        this.token = token != null ? token : s("token");
    }

    private void decode(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** text parts become fields; file parts are stored as uploads and the field holds their "img/..." names joined by "," */
    private void multipart(byte[] body, byte[] boundary) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int head = at + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = indexOf(body, boundary, head);
            if (headEnd < 0 || next < 0) {
                return;
            }
            String header = new String(body, head, headEnd - head, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = header.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
            if (header.contains("filename=")) {
                String file = "img/up" + (shop.uploads.size() + 1) + ".png";
                shop.uploads.put(file, value);
                form.merge(name, file, (a, b) -> a + "," + b);
            } else {
                form.put(name, new String(value, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    /** the field, "" when absent */
    String s(String key) {
        String value = form.get(key);
        return value == null ? "" : value.trim();
    }

    /** a field the request must carry */
    String need(String key) {
        String value = s(key);
        if (value.isEmpty()) {
            throw new Area.Fail("缺少参数 " + key);
        }
        return value;
    }

    int i(String key, int empty) {
        try {
            return s(key).isEmpty() ? empty : Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            throw new Area.Fail("参数错误 " + key);
        }
    }

    double d(String key) {
        try {
            return s(key).isEmpty() ? 0 : Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            throw new Area.Fail("参数错误 " + key);
        }
    }

    /** the user of the token, or null */
    JsonObject userOrNull() {
        return token == null || token.isEmpty() ? null : shop.find("users", "token", token);
    }

    /** the user of the token; a request without a valid one fails */
    JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new Area.Fail("请先登录");
        }
        return user;
    }

    /** the user's member_id */
    String uid() {
        return Shop.s(user(), "member_id");
    }
}
