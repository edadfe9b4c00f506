// Part of the server stand-in (stubs/server), which stands in for the app's server: the real one can't be had.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Articles: hot articles with their goods, help centre, collected articles. */
class ArticleHandler extends Area {

    ArticleHandler(Shop shop) {
        super(shop);
    }

    @Override
    void routes(Map<String, Route> routes) {
        // Pages the articles whose kind is "hot"; help articles use kind "help" and are listed
        // unpaged.
        routes.put("hot/index", r -> ok("ok", "result", page(shop.where("articles", "kind", "hot"), r)));
        routes.put("hot/detail", r -> {
            JsonObject article = shop.get("articles", "article_id", r.need("article_id"));
            // Each view adds one to browse on the stored article, kept as a string, before the
            // reply is built.
            article.addProperty("browse", String.valueOf(Shop.i(article, "browse") + 1));
            List<String> ids = List.of(Shop.s(article, "goods_ids").split(","));
            // The comma-separated goods_ids pick the goods. They are added to a deep copy, so the
            // stored article doesn't keep the goods list.
            return ok("ok", "result", put(article.deepCopy(), "goods", shop.goods(shop.where("goods", g -> ids.contains(Shop.s(g, "goods_id"))))));
        });
        routes.put("article/help_list", r -> ok("ok", "result", shop.where("articles", "kind", "help")));
        // Each collect row becomes a copy of its article plus collect_article_id. date_time is the
        // article's create_time, and is_invalid is always "0".
        routes.put("home/article_list", r -> ok("ok", "result", page(shop.where("collect_articles", "member_id", r.uid()).stream()
                .map(c -> put(shop.get("articles", "article_id", Shop.s(c, "article_id")).deepCopy(), "collect_article_id", c.get("collect_article_id"),
                        "date_time", shop.get("articles", "article_id", Shop.s(c, "article_id")).get("create_time"), "is_invalid", "0"))
                .collect(Collectors.toList()), r)));
    }
}
