package com.jalrelor.turtlenew.manager;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.callback.ResultCallback;

/**
 * Passes a plain answer (password reset, logout) to the caller; a logout also ends the local session.
 */
class UserResultCallback extends ApiCallback<ApiResponse<Void>> {
    final UserManager logout;
    final ResultCallback callback;

    UserResultCallback(UserManager logout, ResultCallback callback) {
        this.logout = logout;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiResponse<Void> apiResponse) {
        onResult(0, apiResponse.msg);
    }

    @Override
    public void onError(ApiError apiError) {
        onResult(apiError.getCode(), apiError.getMessage());
    }

    private void onResult(int code, String msg) {
        if (logout != null) {
            logout.clear();
        }
        callback.onResult(code, msg);
    }
}
