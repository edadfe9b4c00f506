/*
 * One attribute group of a product with its values; the group-buy dialog reads the first value in
 * each group whose isSelect is set.
 */
package com.lc.yjshop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品的一种规格（如颜色）及其可选值
 */
public class GoodAttributeEntity {

    public String attr_name;
    public String attr_id;
    public List<Attribute> list = new ArrayList<>();

    public static class Attribute {
        public String attr_value;
        public String goods_attr_id;
        public String attr_id;
        public boolean isSelect;
    }
}
