/*
 * Builds the activity popup from an ActivityBean handed to newInstance; the bean's title and
 * content fill two views, and three buttons get their own listener classes.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.view.View;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.ActivityBean;

/**
 * The activity popup: the server's title and content; each of its buttons closes it.
 */
public class ActionDialog extends PopupDialog {
    /**
     * Set directly by newInstance rather than through arguments; initViews reads it when the
     * dialog is created.
     */
    ActivityBean activityBean;

    public static ActionDialog newInstance(ActivityBean activityBean) {
        ActionDialog dialog = new ActionDialog();
        dialog.activityBean = activityBean;
        return dialog;
    }

    @Override
    protected void initViews(View view) {
        // A null listener leaves title and content without click handling.
        setText(view, R.id.tv_popup_title, activityBean.getTitle(), null);
        setText(view, R.id.tv_popup_content, activityBean.getContent(), null);
        setText(view, R.id.tv_popup_ok, getString(R.string.home_know), new ActionDialogDismissListener(this));
        setText(view, R.id.tv_popup_cancel, getString(R.string.home_cancel), new ActionDialogCancelListener(this));
        setText(view, R.id.tv_popup_close, getString(R.string.home_close), new ActionDialogCloseListener(this));
    }
}
