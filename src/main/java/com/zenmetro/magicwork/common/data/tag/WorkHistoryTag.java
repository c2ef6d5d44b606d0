/*
 * A plain mutable pair of an id and an int type; type stays 0 when no setter is called.
 */
package com.zenmetro.magicwork.common.data.tag;

/**
 * 工作经历变更（"deleteHistory"：type 1、3 重新拉取列表，2 移除 id 对应条目）和支付密码变更（"changePwd"）的事件
 */
public class WorkHistoryTag {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
