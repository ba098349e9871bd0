/*
 * Shared by the login paths, with login true, and by user-info loads, with login false.
 */
package com.jalrelor.turtlenew.manager;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.entity.UserBean;

/**
 * Hands a user answer (login, register, user info) to UserManager and then to the caller.
 */
class UserLoadCallback extends ApiCallback<ApiResponse<UserBean>> {
    final UserManager manager;
    final ResultCallback callback;
    final boolean login;

    UserLoadCallback(UserManager manager, ResultCallback callback, boolean login) {
        this.manager = manager;
        this.callback = callback;
        this.login = login;
    }

    @Override
    public void onSuccess(ApiResponse<UserBean> apiResponse) {
        // register passes a null manager, so a registration stores no user and no session.
        if (manager != null) {
            manager.onUserLoaded(apiResponse.data, login);
        }
        if (callback != null) {
            // Runs after onUserLoaded, so the caller sees the new user already stored. The code is
            // always 0 here.
            callback.onResult(0, apiResponse.msg);
        }
    }

    @Override
    public void onError(ApiError apiError) {
        // On error, nothing stored is changed.
        if (callback != null) {
            callback.onResult(apiError.getCode(), apiError.getMessage());
        }
    }
}
