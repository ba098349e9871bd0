/*
 * Adapts the config request result for AppSettings.onConfigLoaded, which stores the config and
 * passes the code and message to the caller and the settings callback.
 */
package com.jalrelor.turtlenew.manager;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.entity.ConfigBean;

class ConfigLoadCallback extends ApiCallback<ApiResponse<ConfigBean>> {
    final AppSettings settings;
    final ResultCallback callback;

    ConfigLoadCallback(AppSettings settings, ResultCallback callback) {
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiResponse<ConfigBean> apiResponse) {
        // Reports code 0 on success, even if data is null; a null config leaves the stored one in
        // place.
        settings.onConfigLoaded(apiResponse.data, callback, 0, apiResponse.msg);
    }

    @Override
    public void onError(ApiError apiError) {
        // On error, passes null so that the earlier config is kept, together with the API code and
        // message.
        settings.onConfigLoaded(null, callback, apiError.getCode(), apiError.getMessage());
    }
}
