/*
 * Result of SpeedFragment's activity request. On success it opens the activity popup in the
 * fragment's host activity with the returned ActivityBean. An error does nothing, so no popup
 * appears.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.ActivityBean;

class SpeedActivityCallback extends ApiCallback<ApiResponse<ActivityBean>> {
    final SpeedFragment fragment;

    SpeedActivityCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onSuccess(ApiResponse<ActivityBean> apiResponse) {
        Navigator.showActivityPopup(this.fragment.getActivity(), apiResponse.data);
    }

    @Override
    public void onError(ApiError apiError) {
    }
}
