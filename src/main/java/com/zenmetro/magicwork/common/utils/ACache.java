/*
 * Keeps strings and Serializable objects on disk, with one file per key. The put methods turn a
 * value into bytes and write them; the getAs methods read the bytes back and decode them. Failures
 * are printed and never thrown: writes give up silently and reads return null.
 */
package com.zenmetro.magicwork.common.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 磁盘缓存：每个 key 一个文件，存于应用缓存目录下的 ACache 目录
 */
public class ACache {
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Each call returns a new instance over the same folder, creating the folder if needed, so all
     * instances share one store.
     */
    public static ACache get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
        if (!dir.exists()) dir.mkdirs();
        return new ACache(dir);
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, so key "a" is stored in a file named
        // "97".
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private void write(String key, byte[] data) {
        // FileOutputStream truncates an existing file, so a put replaces the earlier value.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        byte[] data = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int off = 0;
            // read may return fewer bytes than asked for, so this loops until the array is full or
            // the stream ends.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void put(String key, String value) {
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Serialized in memory first, so if writeObject fails nothing is written and the old
        // cached value stays.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        write(key, bytes.toByteArray());
    }

    /**
     * @return 缓存的字符串，没有时为 null
     */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * @return 缓存的对象，没有或读取失败时为 null
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        // Returns false when there was no file for the key.
        return file(key).delete();
    }
}
