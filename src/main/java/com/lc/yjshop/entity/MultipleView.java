/*
 * A selectable option holding an id, a name, a position and a selection flag.
 */
package com.lc.yjshop.entity;

/**
 * 可选的一项（排序方式、分类、筛选条件）
 */
public class MultipleView {

    public int id;
    public String name;
    public int position;
    public boolean isSelect;

    /**
     * Needed because declaring the other constructor removes the default one.
     */
    public MultipleView() {
    }

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
