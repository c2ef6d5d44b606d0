/*
 * Holds PROJECT_ID, a public static mutable field any code can reassign.
 */
package com.zenmetro.magicwork.common.data.tag;

/**
 * 主页相关
 */
public class MainTag {

    public static String PROJECT_ID = "";
}
