/*
 * Computes the MD5 digest of a string as lowercase hex.
 */
package com.zenmetro.magicwork.common.utils.encrypt.oneway;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 单向加密
 */
public class MD5Util {
    /**
     * @return 32位小写十六进制摘要（UTF-8 编码后计算）
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 prints as ff.
                // The 16 digest bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected to run. A null
            // text fails earlier, at getBytes.
            throw new IllegalStateException(e);
        }
    }
}
