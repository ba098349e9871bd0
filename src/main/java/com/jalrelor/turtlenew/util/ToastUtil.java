/*
 * Shows short toasts through the application context, so callers need no activity; every named
 * variant forwards to show and looks the same.
 */
package com.jalrelor.turtlenew.util;

import android.widget.Toast;

import com.jalrelor.turtlenew.base.BaseApplication;

public class ToastUtil {

    public static void show(String msg) {
        // Toast.makeText needs a thread with a Looper, so call these from the main thread.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showInfo(String msg) {
        show(msg);
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        show(msg);
    }
}
