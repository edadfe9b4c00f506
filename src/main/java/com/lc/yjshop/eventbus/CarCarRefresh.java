/*
 * Event carrying one int type code, given at construction.
 */
package com.lc.yjshop.eventbus;

public class CarCarRefresh {

    public int type;

    public CarCarRefresh(int type) {
        this.type = type;
    }
}
