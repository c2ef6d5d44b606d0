package com.zenmetro.magicwork.common.data.entity;

import java.io.Serializable;

/**
 * The logged-in user as a login answers it. Cached by ACache and passed between screens, hence
 * Serializable. sessionId is sent back as "jsessionid" and soleId as "soleId" with later requests.
 * isAuth is "1" once the real name is certified; isHaveWorkType is "2" while the user has no work
 * type; amount is the reward of a new account.
 */
public class UserInfo implements Serializable {

    private String id;
    private String mobile;
    private String name;
    private String role;
    private String isAuth;
    private String inviteCode;
    private String weixinUnionid;
    private String qqUnionid;
    private int isAgreedProtocol;
    private String imId;
    private String imToken;
    private String isHaveWorkType;
    private String sessionId;
    private String soleId;
    private float amount;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getWeixinUnionid() {
        return weixinUnionid;
    }

    public String getQqUnionid() {
        return qqUnionid;
    }

    public int getIsAgreedProtocol() {
        return isAgreedProtocol;
    }

    public String getImId() {
        return imId;
    }

    public String getImToken() {
        return imToken;
    }

    public String getIsHaveWorkType() {
        return isHaveWorkType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSoleId() {
        return soleId;
    }

    public float getAmount() {
        return amount;
    }
}
