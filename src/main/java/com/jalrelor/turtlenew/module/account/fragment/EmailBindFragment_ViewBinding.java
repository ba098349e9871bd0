/*
 * Connects EmailBindFragment to its layout. Four EditText fields and the timer button are assigned
 * into the fragment, and click listeners go on the timer button and the confirm button. The
 * confirm button is kept only here, because the fragment receives no field for it. unbind reverses
 * all of this once and throws on a second call.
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

public class EmailBindFragment_ViewBinding implements Unbinder {
  private EmailBindFragment target;

  private View tbCodeView;

  private View sbConfirmView;

  @UiThread
  public EmailBindFragment_ViewBinding(final EmailBindFragment target, View source) {
    this.target = target;

    View view;
    target.mEmailNameField = Utils.findRequiredViewAsType(source, R.id.et_email_name, "field 'mEmailNameField'", EditText.class);
    target.mNewPwdField = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'mNewPwdField'", EditText.class);
    target.mConfirmPwdField = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mConfirmPwdField'", EditText.class);
    // The timer button is both a fragment field and a click target, so it is found once and then
    // cast rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tb_code, "field 'mTimerButton' and method 'onViewClicked'");
    target.mTimerButton = Utils.castView(view, R.id.tb_code, "field 'mTimerButton'", TimerButton.class);
    tbCodeView = view;
    view.setOnClickListener(new EmailBindCodeClickListener(this, target));
    target.mVerifyCodeField = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mVerifyCodeField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_confirm, "method 'onViewClicked'");
    sbConfirmView = view;
    view.setOnClickListener(new EmailBindClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailBindFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailNameField = null;
    target.mNewPwdField = null;
    target.mConfirmPwdField = null;
    target.mTimerButton = null;
    target.mVerifyCodeField = null;

    // Listeners are detached before the view references are dropped, so the views stop holding
    // listeners that were built from this binding and the fragment.
    tbCodeView.setOnClickListener(null);
    tbCodeView = null;
    sbConfirmView.setOnClickListener(null);
    sbConfirmView = null;
  }
}
