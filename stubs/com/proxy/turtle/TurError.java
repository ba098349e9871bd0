// Stand-in for the VPN SDK's error (not available here): code 0 means no error.
package com.proxy.turtle;

public class TurError {

    private final Integer code;
    private final String msg;

    public TurError(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
