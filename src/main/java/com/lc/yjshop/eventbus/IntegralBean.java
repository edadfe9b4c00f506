/*
 * Event carrying a single int type, given at construction.
 */
package com.lc.yjshop.eventbus;

public class IntegralBean {

    public int type;

    public IntegralBean(int type) {
        this.type = type;
    }
}
