/*
 * Wires the login fragment to its layout. The constructor finds each required view in source,
 * casts and stores the ones the fragment keeps as fields, and attaches a focus or click listener
 * built from this binding and the target. Views that get a listener are also held in private
 * fields, which exist only so unbind can detach those listeners later. unbind undoes all of this
 * in one pass and works once per binding, because it clears target first and checks it on entry.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrelor.turtlenew.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats it as the sign that the bindings are
   * still live.
   */
  private LoginFragment target;

  /**
   * Each of these view fields is set only by the constructor and read only by unbind, which uses
   * it to remove the listener placed on that view.
   */
  private View viewLoginName;

  private View viewLoginPassword;

  private View viewEmailCancel;

  private View viewPasswordVisibility;

  private View viewFbLogin;

  private View viewAccountLogin;

  private View viewDeviceLoginButton;

  private View viewWechatLogin;

  private View viewDeviceLogin;

  private View viewPwdReset;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView fails when the id is missing from source, and the
    // description string names the field and method in that error. The two text fields get
    // separate focus listener classes instead of click listeners.
    view = Utils.findRequiredView(source, R.id.et_login_name, "field 'mEmailEditText' and method 'onEditFocusChange'");
    target.mEmailEditText = Utils.castView(view, R.id.et_login_name, "field 'mEmailEditText'", EditText.class);
    viewLoginName = view;
    view.setOnFocusChangeListener(new LoginFocusChangeListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_login_password, "field 'mPasswordEditText' and method 'onEditFocusChange'");
    target.mPasswordEditText = Utils.castView(view, R.id.et_login_password, "field 'mPasswordEditText'", EditText.class);
    viewLoginPassword = view;
    view.setOnFocusChangeListener(new LoginEditFocusListener(this, target));
    // The email and password icons are bound as fields only, with no listener, so no private view
    // field is kept for them.
    target.mIvEmailIc = Utils.findRequiredViewAsType(source, R.id.iv_email_ic, "field 'mIvEmailIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_email_cancel, "field 'mIvEmailCancel' and method 'onViewClicked'");
    target.mIvEmailCancel = Utils.castView(view, R.id.iv_email_cancel, "field 'mIvEmailCancel'", ImageView.class);
    viewEmailCancel = view;
    view.setOnClickListener(new EmailCancelClickListener(this, target));
    target.mIvEmailPassword = Utils.findRequiredViewAsType(source, R.id.iv_email_password, "field 'mIvEmailPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_password_visibility, "field 'mIvPasswordVisibility' and method 'onViewClicked'");
    target.mIvPasswordVisibility = Utils.castView(view, R.id.iv_password_visibility, "field 'mIvPasswordVisibility'", ImageView.class);
    viewPasswordVisibility = view;
    view.setOnClickListener(new PasswordVisibilityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_fb_login, "field 'mIvFbLogin' and method 'onViewClicked'");
    // castView checks the found view against TextView, so binding fails if the layout gives this
    // id a different widget type.
    target.mIvFbLogin = Utils.castView(view, R.id.iv_fb_login, "field 'mIvFbLogin'", TextView.class);
    viewFbLogin = view;
    view.setOnClickListener(new FacebookLoginClickListener(this, target));
    // From here on the views have only a click listener and no fragment field, so the private
    // field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.sb_account_login, "method 'onViewClicked'");
    viewAccountLogin = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sb_device_login, "method 'onViewClicked'");
    viewDeviceLoginButton = view;
    view.setOnClickListener(new DeviceLoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'onViewClicked'");
    viewWechatLogin = view;
    view.setOnClickListener(new WechatLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_device_login, "method 'onViewClicked'");
    viewDeviceLogin = view;
    view.setOnClickListener(new DeviceLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pwd_reset, "method 'onViewClicked'");
    viewPwdReset = view;
    view.setOnClickListener(new PwdResetLinkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means any later unbind call is rejected by the check above.
    this.target = null;

    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mIvEmailIc = null;
    target.mIvEmailCancel = null;
    target.mIvEmailPassword = null;
    target.mIvPasswordVisibility = null;
    target.mIvFbLogin = null;

    // Each listener is removed before its view reference is dropped, because once the reference is
    // null the listener can no longer be reached to detach it.
    viewLoginName.setOnFocusChangeListener(null);
    viewLoginName = null;
    viewLoginPassword.setOnFocusChangeListener(null);
    viewLoginPassword = null;
    viewEmailCancel.setOnClickListener(null);
    viewEmailCancel = null;
    viewPasswordVisibility.setOnClickListener(null);
    viewPasswordVisibility = null;
    viewFbLogin.setOnClickListener(null);
    viewFbLogin = null;
    viewAccountLogin.setOnClickListener(null);
    viewAccountLogin = null;
    viewDeviceLoginButton.setOnClickListener(null);
    viewDeviceLoginButton = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewDeviceLogin.setOnClickListener(null);
    viewDeviceLogin = null;
    viewPwdReset.setOnClickListener(null);
    viewPwdReset = null;
  }
}
