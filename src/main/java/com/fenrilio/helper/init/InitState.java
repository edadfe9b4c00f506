package com.fenrilio.helper.init;

/**
 * 初始化状态
 */
public enum InitState {

    PRIMARY("primary"),
    SECONDARY("secondary");

    private final String key;

    InitState(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
