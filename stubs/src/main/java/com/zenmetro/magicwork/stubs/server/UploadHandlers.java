package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.util.List;

/**
 * Part of the backend server stand-in: file uploads (oss/*) and handing the stored files out.
 *
 * <p>Table "files": id, name, contentType, size, role and type (the upload's form fields); seed
 * rows name their bytes as a resource under backend-files/.
 */
public final class UploadHandlers {

    private UploadHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("oss/uploadUniversal", UploadHandlers::uploadOne)
                .add("oss/uploadFiles", UploadHandlers::uploadMany)
                .add("oss/file/*", UploadHandlers::download);
    }

    /** One multipart file part "file", with the form fields role and type: UploadFile {id, name, path}. */
    static Reply uploadOne(Request request) {
        List<Request.Part> parts = request.files("file");
        if (parts.isEmpty()) {
            throw new ApiException("请选择要上传的文件");
        }
        return Reply.ok(save(request, parts.get(0)), "上传成功");
    }

    /** Every file part: a list of UploadFile. */
    static Reply uploadMany(Request request) {
        JsonArray saved = new JsonArray();
        for (String name : new String[]{"file", "files"}) {
            for (Request.Part part : request.files(name)) {
                saved.add(save(request, part));
            }
        }
        if (saved.size() == 0) {
            throw new ApiException("请选择要上传的文件");
        }
        return Reply.ok(saved, "上传成功");
    }

    private static JsonObject save(Request request, Request.Part part) {
        JsonObject row = new JsonObject();
        row.addProperty("name", part.filename);
        String type = part.contentType;
        if (type == null || type.startsWith("multipart/")) {
            type = URLConnection.guessContentTypeFromName(part.filename);
        }
        row.addProperty("contentType", type == null ? "application/octet-stream" : type);
        row.addProperty("role", request.param("role"));
        row.addProperty("type", request.param("type"));
        request.store.saveFile(row, part.bytes);
        JsonObject uploadFile = new JsonObject();
        uploadFile.addProperty("id", Store.text(row, "id"));
        uploadFile.addProperty("name", part.filename);
        uploadFile.addProperty("path", Store.fileUrl(request.baseUrl, Store.text(row, "id")));
        return uploadFile;
    }

    /** oss/file/{id}: the stored bytes. */
    static Reply download(Request request) {
        String id = request.path.substring("oss/file/".length());
        byte[] bytes = request.store.fileBytes(id);
        if (bytes == null) {
            return Reply.httpError(404, "no file " + id);
        }
        return Reply.file(Store.text(request.store.byId("files", id), "contentType"), bytes);
    }
}
