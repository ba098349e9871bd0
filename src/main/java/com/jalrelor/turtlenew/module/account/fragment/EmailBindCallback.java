/*
 * Handles a successful email-bind reply. After a success toast, it stores the bound email and
 * password in the UserManager singleton, then posts EmailBindDelayRunnable, which pops the
 * fragment 1500 ms later.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.content.Context;
import android.os.Handler;

import com.jalrelor.turtlenew.api.callback.ProgressApiCallback;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.util.ToastUtil;

class EmailBindCallback extends ProgressApiCallback<ApiResponse<Void>> {
  final EmailBindFragment fragment;

  final String email;

  final String password;

  EmailBindCallback(EmailBindFragment fragment, Context context, String email, String password) {
    // The context is handed to ProgressApiCallback; onError is not overridden here, so failures
    // follow that base class.
    super(context);
    this.fragment = fragment;
    this.email = email;
    this.password = password;
  }

  @Override
  public void onSuccess(ApiResponse<Void> voidApiResponse) {
    ToastUtil.showSuccess("邮箱绑定成功");
    UserManager.getInstance().setEmail(email);
    UserManager.getInstance().setPassword(password);
    (new Handler()).postDelayed(new EmailBindDelayRunnable(EmailBindCallback.this), 1500);
  }
}
