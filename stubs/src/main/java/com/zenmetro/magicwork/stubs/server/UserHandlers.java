package com.zenmetro.magicwork.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Part of the backend server stand-in: sign-in and account (users/*) and the codes they need
 * (sms/*).
 *
 * <p>Table "users": id, mobile, name, role ("3" worker, "2" team leader, "1" company account of the
 * enterprise app, which this app does not sign in), passwordHash (seed: password), isAuth ("0"/"1"),
 * idCard, inviteCode, referrerId, workTypeIds, weixinUnionid, qqUnionid, isAgreedProtocol,
 * registorId, lat, lng, address, ... Table "rewardRecords": usersId, amount, reason, createTime.
 *
 * <p>SMS code types (param "type"): "1" register, "2" password, "3" bind a third-party login,
 * "4" login, "5" pay password; the others change account data. Every type but "1" and "3" needs
 * the image code (param "code") last shown by sms/imgCode for the phone, unless the caller's
 * session is the phone's own account.
 */
public final class UserHandlers {

    static final String ROLE_COMPANY = "1";
    static final String ROLE_WORKER = "3";

    private UserHandlers() {
    }

    static void register(Handlers handlers) {
        handlers.add("sms/imgCode", UserHandlers::imageCode)
                .add("sms/sendCode", UserHandlers::sendCode)
                .add("sms/sendCodeNew", UserHandlers::sendCode)
                .add("users/login", UserHandlers::login)
                .add("users/codeLogin", UserHandlers::codeLogin)
                .add("users/register", UserHandlers::register)
                .add("users/loginThird", UserHandlers::loginThird)
                .add("users/bindingThirdParty", UserHandlers::bindingThirdParty)
                .add("users/bindingRole/forMy", UserHandlers::bindingRole)
                .add("users/findPassword", UserHandlers::findPassword)
                .add("users/authUsers/forMy", UserHandlers::authRealName)
                .add("users/setreferrerRelation/forMy", UserHandlers::bindReferrer)
                .add("users/getRewardValues/forMy", UserHandlers::rewardValues)
                .add("users/getLogin", UserHandlers::getLogin)
                .add("users/logout/forMy", UserHandlers::logout)
                .add("users/setRegistorId/forMy", UserHandlers::setRegistrationId);
    }

    // ---------------------------------------------------------------- shared

    /**
     * The UserInfo the app stores after a login: the user's fields, the session ("sessionId",
     * sent back as jsessionid), the client's "soleId", and "amount", the reward of a new account.
     */
    public static JsonObject userInfo(Request request, JsonObject user, String sessionId, Float amount) {
        JsonObject info = new JsonObject();
        info.addProperty("id", Store.text(user, "id"));
        info.addProperty("mobile", Store.text(user, "mobile"));
        info.addProperty("name", Store.text(user, "name"));
        info.addProperty("role", Store.text(user, "role"));
        info.addProperty("isAuth", Store.text(user, "isAuth") == null ? "0" : Store.text(user, "isAuth"));
        info.addProperty("inviteCode", Store.text(user, "inviteCode"));
        info.addProperty("weixinUnionid", Store.text(user, "weixinUnionid"));
        info.addProperty("qqUnionid", Store.text(user, "qqUnionid"));
        info.addProperty("isAgreedProtocol", user.has("isAgreedProtocol") ? user.get("isAgreedProtocol").getAsInt() : 0);
        info.addProperty("imId", Store.text(user, "imId"));
        info.addProperty("imToken", Store.text(user, "imToken"));
        info.addProperty("isHaveWorkType", workTypeIds(user).size() > 0 ? "1" : "2");
        info.addProperty("sessionId", sessionId);
        info.addProperty("soleId", request.param("soleId", sessionId));
        if (amount != null) {
            info.addProperty("amount", amount);
        }
        return info;
    }

    public static JsonArray workTypeIds(JsonObject user) {
        return user.has("workTypeIds") ? user.getAsJsonArray("workTypeIds") : new JsonArray();
    }

    /** Opens a session for the user (ending older ones) and answers its UserInfo. */
    private static Reply signIn(Request request, JsonObject user, Float amount, String message) {
        return Reply.ok(userInfo(request, user, request.store.openSession(user), amount), message);
    }

    private static String mobile(Request request) {
        String mobile = request.param("mobile", request.param("username"));
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) {
            throw new ApiException("请输入正确的手机号");
        }
        return mobile.trim();
    }

    private static void checkSmsCode(Request request, String mobile, String code) {
        if (code == null || !request.store.useSmsCode(mobile, code.trim())) {
            throw new ApiException("验证码错误或已失效");
        }
    }

    private static boolean isCompany(JsonObject user) {
        return ROLE_COMPANY.equals(Store.text(user, "role"));
    }

    /** A new user with the reward of a new account recorded; answers that reward. */
    private static float createUser(Request request, JsonObject user) {
        Store store = request.store;
        user.addProperty("isAuth", "0");
        user.addProperty("isAgreedProtocol", 0);
        user.add("workTypeIds", new JsonArray());
        user.addProperty("createTime", System.currentTimeMillis());
        store.insert("users", user);
        user.addProperty("inviteCode", "MW" + String.format("%04d", Long.parseLong(Store.text(user, "id"))));
        return reward(store, user, "rejestWorker", "register");
    }

    static float reward(Store store, JsonObject user, String rewardName, String reason) {
        JsonObject rewards = store.setting("rewards");
        float amount = rewards.has(rewardName) ? rewards.get(rewardName).getAsFloat() : 0f;
        if (amount > 0) {
            JsonObject record = new JsonObject();
            record.addProperty("usersId", Store.text(user, "id"));
            record.addProperty("amount", amount);
            record.addProperty("reason", reason);
            record.addProperty("createTime", System.currentTimeMillis());
            store.insert("rewardRecords", record);
        }
        return amount;
    }

    // ---------------------------------------------------------------- codes

    /** The image code picture for a phone (params mobile, type), as a PNG. */
    static Reply imageCode(Request request) {
        String code = request.store.newImageCode(request.require("mobile", "请输入手机号"));
        return Reply.file("image/png", drawDigits(code));
    }

    /**
     * Sends an SMS code. Answers errorCode "0" when sent, "1006" (login, type 4) or "-1" (binding,
     * type 3) when sent to a phone that has no account yet; refuses with "1029" (login) or "1027"
     * (binding) for a phone of the enterprise app.
     */
    static Reply sendCode(Request request) {
        String mobile = mobile(request);
        String type = request.param("type", "");
        JsonObject caller = request.sessionId() == null ? null : request.store.sessionUser(request.sessionId());
        boolean ownPhone = caller != null && mobile.equals(Store.text(caller, "mobile"));
        if (!"1".equals(type) && !"3".equals(type) && !ownPhone && !request.store.useImageCode(mobile, request.param("code"))) {
            throw new ApiException("图形验证码错误");
        }
        JsonObject user = request.store.first("users", "mobile", mobile);
        if (user != null && isCompany(user)) {
            throw new ApiException("4".equals(type) ? "1029" : "3".equals(type) ? "1027" : ApiException.FAILED,
                    "该手机已注册企业端账号，请在企业端登录");
        }
        if ("1".equals(type) && user != null) {
            throw new ApiException("该手机号已注册");
        }
        if (!"1".equals(type) && !"3".equals(type) && !"4".equals(type) && user == null) {
            throw new ApiException("该手机号未注册");
        }
        request.store.sendSmsCode(mobile);
        String errorCode = user != null ? "0" : "4".equals(type) ? "1006" : "3".equals(type) ? "-1" : "0";
        return Reply.envelope(true, errorCode, "成功发送验证码", null);
    }

    /** Seven-segment digits on a plain ground: the picture needs no font. */
    private static byte[] drawDigits(String code) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int width = 24;
        int height = 40;
        int pad = 8;
        int stroke = 4;
        BufferedImage image = new BufferedImage(pad + code.length() * (width + pad), height + 2 * pad, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xF2F2F2));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(new Color(0x1E4FA0));
        for (int i = 0; i < code.length(); i++) {
            int bits = segments[code.charAt(i) - '0'];
            int x = pad + i * (width + pad);
            int half = height / 2;
            int[][] rects = {
                    {x, pad, width, stroke},                                  // top
                    {x + width - stroke, pad, stroke, half},                  // upper right
                    {x + width - stroke, pad + half, stroke, half},           // lower right
                    {x, pad + height - stroke, width, stroke},                // bottom
                    {x, pad + half, stroke, half},                            // lower left
                    {x, pad, stroke, half},                                   // upper left
                    {x, pad + half - stroke / 2, width, stroke}};             // middle
            for (int segment = 0; segment < rects.length; segment++) {
                if ((bits & (1 << segment)) != 0) {
                    graphics.fillRect(rects[segment][0], rects[segment][1], rects[segment][2], rects[segment][3]);
                }
            }
        }
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- sign-in

    /** Password login: mobile (or username) and password, the salted hash the app sends. */
    static Reply login(Request request) {
        String mobile = mobile(request);
        String passwordHash = request.require("password", "请输入密码");
        JsonObject user = signInUser(request, mobile);
        String stored = Store.text(user, "passwordHash");
        if (stored == null || !stored.equalsIgnoreCase(passwordHash)) {
            throw new ApiException("手机号或密码错误");
        }
        return signIn(request, user, null, "登录成功");
    }

    /** SMS code login: mobile, code. */
    static Reply codeLogin(Request request) {
        String mobile = mobile(request);
        JsonObject user = signInUser(request, mobile);
        checkSmsCode(request, mobile, request.require("code", "请输入验证码"));
        return signIn(request, user, null, "登录成功");
    }

    private static JsonObject signInUser(Request request, String mobile) {
        JsonObject user = request.store.first("users", "mobile", mobile);
        if (user == null) {
            throw new ApiException("1006", "该手机号未注册");
        }
        if (isCompany(user)) {
            throw new ApiException("1029", "该手机已注册企业端账号，请在企业端登录");
        }
        return user;
    }

    /**
     * Registration: mobile (or username), the SMS code as authCode (or code), role ("2" team
     * leader, else worker), and an optional password hash.
     */
    static Reply register(Request request) {
        String mobile = mobile(request);
        if (request.store.first("users", "mobile", mobile) != null) {
            throw new ApiException("该手机号已注册");
        }
        checkSmsCode(request, mobile, request.param("authCode", request.param("code")));
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("role", "2".equals(request.param("role")) ? "2" : ROLE_WORKER);
        if (request.param("password", null) != null) {
            user.addProperty("passwordHash", request.param("password"));
        }
        float amount = createUser(request, user);
        return signIn(request, user, amount, "注册成功");
    }

    private static String thirdPartyField(Request request) {
        return "2".equals(request.param("type")) ? "qqUnionid" : "weixinUnionid";
    }

    /** QQ/WeChat login: openId, type ("1" WeChat, "2" QQ); "1006" when no phone is bound yet. */
    static Reply loginThird(Request request) {
        String openId = request.require("openId", "授权失败");
        JsonObject user = request.store.first("users", thirdPartyField(request), openId);
        if (user == null) {
            throw new ApiException("1006", "请绑定手机号");
        }
        return signIn(request, user, null, "登录成功");
    }

    /**
     * Binds a QQ/WeChat login to a phone: mobile, code, openId, type, role, and the optional
     * profile pic, nickname, sex, province, city. A phone without account gets one; without a role
     * ("0") the answer is "1006" with the new account's UserInfo, for users/bindingRole/forMy.
     */
    static Reply bindingThirdParty(Request request) {
        String mobile = mobile(request);
        String openId = request.require("openId", "授权失败");
        String field = thirdPartyField(request);
        JsonObject user = request.store.first("users", "mobile", mobile);
        if (user != null && isCompany(user)) {
            throw new ApiException("1027", "手机号已注册企业端");
        }
        checkSmsCode(request, mobile, request.param("code"));
        JsonObject bound = request.store.first("users", field, openId);
        if (bound != null && bound != user) {
            throw new ApiException("该账号已绑定其他手机号");
        }
        if (user != null) {
            user.addProperty(field, openId);
            return signIn(request, user, null, "绑定成功");
        }
        user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty(field, openId);
        for (String profile : new String[]{"pic", "sex", "province", "city"}) {
            if (request.param(profile, null) != null) {
                user.addProperty(profile, request.param(profile));
            }
        }
        user.addProperty("nickname", request.param("nickname"));
        String role = request.param("role", "0");
        boolean hasRole = "2".equals(role) || ROLE_WORKER.equals(role);
        if (hasRole) {
            user.addProperty("role", role);
        }
        float amount = createUser(request, user);
        if (!hasRole) {
            throw new ApiException("1006", "请选择您的角色",
                    userInfo(request, user, request.store.openSession(user), amount));
        }
        return signIn(request, user, amount, "绑定成功");
    }

    /** Role of the session's user: role "3" worker or "2" team leader. */
    static Reply bindingRole(Request request) {
        JsonObject user = request.user();
        String role = request.param("role");
        if (!"2".equals(role) && !ROLE_WORKER.equals(role)) {
            throw new ApiException("请选择您的工种");
        }
        user.addProperty("role", role);
        return Reply.ok(userInfo(request, user, request.sessionId(), null), "设置成功");
    }

    /**
     * New password by SMS code (forgotten or changed): mobile, code, password hash. Signs the user
     * in, keeping the caller's session when it is this user's.
     */
    static Reply findPassword(Request request) {
        String mobile = mobile(request);
        String passwordHash = request.require("password", "请输入密码");
        JsonObject user = request.store.first("users", "mobile", mobile);
        if (user == null || isCompany(user)) {
            throw new ApiException("该手机号未注册");
        }
        checkSmsCode(request, mobile, request.param("code"));
        user.addProperty("passwordHash", passwordHash);
        String sessionId = request.sessionId();
        if (sessionId == null || request.store.sessionUser(sessionId) != user) {
            sessionId = request.store.openSession(user);
        }
        return Reply.ok(userInfo(request, user, sessionId, null), "密码设置成功");
    }

    /** The session's UserInfo. */
    static Reply getLogin(Request request) {
        return Reply.ok(userInfo(request, request.user(), request.sessionId(), null));
    }

    static Reply logout(Request request) {
        request.store.closeSession(request.sessionId());
        return Reply.ok(null, "已退出登录");
    }

    /** The push registration id (param registorId) of the session's user. */
    static Reply setRegistrationId(Request request) {
        request.user().addProperty("registorId", request.param("registorId", ""));
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- account

    /** Real-name certification: name, idCard (18 characters). Pays the certification reward. */
    static Reply authRealName(Request request) {
        JsonObject user = request.user();
        if ("1".equals(Store.text(user, "isAuth"))) {
            throw new ApiException("您已完成实名认证");
        }
        String name = request.require("name", "姓名不能为空");
        String idCard = request.require("idCard", "请输入正确的身份证号").toUpperCase();
        if (!idCard.matches("\\d{17}[\\dX]")) {
            throw new ApiException("请输入正确的身份证号");
        }
        JsonObject holder = request.store.first("users", "idCard", idCard);
        if (holder != null && holder != user) {
            throw new ApiException("该身份证号已被认证");
        }
        user.addProperty("name", name);
        user.addProperty("idCard", idCard);
        user.addProperty("isAuth", "1");
        reward(request.store, user, "authWorker", "auth");
        return Reply.ok(null, "认证成功");
    }

    /** Sets who invited the session's user: referrerMobile is the inviter's phone or invite code. */
    static Reply bindReferrer(Request request) {
        JsonObject user = request.user();
        String key = request.require("referrerMobile", "请输入邀请码");
        if (Store.text(user, "referrerId") != null) {
            throw new ApiException("您已绑定过邀请人");
        }
        JsonObject referrer = request.store.first("users", "mobile", key);
        if (referrer == null) {
            referrer = request.store.first("users", "inviteCode", key.toUpperCase());
        }
        if (referrer == null) {
            throw new ApiException("邀请人不存在");
        }
        if (referrer == user) {
            throw new ApiException("不能填写自己的邀请码");
        }
        user.addProperty("referrerId", Store.text(referrer, "id"));
        return Reply.ok(Store.text(referrer, "mobile"), "绑定成功");
    }

    /** The rewards of the seed's "rewards" (AwardInfo: rejestWorker, authWorker, addWorkTypeWorker). */
    static Reply rewardValues(Request request) {
        return Reply.ok(request.store.setting("rewards").deepCopy());
    }
}
