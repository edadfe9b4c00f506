package com.fenrilio.helper.init;

/**
 * 初始化配置。本构建没有初始化密钥，currentKey() 为 null，与任何 InitState 都不相等。
 */
public final class InitConfig {

    private InitConfig() {
    }

    public static String currentKey() {
        return null;
    }
}
