/*
 * Handles the share-info response for ShareFragment. It stores the returned bean on the fragment,
 * takes the accent title from its name, and loads its URL in the web view with the user's session
 * and account appended as query parameters. It then asks the fragment to refresh the share info.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.entity.ShareInfoBean;

class ShareInfoCallback extends ApiCallback<ApiResponse<ShareInfoBean>> {
    final ShareFragment fragment;

    ShareInfoCallback(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public void onSuccess(ApiResponse<ShareInfoBean> apiResponse) {
        // Stored first because the later calls read the bean back through the fragment's field.
        this.fragment.shareInfo = apiResponse.data;
        this.fragment.setAccentTitle(this.fragment.shareInfo.getName());
        this.fragment.mWebView.loadUrl(
                new StringBuilder().
                        append(this.fragment.shareInfo.getUrl()).
                        append("?session=").
                        append(UserManager.getInstance().getSession()).
                        append("&account=").
                        append(UserManager.getInstance().getAccount()).
                        toString());
        this.fragment.refreshShareInfo();
    }
}
