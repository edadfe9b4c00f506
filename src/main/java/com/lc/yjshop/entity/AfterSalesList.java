/*
 * Paged after-sales response with a code, a message and a result holding paging counters and rows.
 * Each row describes one order line with its goods, price and status strings. It also carries a
 * nested refund record and the store the line belongs to.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {

    public int code;
    public ResultBean result;
    public String message;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * data starts empty, but result above starts null on a new object.
         */
        public List<DataBean> data = new ArrayList<>();

        /**
         * The nested classes are inner, not static, so creating one in code needs an enclosing
         * instance.
         */
        public class DataBean {

            public String order_goods_id;
            public String goods_name_style;
            public String single_price;
            public String quantity;
            public String file;
            public String goods_name;
            public String status;
            public String attr;
            public String goods_attr;
            public String store_id;
            /**
             * Both nested records stay null when a row has none.
             */
            public OrderGoodsRefundListBean order_goods_refund_list;
            public OrderGoodsRefundStoreBean order_goods_refund_store;

            public class OrderGoodsRefundListBean {

                public String order_goods_id;
                public String order_goods_refund_id;
                public String status;
            }

            public class OrderGoodsRefundStoreBean {

                public String store_id;
                public String store_name;
                public String logo;
            }
        }
    }
}
