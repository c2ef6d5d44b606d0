/*
 * A mutable event payload with a push id and type; the setters let a sender fill it in before
 * posting.
 */
package com.zenmetro.magicwork.common.data.tag;

/**
 * 推送消息（EventBus "push"、"oprateOrder"）：推送的 id 和类型
 */
public class PushTag {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
