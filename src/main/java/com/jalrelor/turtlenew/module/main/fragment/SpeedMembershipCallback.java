/*
 * Result of SpeedFragment's membership request. On success it joins two string resources around
 * the returned title and shows that text through the fragment's activity dialog. An error shows
 * nothing.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.MemberShipBean;

class SpeedMembershipCallback extends ApiCallback<ApiResponse<MemberShipBean>> {
    final SpeedFragment fragment;

    SpeedMembershipCallback(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onSuccess(ApiResponse<MemberShipBean> apiResponse) {
        // The parts are joined directly, with no spaces added: the first resource text, then the
        // title, then the expiry resource text.
        this.fragment.showActivityDialog(this.fragment.getString(R.string.t_your_membership_will_be) + apiResponse.data.getTitle() + this.fragment.getString(R.string.t_expire));
    }

    @Override
    public void onError(ApiError apiError) {
    }
}
