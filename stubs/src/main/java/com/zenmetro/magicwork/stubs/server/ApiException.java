package com.zenmetro.magicwork.stubs.server;

/**
 * Part of the backend server stand-in: a request the backend refuses. The router answers it as the
 * envelope {"success": false, "errorCode": code, "message": message, "result": result}.
 */
public class ApiException extends RuntimeException {

    /** The code of a plain refusal whose message the app shows. */
    public static final String FAILED = "4";
    /** No session was sent: the caller is not logged in. */
    public static final String NOT_LOGGED_IN = "1002";
    /** The session is unknown or was replaced by a newer login (the app's login-conflict path). */
    public static final String SESSION_STALE = "1003";

    public final String code;
    public final Object result;

    public ApiException(String message) {
        this(FAILED, message, null);
    }

    public ApiException(String code, String message) {
        this(code, message, null);
    }

    public ApiException(String code, String message, Object result) {
        super(message);
        this.code = code;
        this.result = result;
    }
}
