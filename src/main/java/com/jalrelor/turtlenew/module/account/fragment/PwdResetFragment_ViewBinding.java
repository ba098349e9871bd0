/*
 * Binds the forgotten-password fragment's five views, giving the code button and the confirm
 * button click listener objects built from this binding and the target. Only those two views are
 * stored here, because unbind needs them to detach the listeners after clearing the fragment's
 * fields.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libracore.lib.widget.TimerButton;
import com.jalrelor.turtlenew.R;

public class PwdResetFragment_ViewBinding implements Unbinder {
  private PwdResetFragment target;

  private View tbCodeView;

  private View sbConfirmView;

  @UiThread
  public PwdResetFragment_ViewBinding(final PwdResetFragment target, View source) {
    this.target = target;

    View view;
    target.mEmailNameField = Utils.findRequiredViewAsType(source, R.id.et_email_name, "field 'mEmailNameField'", EditText.class);
    target.mNewPwdField = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'mNewPwdField'", EditText.class);
    target.mConfirmPwdField = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mConfirmPwdField'", EditText.class);
    // Found once and used twice: cast to TimerButton for mTimerButton, then given its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tb_code, "field 'mTimerButton' and method 'onViewClicked'");
    target.mTimerButton = Utils.castView(view, R.id.tb_code, "field 'mTimerButton'", TimerButton.class);
    tbCodeView = view;
    view.setOnClickListener(new PwdResetClickListener(this, target));
    target.mVerifyCodeField = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeField'", EditText.class);
    // The confirm button is bound for clicks only and gets no fragment field.
    view = Utils.findRequiredView(source, R.id.sb_confirm, "method 'onViewClicked'");
    sbConfirmView = view;
    view.setOnClickListener(new PwdResetConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdResetFragment target = this.target;
    // unbind works once; after target is set to null, the next call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailNameField = null;
    target.mNewPwdField = null;
    target.mConfirmPwdField = null;
    target.mTimerButton = null;
    target.mVerifyCodeField = null;

    // Each listener is removed before its view reference is dropped, so neither view keeps a
    // listener that points at this binding.
    tbCodeView.setOnClickListener(null);
    tbCodeView = null;
    sbConfirmView.setOnClickListener(null);
    sbConfirmView = null;
  }
}
