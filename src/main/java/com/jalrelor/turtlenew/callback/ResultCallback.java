/*
 * Plain code and message listener, fed by AccountApi.getNotice.
 */
package com.jalrelor.turtlenew.callback;

public interface ResultCallback {

    void onResult(int code, String msg);
}
