/*
 * Computes an MD5 digest of a string's bytes and renders each byte as two lowercase hex digits,
 * giving 32 characters.
 */
package com.fenrilio.helper.util;

import java.security.MessageDigest;

/**
 * MD5 摘要（小写十六进制）
 */
public class UtilMD5 {

    public static String MD5Encode(String origin, String charset) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // A null charset falls back to the platform default encoding; an unknown charset name
        // throws.
        byte[] bytes = digest.digest(charset == null ? origin.getBytes() : origin.getBytes(charset));
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masks with 0xff so negative bytes print as two digits, e.g. (byte) -1 → "ff".
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
