/*
 * Event carrying one int type code; there is no no-arg constructor.
 */
package com.lc.yjshop.eventbus;

public class CarRefresh {

    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
