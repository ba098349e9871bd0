/*
 * Binds the registration layout to the fragment's fields and listeners, and unbind undoes it. The
 * constructor looks up each required view by id, casts it into the matching fragment field and
 * attaches a focus or click listener. Views that get a listener are also kept here so unbind can
 * detach it. Construction belongs on the UI thread, and unbind works only once.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libracore.lib.widget.StateButton;
import com.libracore.lib.widget.TimerButton;
import com.jalrelor.turtlenew.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RegisterFragment target;

  /**
   * Each of the eight View fields holds a view that got a listener, kept only so unbind can clear
   * that listener.
   */
  private View emailFieldView;

  private View passwordFieldView;

  private View timerButtonView;

  private View verifyCodeFieldView;

  private View emailCancelView;

  private View passwordVisibilityView;

  private View registerConfirmView;

  private View inviteCodeFieldView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // All four text fields route focus changes to the same onEditFocusChange, each through its own
    // listener class.
    view = Utils.findRequiredView(source, R.id.et_email, "field 'mEmailField' and method 'onEditFocusChange'");
    target.mEmailField = Utils.castView(view, R.id.et_email, "field 'mEmailField'", EditText.class);
    emailFieldView = view;
    view.setOnFocusChangeListener(new RegisterEmailFocusListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mPasswordField' and method 'onEditFocusChange'");
    target.mPasswordField = Utils.castView(view, R.id.et_password, "field 'mPasswordField'", EditText.class);
    passwordFieldView = view;
    view.setOnFocusChangeListener(new RegisterPasswordFocusListener(this, target));
    // Unlike the text fields around it, the timer button gets a click listener, which routes
    // through RegisterTimerClickListener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tb_code, "field 'mTimerButton' and method 'onViewClicked'");
    target.mTimerButton = Utils.castView(view, R.id.tb_code, "field 'mTimerButton'", TimerButton.class);
    timerButtonView = view;
    view.setOnClickListener(new RegisterTimerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_verify_code, "field 'mVerifyCodeField' and method 'onEditFocusChange'");
    target.mVerifyCodeField = Utils.castView(view, R.id.et_verify_code, "field 'mVerifyCodeField'", EditText.class);
    verifyCodeFieldView = view;
    view.setOnFocusChangeListener(new RegisterVerifyCodeFocusListener(this, target));
    // These three icons carry no listener, so they are assigned directly and not kept for unbind.
    target.mIvEmailIc = Utils.findRequiredViewAsType(source, R.id.iv_email_ic, "field 'mIvEmailIc'", ImageView.class);
    target.mIvEmailPassword = Utils.findRequiredViewAsType(source, R.id.iv_email_password, "field 'mIvEmailPassword'", ImageView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    // The cancel icon, the visibility toggle and the confirm button all reach the same
    // onViewClicked, each through its own debouncing listener; only the view passed in tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_email_cancel, "field 'mIvEmailCancel' and method 'onViewClicked'");
    target.mIvEmailCancel = Utils.castView(view, R.id.iv_email_cancel, "field 'mIvEmailCancel'", ImageView.class);
    emailCancelView = view;
    view.setOnClickListener(new RegisterEmailCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_password_visibility, "field 'mIvPasswordVisibility' and method 'onViewClicked'");
    target.mIvPasswordVisibility = Utils.castView(view, R.id.iv_password_visibility, "field 'mIvPasswordVisibility'", ImageView.class);
    passwordVisibilityView = view;
    view.setOnClickListener(new RegisterPasswordVisibilityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sb_register_confirm, "field 'mSbRegisterConfirm' and method 'onViewClicked'");
    target.mSbRegisterConfirm = Utils.castView(view, R.id.sb_register_confirm, "field 'mSbRegisterConfirm'", StateButton.class);
    registerConfirmView = view;
    view.setOnClickListener(new RegisterConfirmClickListener(this, target));
    // The invite code icon and the invite cancel icon get no listener; only the invite code text
    // field does.
    target.mIvInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'mIvInviteCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_invite_code, "field 'mEtInviteCode' and method 'onEditFocusChange'");
    target.mEtInviteCode = Utils.castView(view, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
    inviteCodeFieldView = view;
    view.setOnFocusChangeListener(new RegisterInviteCodeFocusListener(this, target));
    target.mIvInviteCancel = Utils.findRequiredViewAsType(source, R.id.iv_invite_cancel, "field 'mIvInviteCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the lines below can still clear the
    // fragment's references.
    RegisterFragment target = this.target;
    // A second unbind call throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the fragment holds no view references after unbinding.
    target.mEmailField = null;
    target.mPasswordField = null;
    target.mTimerButton = null;
    target.mVerifyCodeField = null;
    target.mIvEmailIc = null;
    target.mIvEmailPassword = null;
    target.mIvCode = null;
    target.mIvEmailCancel = null;
    target.mIvPasswordVisibility = null;
    target.mSbRegisterConfirm = null;
    target.mIvInviteCode = null;
    target.mEtInviteCode = null;
    target.mIvInviteCancel = null;

    // Listeners are removed before the saved views are dropped, because each listener holds both
    // this binding and the fragment.
    emailFieldView.setOnFocusChangeListener(null);
    emailFieldView = null;
    passwordFieldView.setOnFocusChangeListener(null);
    passwordFieldView = null;
    timerButtonView.setOnClickListener(null);
    timerButtonView = null;
    verifyCodeFieldView.setOnFocusChangeListener(null);
    verifyCodeFieldView = null;
    emailCancelView.setOnClickListener(null);
    emailCancelView = null;
    passwordVisibilityView.setOnClickListener(null);
    passwordVisibilityView = null;
    registerConfirmView.setOnClickListener(null);
    registerConfirmView = null;
    inviteCodeFieldView.setOnFocusChangeListener(null);
    inviteCodeFieldView = null;
  }
}
