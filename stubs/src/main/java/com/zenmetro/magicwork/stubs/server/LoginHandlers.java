package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Part of the backend server stand-in: the work types a new user certifies after signing up
 * (sysWorkType/*, usersWorkType/add*).
 *
 * <p>Table "workTypes" (seed): id, name, parentId ("0" for a main type). Table "usersWorkTypes":
 * id, usersId, workTypeId (the main type), workTypeSonId (the sub type, empty when a team leader
 * certifies a main type), workTypeName, auditStatus ("0" waiting for review), workAge,
 * skillsCertificateIds (ids of uploaded files, comma separated), createTime. The chosen type (sub
 * type, or main type for a team leader) also joins the user's workTypeIds.
 */
public final class LoginHandlers {

    private LoginHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("sysWorkType/getWorkType/forMy", LoginHandlers::workTypes)
                .add("usersWorkType/addProfession/forMy", LoginHandlers::addProfession)
                .add("usersWorkType/addCertificates/forMy", LoginHandlers::addCertificates);
    }

    /**
     * The main types with their sub types (MainWorkType {id, parentId, workTypeName, isAuth,
     * tSysWorkTypesList [SecondWorkType]}); isAuth 1 for a type the user holds.
     */
    static Reply workTypes(Request request) {
        JsonArray held = UserHandlers.workTypeIds(request.user());
        JsonArray mains = new JsonArray();
        for (JsonObject type : request.store.where("workTypes", "parentId", "0")) {
            JsonObject main = workType(type, held);
            JsonArray sons = new JsonArray();
            for (JsonObject son : request.store.where("workTypes", "parentId", Store.text(type, "id"))) {
                sons.add(workType(son, held));
            }
            main.add("tSysWorkTypesList", sons);
            mains.add(main);
        }
        return Reply.ok(mains);
    }

    private static JsonObject workType(JsonObject type, JsonArray held) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Store.text(type, "id"));
        item.addProperty("parentId", Store.text(type, "parentId"));
        item.addProperty("workTypeName", Store.text(type, "name"));
        item.addProperty("isAuth", held.contains(type.get("id")) ? 1 : 0);
        return item;
    }

    /**
     * The types the user asks to be certified for: workTypes, a JSON list of {workTypeId,
     * workTypeSonId} (the sub type's main type and the sub type; a team leader sends the main type
     * alone). Pays the reward for adding work types once.
     */
    static Reply addProfession(Request request) {
        JsonObject user = request.user();
        JsonArray chosen = jsonList(request.require("workTypes", "请先选择要认证的工种"));
        if (chosen.size() == 0) {
            throw new ApiException("请先选择要认证的工种");
        }
        String userId = Store.text(user, "id");
        JsonArray held = UserHandlers.workTypeIds(user);
        for (JsonElement element : chosen) {
            JsonObject choice = element.getAsJsonObject();
            String mainId = Store.text(choice, "workTypeId");
            String sonId = Store.text(choice, "workTypeSonId");
            JsonObject type = request.store.byId("workTypes", sonId == null || sonId.isEmpty() ? mainId : sonId);
            if (type == null || (sonId != null && !sonId.isEmpty() && !mainId.equals(Store.text(type, "parentId")))) {
                throw new ApiException("工种不存在");
            }
            if (held.contains(type.get("id"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("usersId", userId);
            row.addProperty("workTypeId", mainId);
            row.addProperty("workTypeSonId", sonId == null ? "" : sonId);
            row.addProperty("workTypeName", Store.text(type, "name"));
            row.addProperty("auditStatus", "0");
            row.addProperty("workAge", "0");
            row.addProperty("skillsCertificateIds", "");
            row.addProperty("createTime", System.currentTimeMillis());
            request.store.insert("usersWorkTypes", row);
            held.add(type.get("id"));
        }
        user.add("workTypeIds", held);
        boolean rewarded = false;
        for (JsonObject record : request.store.where("rewardRecords", "usersId", userId)) {
            rewarded |= "addWorkType".equals(Store.text(record, "reason"));
        }
        if (!rewarded) {
            UserHandlers.reward(request.store, user, "addWorkTypeWorker", "addWorkType");
        }
        return Reply.ok(null, "提交成功");
    }

    /**
     * Work age and certificate pictures of the user's types: certificates, a JSON list of
     * {workTypeId (the chosen sub type, or main type for a team leader), workAge,
     * skillsCertificateIds}.
     */
    static Reply addCertificates(Request request) {
        String userId = Store.text(request.user(), "id");
        JsonArray certificates = jsonList(request.require("certificates", "请完善工种资料"));
        JsonObject[] rows = new JsonObject[certificates.size()];
        for (int i = 0; i < rows.length; i++) {
            JsonObject certificate = certificates.get(i).getAsJsonObject();
            String typeId = Store.text(certificate, "workTypeId");
            for (JsonObject held : request.store.where("usersWorkTypes", "usersId", userId)) {
                String sonId = Store.text(held, "workTypeSonId");
                if (typeId != null && typeId.equals(sonId == null || sonId.isEmpty() ? Store.text(held, "workTypeId") : sonId)) {
                    rows[i] = held;
                }
            }
            if (rows[i] == null) {
                throw new ApiException("请先选择要认证的工种");
            }
            if (!validAge(Store.text(certificate, "workAge"))) {
                throw new ApiException(Store.text(rows[i], "workTypeName") + "的工作年限不正确");
            }
            String pictures = Store.text(certificate, "skillsCertificateIds");
            for (String fileId : pictures == null || pictures.isEmpty() ? new String[0] : pictures.split(",")) {
                if (request.store.byId("files", fileId) == null) {
                    throw new ApiException("证书图片不存在");
                }
            }
        }
        for (int i = 0; i < rows.length; i++) {
            JsonObject certificate = certificates.get(i).getAsJsonObject();
            String pictures = Store.text(certificate, "skillsCertificateIds");
            rows[i].addProperty("workAge", Store.text(certificate, "workAge"));
            rows[i].addProperty("skillsCertificateIds", pictures == null ? "" : pictures);
        }
        return Reply.ok(null, "提交成功");
    }

    /** Years of work: 0 to 50, at most one decimal place. */
    private static boolean validAge(String workAge) {
        return workAge != null && workAge.matches("\\d{1,2}(\\.\\d)?") && Float.parseFloat(workAge) <= 50;
    }

    private static JsonArray jsonList(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiException("参数格式错误");
        }
    }
}
