/*
 * Takes the account expiry info that SpeedFragment asked for and has Navigator show the expiry
 * popup in the fragment's activity. Errors are dropped.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.ExpireBean;

class SpeedAccountInfoCallback extends ApiCallback<ApiResponse<ExpireBean>> {
    final SpeedFragment fragment;

    SpeedAccountInfoCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onSuccess(ApiResponse<ExpireBean> apiResponse) {
        // data is passed on unchecked, even when it is null; getActivity() returns null if the
        // fragment is detached when the response comes back.
        Navigator.showExpirePopup(this.fragment.getActivity(), apiResponse.data);
    }

    /**
     * Errors do nothing: no popup and no toast.
     */
    @Override
    public void onError(ApiError apiError) {
    }
}
