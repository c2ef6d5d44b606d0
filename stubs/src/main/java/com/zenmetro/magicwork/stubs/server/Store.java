package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend server stand-in: the backend's data, in memory. Every array at the top of
 * the seed file (backend-seed.json) is a table of JSON objects with a string "id"; every object
 * there is a named setting ("settings", "rewards", ...). Areas add their tables to the seed file
 * and read and write them here. The router runs each call while holding this store's lock; code
 * outside a call (the AMap search stand-in) takes the same lock.
 */
public final class Store {

    static final String SEED = "/backend-seed.json";

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    /** session id -> user id; one session per user, a new login replaces the old one */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> imageCodes = new HashMap<>();
    private final Map<String, byte[]> fileBytes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A store filled from the seed file on the class path. */
    public static Store fromSeed() {
        Store store = new Store();
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    List<JsonObject> rows = store.table(entry.getKey());
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                } else if (entry.getValue().isJsonObject()) {
                    store.settings.put(entry.getKey(), entry.getValue().getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        store.loadSeedFiles();
        store.hashSeedPasswords();
        return store;
    }

    // ---------------------------------------------------------------- tables

    /** The live rows of a table (created empty when the seed has none). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose field equals value, or null. */
    public synchronized JsonObject first(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                found.add(row);
            }
        }
        return found;
    }

    public JsonObject byId(String table, String id) {
        return first(table, "id", id);
    }

    /** Adds a row, giving it the next free numeric id when it has none. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject existing : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(text(existing, "id")));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers do not take part in the count
                }
            }
            row.addProperty("id", String.valueOf(max + 1));
        }
        table(table).add(row);
        return row;
    }

    /** A named object of the seed file ("settings", "rewards", ...), empty when absent. */
    public synchronized JsonObject setting(String name) {
        JsonObject value = settings.get(name);
        return value == null ? new JsonObject() : value;
    }

    /** A field as text, or null when it is absent or null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // ---------------------------------------------------------------- sessions

    /** Opens a new session for the user and ends the user's older ones. */
    public synchronized String openSession(JsonObject user) {
        String userId = text(user, "id");
        sessions.values().removeIf(userId::equals);
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, userId);
        return sessionId;
    }

    public synchronized JsonObject sessionUser(String sessionId) {
        String userId = sessions.get(sessionId);
        return userId == null ? null : byId("users", userId);
    }

    public synchronized void closeSession(String sessionId) {
        sessions.remove(sessionId);
    }

    // ---------------------------------------------------------------- codes

    /**
     * Makes and keeps a new 4-digit SMS code for the phone and prints it: this stand-in plays the
     * SMS gateway, so the person at the console types it in.
     */
    public synchronized String sendSmsCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The last SMS code sent to the phone and not used yet (for tests), or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Checks and uses up the phone's SMS code. */
    public synchronized boolean useSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    /** Makes and keeps a new 4-digit image code for the phone. */
    public synchronized String newImageCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        imageCodes.put(mobile, code);
        return code;
    }

    /** The image code last shown for the phone and not used yet (for tests), or null. */
    public synchronized String imageCode(String mobile) {
        return imageCodes.get(mobile);
    }

    /** Checks and uses up the phone's image code. */
    public synchronized boolean useImageCode(String mobile, String code) {
        String shown = imageCodes.remove(mobile);
        return shown != null && shown.equalsIgnoreCase(code == null ? "" : code.trim());
    }

    // ---------------------------------------------------------------- passwords

    /**
     * The hash the app sends for a password: MD5 (lower-case hex) of the salt followed by the
     * password. The salt is settings.passwordSalt in the seed file; the app holds the same value
     * as the string resource login_pwd_secret_md5_text.
     */
    public String passwordHash(String password) {
        return md5(text(setting("settings"), "passwordSalt") + password);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- files

    /** Keeps an uploaded file; the row (id, name, contentType, size, ...) goes to table "files". */
    public synchronized JsonObject saveFile(JsonObject row, byte[] bytes) {
        row.addProperty("size", bytes.length);
        insert("files", row);
        fileBytes.put(text(row, "id"), bytes);
        return row;
    }

    public synchronized byte[] fileBytes(String id) {
        return fileBytes.get(id);
    }

    /** The address under which this server hands out a stored file. */
    public static String fileUrl(String baseUrl, String fileId) {
        return fileId == null ? null : baseUrl + "oss/file/" + fileId;
    }

    /** Seed rows of "files" name a resource under backend-files/ that holds their bytes. */
    private void loadSeedFiles() {
        for (JsonObject row : table("files")) {
            String resource = text(row, "resource");
            if (resource == null) {
                continue;
            }
            try (InputStream in = Store.class.getResourceAsStream("/backend-files/" + resource)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                fileBytes.put(text(row, "id"), out.toByteArray());
                row.addProperty("size", out.size());
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("cannot read backend-files/" + resource, e);
            }
        }
    }

    /** Seed users carry their password (and pay password) in plain text; the store keeps only its hash. */
    private void hashSeedPasswords() {
        for (JsonObject user : table("users")) {
            String password = text(user, "password");
            if (password != null) {
                user.remove("password");
                user.addProperty("passwordHash", passwordHash(password));
            }
            String payPassword = text(user, "payPassword");
            if (payPassword != null) {
                user.remove("payPassword");
                user.addProperty("payPasswordHash", passwordHash(payPassword));
            }
        }
    }
}
