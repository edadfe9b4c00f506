/*
 * Loads one page of a store's articles from store/article_list, using store_id and page, and maps
 * the reply to ArticleListBean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.ArticleListBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺动态列表
 */
@HttpInlet("store/article_list")
public class ArticleListPost extends BaseAsyPostForm<ArticleListBean> {
    public String store_id = "";
    public int page = 1;

    public ArticleListPost(AsyCallBack<ArticleListBean> back) {
        super(back);
    }

    /**
     * If mapping fails, the error is printed and the method returns null. The toast text still
     * comes from the super call.
     */
    @Override
    protected ArticleListBean parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), ArticleListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
