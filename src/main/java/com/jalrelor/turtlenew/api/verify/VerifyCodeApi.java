/*
 * Requests a verification code; any of email, type or phone may be null and is then dropped from
 * the form.
 */
package com.jalrelor.turtlenew.api.verify;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.http.api.ApiHelper;

public class VerifyCodeApi {

    public static void sendCode(String email, String type, String phone, ApiCallback<ApiResponse<Void>> callback, Object tag) {
        ApiHelper.post("/api/code/send", callback, tag, "email", email, "type", type, "phone", phone);
    }
}
