package com.zenmetro.magicwork.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Part of the backend server stand-in: one HTTP answer, usually the JSON envelope the app's
 * BaseJson reads: {"success", "errorCode", "message", "result"}.
 */
public final class Reply {

    static final Gson GSON = new Gson();

    public final int status;
    public final String contentType;
    public final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply ok(Object result) {
        return ok(result, "操作成功");
    }

    public static Reply ok(Object result, String message) {
        return envelope(true, "0", message, result);
    }

    public static Reply fail(String errorCode, String message, Object result) {
        return envelope(false, errorCode, message, result);
    }

    /** Raw bytes, e.g. a stored file or an image code picture. */
    public static Reply file(String contentType, byte[] bytes) {
        return new Reply(200, contentType, bytes);
    }

    /** An HTTP error without envelope; the app's error listener shows it. */
    public static Reply httpError(int status, String text) {
        return new Reply(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The envelope with any flag and code, e.g. a success that carries a code other than "0". */
    public static Reply envelope(boolean success, String errorCode, String message, Object result) {
        JsonObject json = new JsonObject();
        json.addProperty("success", success);
        json.addProperty("errorCode", errorCode);
        json.addProperty("message", message);
        JsonElement tree = result == null ? JsonNull.INSTANCE
                : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
        if (!tree.isJsonNull()) {
            json.add("result", tree);
        }
        return new Reply(200, "application/json;charset=UTF-8",
                GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }
}
