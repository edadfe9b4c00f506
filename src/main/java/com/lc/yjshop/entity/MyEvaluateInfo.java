/*
 * One page of the user's reviews; the list starts empty.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.GoodDeatilsComentItem;
import com.lc.yjshop.recycler.item.MyEvalauateTimeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价的一页
 */
public class MyEvaluateInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public List<Evaluate> list = new ArrayList<>();

    /**
     * Non-static, so creating one needs an enclosing instance, written as info.new Evaluate().
     */
    public class Evaluate {
        public MyEvalauateTimeItem myEvalauateTimeItem;
        public GoodDeatilsComentItem goodDeatilsComentItem;
        public GoodItem goodItem;
    }
}
