/*
 * Opens the share dialog for the share info given when the listener was built, and shows it in
 * ShareFragment's child fragment manager.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.jalrelor.turtlenew.entity.ShareInfoBean;
import com.jalrelor.turtlenew.module.main.dialog.ShareDialogFragment;

/**
 * The title's share action: opens the share sheet for the loaded share info.
 */
class ShareTitleClickListener implements View.OnClickListener {
    final ShareFragment fragment;
    /**
     * This field is final, so every click shares this same instance.
     */
    final ShareInfoBean shareInfo;

    ShareTitleClickListener(ShareFragment fragment, ShareInfoBean shareInfo) {
        this.fragment = fragment;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onClick(View view) {
        // "DIALOG_SHARE" is the tag the dialog gets in the child fragment manager.
        ShareDialogFragment.newInstance(shareInfo).show(fragment.getChildFragmentManager(), "DIALOG_SHARE");
    }
}
