package com.zenmetro.magicwork.common.data.entity;

/**
 * One person I invited (friend/getFriendMessageList/forMy): phone, role ("1" company, "2" leader,
 * "3" worker), certification status ("0" none, "1" done, "2" in progress) and when they joined.
 */
public class InviteLogParent {

    private String mobile;
    private String role;
    private String status;
    private long time;

    public String getMobile() {
        return mobile;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }
}
