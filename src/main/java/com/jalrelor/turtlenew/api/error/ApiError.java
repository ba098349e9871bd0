/*
 * Immutable code and message pair; ApiHelper fills it with the server's code, or -1 for local
 * parse and network failures.
 */
package com.jalrelor.turtlenew.api.error;

public class ApiError {

    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
