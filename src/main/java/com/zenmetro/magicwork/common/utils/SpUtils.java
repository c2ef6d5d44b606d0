/*
 * Wraps a private SharedPreferences file chosen by name. Each getInstance call returns a fresh
 * wrapper, but Android hands back the same SharedPreferences object for a given name, so wrappers
 * with one name see the same data. Every write commits asynchronously with apply.
 */
package com.zenmetro.magicwork.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;

/**
 * SharedPreferences 封装：getInstance() 为用户数据，getInstance(name) 为其他命名的存储（如 "system"）
 */
public class SpUtils {
    private static final String DEFAULT_NAME = "magicwork";

    private final SharedPreferences sp;

    private SpUtils(String name) {
        // The context is fetched from MyAppLifecycles each time a wrapper is built.
        sp = MyAppLifecycles.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static SpUtils getInstance(String name) {
        return new SpUtils(name);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value. Each put uses its own editor, so writes are never batched.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * @return 保存的值，没有时为 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        // Reading a key stored with another type throws ClassCastException instead of returning
        // defValue.
        return sp.getInt(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void clear() {
        // Empties only this named file and leaves other names untouched.
        sp.edit().clear().apply();
    }
}
