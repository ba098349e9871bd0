/*
 * Binds the password-change fragment's five views and routes clicks on the code button and the
 * confirm button to listener objects built from this binding and the target. Only those two views
 * are kept in private fields, so unbind can remove their listeners after nulling the fragment's
 * fields.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libracore.lib.widget.TimerButton;
import com.jalrelor.turtlenew.R;

public class PwdChangeFragment_ViewBinding implements Unbinder {
  private PwdChangeFragment target;

  private View tbCodeView;

  private View sbConfirmView;

  @UiThread
  public PwdChangeFragment_ViewBinding(final PwdChangeFragment target, View source) {
    this.target = target;

    View view;
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.tv_email_name, "field 'mEmailText'", TextView.class);
    target.mPwdNewEdit = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'mPwdNewEdit'", EditText.class);
    target.mPwdConfirmEdit = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mPwdConfirmEdit'", EditText.class);
    // tb_code is both a field and a click source, so it is found once, cast to TimerButton, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tb_code, "field 'mTimerButton' and method 'onViewClicked'");
    target.mTimerButton = Utils.castView(view, R.id.tb_code, "field 'mTimerButton'", TimerButton.class);
    tbCodeView = view;
    view.setOnClickListener(new PwdChangeClickListener(this, target));
    target.mVerifyCodeField = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeField'", EditText.class);
    // sb_confirm has no fragment field; sbConfirmView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.sb_confirm, "method 'onViewClicked'");
    sbConfirmView = view;
    view.setOnClickListener(new PwdChangeConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdChangeFragment target = this.target;
    // Nulling target right after this check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailText = null;
    target.mPwdNewEdit = null;
    target.mPwdConfirmEdit = null;
    target.mTimerButton = null;
    target.mVerifyCodeField = null;

    // Listeners are detached through the stored views, since the fragment fields were already
    // cleared above.
    tbCodeView.setOnClickListener(null);
    tbCodeView = null;
    sbConfirmView.setOnClickListener(null);
    sbConfirmView = null;
  }
}
