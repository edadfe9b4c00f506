/*
 * Always selects the current signature mode: useCurrent returns true unconditionally, so the
 * legacy path is never chosen here.
 */
package com.fenrilio.helper.sign;

/**
 * 选择签名校验方式：当前方式（PackageSignature）或旧方式（PackageSignatureLegacy）
 */
public final class SignatureMode {

    private SignatureMode() {
    }

    public static boolean useCurrent() {
        return true;
    }
}
