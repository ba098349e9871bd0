/*
 * Second step of the start init: stores the home data and then loads the config, carrying the home
 * bean forward to InitConfigCallback.
 */
package com.jalrelor.turtlenew.manager;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.HomeInitBean;

class HomeInitDataCallback extends ApiCallback<ApiResponse<HomeInitBean>> {
    final AppSettings settings;

    HomeInitDataCallback(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onSuccess(ApiResponse<HomeInitBean> apiResponse) {
        // Caches the home data under "homeInitBean" before the config request, so it is there even
        // if that request fails.
        CacheDoubleUtils.getInstance().put("homeInitBean", apiResponse.data);
        settings.loadConfig(new InitConfigCallback(settings, apiResponse.data));
    }

    @Override
    public void onError(ApiError apiError) {
        // Errors end the chain here, and the config is never requested.
        settings.reportError(apiError.getCode(), apiError.getMessage());
    }
}
