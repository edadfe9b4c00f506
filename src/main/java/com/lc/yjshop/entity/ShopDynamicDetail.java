/*
 * Shop post detail whose goods reuse HotDetailsBean's goods type; goods_num is an int kept outside
 * result.
 */
package com.lc.yjshop.entity;

import java.util.List;

/**
 * 店铺动态详情及其关联商品
 */
public class ShopDynamicDetail {

    public int code;
    public String message;
    public int goods_num;
    public ResultBean result;

    public static class ResultBean {
        public String title;
        public String create_time;
        public String browse_number;
        public List<HotDetailsBean.ResultBean.GoodsBean> goods;
    }
}
