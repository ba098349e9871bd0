/*
 * Callback that shows a non-cancelable loading dialog from onStart until onFinish and reports
 * errors through ToastUtil.showError instead of the plain toast.
 */
package com.jalrelor.turtlenew.api.callback;

import android.app.ProgressDialog;
import android.content.Context;

import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.util.ToastUtil;

public abstract class ProgressApiCallback<T> extends ApiCallback<T> {

    /**
     * One dialog per callback instance, built in the constructor, so the context passed in must be
     * able to host a dialog.
     */
    private final ProgressDialog dialog;

    public ProgressApiCallback(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }

    @Override
    public void onError(ApiError apiError) {
        ToastUtil.showError(apiError.getMessage());
    }
}
