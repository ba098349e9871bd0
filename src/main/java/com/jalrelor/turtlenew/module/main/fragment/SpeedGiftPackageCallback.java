/*
 * Result of SpeedFragment's gift-package request. On success it opens the gift-package popup in
 * the fragment's host activity with the returned GiftPackageShowBean. An error does nothing, so no
 * popup is shown.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.GiftPackageShowBean;

class SpeedGiftPackageCallback extends ApiCallback<ApiResponse<GiftPackageShowBean>> {
    final SpeedFragment fragment;

    SpeedGiftPackageCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onSuccess(ApiResponse<GiftPackageShowBean> apiResponse) {
        Navigator.showGiftPackagePopup(this.fragment.getActivity(), apiResponse.data);
    }

    @Override
    public void onError(ApiError apiError) {
    }
}
