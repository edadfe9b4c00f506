/*
 * Article detail response: result holds the article's text fields and a goods list, which is null
 * until assigned rather than empty. GoodsBean is reused by ShopDynamicDetail, so changing it
 * affects both types.
 */
package com.lc.yjshop.entity;

import java.util.List;

/**
 * 热点文章详情及其关联商品
 */
public class HotDetailsBean {

    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String article_id;
        public String title;
        public String file;
        public String content;
        public String create_time;
        public List<GoodsBean> goods;

        public static class GoodsBean {
            public String goods_id;
            public String goods_name;
            public String file;
            public String shop_price;
        }
    }
}
