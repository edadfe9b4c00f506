// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shop app's server (the real one can't be had): answers the request classes' paths
 * (conn/*, @HttpInlet) from an in-memory shop loaded from stubs/server/shop.json (system property yjshop.seed).
 * Every reply is {"code":0,"message":...} plus the keys the request's parser reads; a wrong request gets code 1.
 * Strings "img/NAME.png" in replies become URLs on this server, which serves them as solid-colour placeholder PNGs.
 */
public class ShopServer {

    private final HttpServer server;
    private final Shop shop;
    private final Map<String, Area.Route> routes = new HashMap<>();

    private ShopServer(int port) throws IOException {
        shop = Shop.load(System.getProperty("yjshop.seed", "stubs/server/shop.json"));
        for (Area area : new Area[]{new HomeHandler(shop), new GoodsHandler(shop), new CartHandler(shop), new OrderHandler(shop), new AfterSaleHandler(shop),
                new UserHandler(shop), new ShopHandler(shop), new WalletHandler(shop), new PointsHandler(shop),
                new PromoHandler(shop), new ArticleHandler(shop), new AddressHandler(shop), new MessageHandler(shop),
                new DistributionHandler(shop), new FootprintHandler(shop)}) {
            area.routes(routes);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Shop shop() {
        return shop;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("img/")) {
                byte[] png = shop.uploads.get(path);
                send(exchange, 200, "image/png", png != null ? png : placeholder(path));
                return;
            }
            Area.Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "application/json", reply(Area.fail("no such path: " + path)));
                return;
            }
            JsonObject answer;
            try {
                synchronized (shop) {
                    Req req = new Req(shop, exchange);
                    answer = route.answer(req);
                    if (req.userOrNull() != null) {
                        PromoHandler.credit(shop, req.userOrNull());
                    }
                }
            } catch (Area.Fail fail) {
                answer = Area.fail(fail.getMessage());
                answer.addProperty("code", fail.code);
            }
            send(exchange, 200, "application/json; charset=utf-8", reply(answer));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] reply(JsonObject answer) {
        return new Gson().toJson(urls(answer)).getBytes(StandardCharsets.UTF_8);
    }

    /** a copy of the answer whose "img/..." strings are URLs on this server */
    private JsonElement urls(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), urls(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(urls(item));
            }
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("img/")) {
            StringBuilder s = new StringBuilder();
            for (String part : e.getAsString().split(",")) {
                s.append(s.length() > 0 ? "," : "").append(part.startsWith("img/") ? url() + part : part);
            }
            return new JsonPrimitive(s.toString());
        }
        return e;
    }

    /** one solid colour per name */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
