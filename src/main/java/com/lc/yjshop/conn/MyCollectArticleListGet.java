/*
 * Reads one page of collected articles into a CollectArticleListInfo, building a ContentItem for
 * each entry of result.data. A non-zero code returns null. With code 0 the info is returned even
 * when result or data is missing, and then holds only the message. Unlike most posts here, it
 * neither sets TOAST nor stores the code.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.CollectArticleListInfo;
import com.lc.yjshop.recycler.item.ContentItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("home/article_list")
public class MyCollectArticleListGet extends BaseAsyPost<CollectArticleListInfo> {
    /**
     * Starts at 1; parser never reads it.
     */
    public int page=1;
    public MyCollectArticleListGet(AsyCallBack<CollectArticleListInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected CollectArticleListInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        CollectArticleListInfo info = new CollectArticleListInfo();
        info.message = object.optString("message");
        if (object.optInt("code") == 0) {
            JSONObject result = object.optJSONObject("result");
            // A code-0 reply without result still returns info, with zero paging values and no
            // items.
            if (result != null) {
                info.total = result.optInt("total");
                info.current_page =  result.optInt("current_page");
                info.per_page = result.optInt("per_page");
                JSONArray ja = result.optJSONArray("data");
                if (ja != null) {
                    for (int i = 0; i < ja.length(); i++) {
                        // ContentItem is built with a null constructor argument and serves here
                        // only to hold the parsed fields.
                        ContentItem contentItem = new ContentItem(null);
                        JSONObject jsonObject = ja.optJSONObject(i);
                        contentItem.collect_article_id = jsonObject.optString("collect_article_id");
                        contentItem.article_id = jsonObject.optString("article_id");
                        contentItem.file = jsonObject.optString("file");
                        contentItem.title = jsonObject.optString("title");
                        contentItem.collect = jsonObject.optString("collect");//收藏量
                        contentItem.date_time = jsonObject.optString("date_time");
                        // is_invalid is kept as the raw string; parser does not interpret it.
                        contentItem.is_invalid = jsonObject.optString("is_invalid");//是否失效
                        info.list.add(contentItem);
                    }
                }
            }
        } else {
            return null;
        }


        return info;
    }
}
