/*
 * First step of the start init: caches the init data and then requests the home data. On failure
 * it reports to AppSettings and the chain stops.
 */
package com.jalrelor.turtlenew.manager;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.jalrelor.turtlenew.api.account.AccountApi;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.InitBean;

class InitDataCallback extends ApiCallback<ApiResponse<InitBean>> {
    final AppSettings settings;

    InitDataCallback(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onSuccess(ApiResponse<InitBean> apiResponse) {
        // Cached under "initbean", which is not the same key as the home data's "homeInitBean".
        CacheDoubleUtils.getInstance().put("initbean", apiResponse.data);
        AccountApi.getHomeInit(new HomeInitDataCallback(settings), "base");
    }

    @Override
    public void onError(ApiError apiError) {
        settings.reportError(apiError.getCode(), apiError.getMessage());
    }
}
