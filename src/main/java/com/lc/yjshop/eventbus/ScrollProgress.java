/*
 * Carries a single int type code, set once by its constructor.
 */
package com.lc.yjshop.eventbus;

public class ScrollProgress {

    public int type;

    public ScrollProgress(int type) {
        this.type = type;
    }
}
