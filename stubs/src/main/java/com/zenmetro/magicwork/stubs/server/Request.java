/*
 * Gathers one call's parameters into a single map: the query string first, then a form-encoded
 * body or the text parts of a multipart body, so a later value under the same name replaces an
 * earlier one. Multipart parts with a filename are kept apart as Part objects. The accessors read
 * that map, and user() looks up the jsessionid parameter in the Store's sessions, throwing an
 * ApiException when it is missing or unknown.
 */
package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend server stand-in: one call to a path, with its parameters taken from the
 * query string (@QueryMap), the form body (@FieldMap) and the text parts of a multipart body
 * (@PartMap), and the file parts of a multipart body (@Part).
 */
public final class Request {

    /** A file part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String path;
    public final Store store;
    /** "http://host:port/" as the caller reached this server. */
    public final String baseUrl;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Part> files = new ArrayList<>();

    Request(String path, Store store, String baseUrl, String query, String contentType, byte[] body) {
        this.path = path;
        this.store = store;
        this.baseUrl = baseUrl;
        parseForm(query);
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        }
    }

    /** The parameter, or null when it is absent. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** The parameter; an absent or empty one refuses the call with the given message. */
    public String require(String name, String message) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException(message);
        }
        return value.trim();
    }

    public List<Part> files(String name) {
        List<Part> named = new ArrayList<>();
        for (Part part : files) {
            if (part.name.equals(name)) {
                named.add(part);
            }
        }
        return Collections.unmodifiableList(named);
    }

    public String sessionId() {
        return params.get("jsessionid");
    }

    /** The client's install id ("soleId") the app sends with every call. */
    public String soleId() {
        return params.get("soleId");
    }

    /**
     * The logged-in user of this call's session. No session refuses with "1002"; an unknown or
     * replaced session with "1003", which the app treats as a login on another device.
     */
    public JsonObject user() {
        String sessionId = sessionId();
        if (sessionId == null || sessionId.isEmpty()) {
            throw new ApiException(ApiException.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject user = store.sessionUser(sessionId);
        if (user == null) {
            throw new ApiException(ApiException.SESSION_STALE, "您的账号已在其他设备登录，请重新登录");
        }
        return user;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundaryText = contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            // "--" after the delimiter ends the body
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // CRLF before the delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            addPart(headers, content);
            start = next;
        }
    }

    private void addPart(String headers, byte[] content) {
        String name = null;
        String filename = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = headerValue(line, "name");
                filename = headerValue(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (filename == null) {
            params.put(name, new String(content, StandardCharsets.UTF_8));
        } else {
            files.add(new Part(name, filename, type, content));
        }
    }

    private static String headerValue(String header, String key) {
        for (String piece : header.split(";")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith(key + "=")) {
                return trimmed.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
