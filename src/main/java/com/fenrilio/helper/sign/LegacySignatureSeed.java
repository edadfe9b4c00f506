package com.fenrilio.helper.sign;

/**
 * 旧签名方式的种子。本构建不带种子：取种子即失败，签名校验不会通过。
 */
public final class LegacySignatureSeed {

    private LegacySignatureSeed() {
    }

    public static String get() {
        throw new IllegalStateException("no legacy signature seed in this build");
    }
}
