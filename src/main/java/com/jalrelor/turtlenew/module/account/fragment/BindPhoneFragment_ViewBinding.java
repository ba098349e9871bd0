/*
 * Connects BindPhoneFragment to its layout. Views that carry both a field and a handler are found
 * once with findRequiredView, cast into the fragment's field with castView, and kept here so
 * unbind can detach their listener. The verify-code field has no handler and is only looked up.
 * The phone field gets a TextWatcher instead of a click listener. unbind nulls every fragment
 * field, detaches each listener, and throws if the bindings were already cleared.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libracore.lib.widget.StateButton;
import com.libracore.lib.widget.TimerButton;
import com.jalrelor.turtlenew.R;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  private View etPhoneNumberView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher etPhoneNumberWatcher;

  private View tbCodeView;

  private View sbConfirmView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber' and method 'onEtPhoneNumberTextChanged'");
    // castView fails when the found view is not an EditText, naming the field in the failure.
    target.mEtPhoneNumber = Utils.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    etPhoneNumberView = view;
    etPhoneNumberWatcher = new BindPhoneNumberTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(etPhoneNumberWatcher);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tb_code, "field 'mTbCode' and method 'onTbCodeClicked'");
    target.mTbCode = Utils.castView(view, R.id.tb_code, "field 'mTbCode'", TimerButton.class);
    tbCodeView = view;
    view.setOnClickListener(new BindPhoneCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sb_confirm, "field 'mSbConfirm' and method 'onSbConfirmClicked'");
    target.mSbConfirm = Utils.castView(view, R.id.sb_confirm, "field 'mSbConfirm'", StateButton.class);
    sbConfirmView = view;
    view.setOnClickListener(new BindPhoneConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    // A second unbind finds target already null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mEtVerifyCode = null;
    target.mTbCode = null;
    target.mSbConfirm = null;

    ((TextView) etPhoneNumberView).removeTextChangedListener(etPhoneNumberWatcher);
    etPhoneNumberWatcher = null;
    etPhoneNumberView = null;
    tbCodeView.setOnClickListener(null);
    tbCodeView = null;
    sbConfirmView.setOnClickListener(null);
    sbConfirmView = null;
  }
}
