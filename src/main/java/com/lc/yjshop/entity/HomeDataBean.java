/*
 * Read-only model of the multi-store home page response. Every field is private and has a getter
 * but no setter, so the shown code never writes them, and a list getter returns null unless its
 * field was filled. DataBean groups ten section lists. Several section types are empty subclasses
 * that reuse another bean's fields, so a change to BannerBean, LimitBean.ListBean or
 * PopularityBean also changes the sections built on it.
 */
package com.lc.yjshop.entity;

import java.util.List;

/**
 * 首页（多店）的数据：轮播、导航、头条、限时抢购、新品/推荐/今日、广告、分类商品、人气商品
 */
public class HomeDataBean {
    /**
     * Status code of the response; nothing in this class interprets its values.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds one list per home section. None of the lists is initialised, so a section missing from
     * the data yields null rather than an empty list, and callers must check before iterating.
     */
    public static class DataBean {
        private List<BannerBean> banner;
        private List<NavBean> nav;
        private List<HotListBean> hot_list;
        private List<LimitBean> limit;
        private List<NewListBean> new_list;
        private List<BigListBean> big_list;
        private List<WordListBean> word_list;
        private List<AdvListBean> adv_list;
        private List<ClassListBean> class_list;
        private List<PopularityBean> popularity;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public List<LimitBean> getLimit() {
            return limit;
        }

        public List<NewListBean> getNew_list() {
            return new_list;
        }

        public List<BigListBean> getBig_list() {
            return big_list;
        }

        public List<WordListBean> getWord_list() {
            return word_list;
        }

        public List<AdvListBean> getAdv_list() {
            return adv_list;
        }

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public List<PopularityBean> getPopularity() {
            return popularity;
        }

        /**
         * One banner slide; type is a plain int whose values are not interpreted here, and file
         * and content are kept as raw strings.
         */
        public static class BannerBean {
            private int type;
            private String title;
            private String file;
            private String content;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getFile() {
                return file;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Adds nothing to BannerBean, so each ad entry exposes exactly the banner's type, title,
         * file and content getters.
         */
        public static class AdvListBean extends BannerBean {
        }

        public static class NavBean {
            private int type;
            private String name;
            private String title;
            private String img;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }
        }

        public static class HotListBean {
            private String article_id;
            private String title;

            public String getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * One time slot with its id, a count_down held as a long, and the goods shown in that
         * slot.
         */
        public static class LimitBean {
            private int limit_interval_id;
            private long count_down;
            private List<ListBean> list;

            public int getLimit_interval_id() {
                return limit_interval_id;
            }

            public long getCount_down() {
                return count_down;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One goods tile with only an image string and a numeric goods_id; NewListBean,
             * BigListBean and WordListBean reuse it unchanged.
             */
            public static class ListBean {
                private String file;
                private int goods_id;

                public String getFile() {
                    return file;
                }

                public int getGoods_id() {
                    return goods_id;
                }
            }
        }

        /**
         * Empty subclass, so new-list entries carry only file and goods_id through the inherited
         * getters.
         */
        public static class NewListBean extends LimitBean.ListBean {
        }

        public static class BigListBean extends LimitBean.ListBean {
        }

        public static class WordListBean extends LimitBean.ListBean {
        }

        /**
         * Goods card whose price is held as a string, so any arithmetic or comparison needs
         * parsing first.
         */
        public static class PopularityBean {
            private int goods_id;
            private String goods_name;
            private String file;
            private String shop_price;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }
        }

        /**
         * A category section is just its goods list; the list getter returns null when the field
         * was never set.
         */
        public static class ClassListBean {
            private List<GoodsListBean> goods_list;

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            /**
             * Extends the popularity card with three promotion flags, each an int paired with its
             * own price string. The flags are returned raw, and this class does not decide which
             * price applies.
             */
            public static class GoodsListBean extends PopularityBean {
                private int is_bargain;
                private String cut_price;
                private int is_group;
                private String group_price;
                private int is_limit;
                private String time_limit_price;

                public int getIs_bargain() {
                    return is_bargain;
                }

                public String getCut_price() {
                    return cut_price;
                }

                public int getIs_group() {
                    return is_group;
                }

                public String getGroup_price() {
                    return group_price;
                }

                public int getIs_limit() {
                    return is_limit;
                }

                public String getTime_limit_price() {
                    return time_limit_price;
                }
            }
        }
    }
}
