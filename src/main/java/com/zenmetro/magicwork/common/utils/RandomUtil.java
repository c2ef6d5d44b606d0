/*
 * Builds random identifiers from java.util.UUID.
 */
package com.zenmetro.magicwork.common.utils;

import java.util.UUID;

/**
 * 随机数工具类
 */
public class RandomUtil {
    /**
     * 32位的UUID（不带连接符）
     */
    public static String get32UUID() {
        // The 36-character UUID text minus its four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
