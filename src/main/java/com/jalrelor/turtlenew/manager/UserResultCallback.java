/*
 * Relays answers that carry no data. When it is given a manager, it clears the local user, whether
 * the server succeeds or fails.
 */
package com.jalrelor.turtlenew.manager;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.callback.ResultCallback;

/**
 * Passes a plain answer (password reset, logout) to the caller; a logout also ends the local session.
 */
class UserResultCallback extends ApiCallback<ApiResponse<Void>> {
    final UserManager manager;
    final ResultCallback callback;

    UserResultCallback(UserManager manager, ResultCallback callback) {
        this.manager = manager;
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
        if (manager != null) {
            // Clears before calling back, so the caller already sees the logged-out state.
            manager.clear();
        }
        // callback must be non-null; unlike UserLoadCallback, it is not checked here.
        callback.onResult(code, msg);
    }
}
