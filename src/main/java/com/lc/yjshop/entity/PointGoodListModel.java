/*
 * Points goods page with getters only: code and result are readable, message is not, and result
 * wraps a data list that is null until filled.
 */
package com.lc.yjshop.entity;

import java.util.List;

/**
 * 积分商品列表
 */
public class PointGoodListModel {

    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One points item; integral_id, file, title and integral are all strings with no setters,
         * so the shown code offers no way to change an entry.
         */
        public static class DataBean {
            private String integral_id;
            private String file;
            private String title;
            private String integral;

            public String getIntegral_id() {
                return integral_id;
            }

            public String getFile() {
                return file;
            }

            public String getTitle() {
                return title;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
