package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.manager.UserManager;

/**
 * Refreshes ProfileFragment's user views from UserManager after a user-info request completes.
 */
class ProfileUserInfoCallback implements ResultCallback {
    final ProfileFragment fragment;

    ProfileUserInfoCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, String msg) {
        // Any non-zero code leaves every view unchanged, and msg is never used.
        if (code == 0) {
            // The email binding hint is shown only while no email is set
            fragment.mTvEmailBind.setVisibility(ObjectUtils.isEmpty(UserManager.getInstance().getEmail()) ? View.VISIBLE : View.GONE);
            String username = UserManager.getInstance().getUsername();
            // The field is written only when the username is not empty. Otherwise the
            // text already shown stays.
            if (!ObjectUtils.isEmpty(username)) {
                fragment.mUsernameField.setText(username);
            }
            LogUtils.e(UserManager.getInstance().isNewsRead());
            // The read flag is fetched again here rather than reused, so the icon reflects
            // UserManager's value at this point.
            if (UserManager.getInstance().isNewsRead()) {
                fragment.mIvNews.setImageResource(R.drawable.icon_profile_news);
            } else {
                fragment.mIvNews.setImageResource(R.drawable.icon_profile_news_new);
            }
        }
    }
}
