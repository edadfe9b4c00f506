/*
 * Event carrying one page string, given at construction.
 */
package com.lc.yjshop.eventbus;

public class Page {

    public String page;

    public Page(String page) {
        this.page = page;
    }
}
