/*
 * Event carrying an int comment type, fixed at construction.
 */
package com.lc.yjshop.eventbus;

public class GoodCommentType {

    public int type;

    public GoodCommentType(int type) {
        this.type = type;
    }
}
