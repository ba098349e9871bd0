/*
 * Connects AccountSettingFragment to its inflated layout. The constructor looks up the three text
 * views by id and assigns them straight into the fragment's fields. It then attaches a click
 * listener to each of the three clickable rows and keeps those views so unbind can detach the
 * listeners. unbind clears the fragment's fields and the listeners and may run only once; a second
 * call throws IllegalStateException.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrelor.turtlenew.R;

public class AccountSettingFragment_ViewBinding implements Unbinder {
  private AccountSettingFragment target;

  private View lyBindEmailView;

  private View lyChangePwdView;

  private View tvAccountLogoutView;

  @UiThread
  public AccountSettingFragment_ViewBinding(final AccountSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view is not a
    // TextView, and the quoted text names the field in that failure.
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'mTvBindWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_bind_email, "method 'onViewClicked'");
    lyBindEmailView = view;
    // The listener is built from this binding and the fragment, so it must be detached in unbind
    // to release both.
    view.setOnClickListener(new AccountSettingBindEmailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ly_change_pwd, "method 'onViewClicked'");
    lyChangePwdView = view;
    view.setOnClickListener(new AccountSettingChangePwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_logout, "method 'onViewClicked'");
    tvAccountLogoutView = view;
    view.setOnClickListener(new AccountSettingLogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any repeat call hit the check above.
    this.target = null;

    target.mTvEmail = null;
    target.mTvTime = null;
    target.mTvBindWechat = null;

    lyBindEmailView.setOnClickListener(null);
    lyBindEmailView = null;
    lyChangePwdView.setOnClickListener(null);
    lyChangePwdView = null;
    tvAccountLogoutView.setOnClickListener(null);
    tvAccountLogoutView = null;
  }
}
