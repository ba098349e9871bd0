/*
 * Fills the shared popup from an ExpireBean given to newInstance: title, content, a jump button
 * labelled by the bean, and a close button.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.ExpireBean;

/**
 * The expire popup; its button opens the bean's jump target.
 */
public class ExpireDialog extends PopupDialog {
    ExpireBean expireBean;

    public static ExpireDialog newInstance(ExpireBean expireBean) {
        ExpireDialog dialog = new ExpireDialog();
        dialog.expireBean = expireBean;
        return dialog;
    }

    @Override
    protected void initViews(View view) {
        setText(view, R.id.tv_popup_title, expireBean.getTitle(), null);
        setText(view, R.id.tv_popup_content, expireBean.getContent(), null);
        // The button text is the bean's jump title; taps go to ExpireDialogJumpListener.
        setText(view, R.id.tv_popup_ok, expireBean.getJumpTitle(), new ExpireDialogJumpListener(this));
        // Close uses this dialog as its listener, so it only dismisses.
        setText(view, R.id.tv_popup_close, getString(R.string.home_close), this);
    }
}
