package com.zenmetro.magicwork.common.data.entity;

import java.io.Serializable;

/**
 * The envelope of every backend answer: a success flag, an error code ("0" on success, "1003"
 * when the session was taken over by another login), the message to show, and the payload.
 */
public class BaseJson<T> implements Serializable {

    private boolean success;
    private String errorCode;
    private String message;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
