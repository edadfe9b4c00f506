/*
 * Holds a code, a message, a level string and a list of first-level category Items.
 */
package com.lc.yjshop.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {

    public int code;
    public String message;
    public String level;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    public class ClassFyOneItem extends Item {
        /**
         * isSelect is plain client state and is false until set.
         */
        public boolean isSelect;
        public String title;
        public String adv_id;
        /**
         * thumb starts as an empty string rather than null.
         */
        public String thumb = "";
        public String goods_classify_id;
    }

}
