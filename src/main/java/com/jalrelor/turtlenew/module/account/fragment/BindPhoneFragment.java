/*
 * Screen for entering a phone number and an SMS code. The confirm button's enabled state follows
 * only whether the phone field is non-empty. The code button and the confirm button each re-run
 * the full phone checks when clicked, and confirm also rejects an empty code field.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.RegexUtils;
import com.libracore.lib.widget.StateButton;
import com.libracore.lib.widget.TimerButton;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.util.EditTextUtil;
import com.jalrelor.turtlenew.util.ToastUtil;

/**
 * Collects a phone number and SMS code. The phone number must pass RegexUtils.isMobileExact before the countdown
 * starts or a confirm goes further.
 */
public class BindPhoneFragment extends BaseTitleFragment {

  @BindView(R.id.et_phone_number)
  EditText mEtPhoneNumber;
  @BindView(R.id.et_verify_code)
  EditText mEtVerifyCode;
  @BindView(R.id.tb_code)
  TimerButton mTbCode;
  @BindView(R.id.sb_confirm)
  StateButton mSbConfirm;

  /**
   * Factory with empty arguments, since the screen needs no input from its caller.
   */
  public static BindPhoneFragment newInstance() {
    Bundle args = new Bundle();
    BindPhoneFragment fragment = new BindPhoneFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getContentLayout() {
    return R.layout.fragment_bind_phone;
  }

  @Override
  protected void initViews(View view) {
    super.initViews(view);
    setAccentTitle("填写手机号码");
  }

  /**
   * Runs after each change to the phone text, so clearing the field disables confirm at once.
   */
  @OnTextChanged(value = R.id.et_phone_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onEtPhoneNumberTextChanged(Editable editable) {
    //按钮只验证是否输入电话号码
    mSbConfirm.setEnabled(!EditTextUtil.isEmpty(mEtPhoneNumber));
  }

  @OnClick(R.id.tb_code)
  public void onTbCodeClicked() {
    // The empty check runs first, so RegexUtils.isMobileExact never sees empty text.
    if (EditTextUtil.isEmpty(mEtPhoneNumber)) {
      ToastUtil.show("请输入手机号");
      return;
    }

    // Only a number that passes both checks reaches startCountdown. A failed check shows a toast
    // and leaves the timer button idle.
    if (!RegexUtils.isMobileExact(EditTextUtil.getText(mEtPhoneNumber))) {
      ToastUtil.show("手机号码输入有误，请重新输入");
      return;
    }

    //开始倒计时
    mTbCode.startCountdown();
  }

  @OnClick(R.id.sb_confirm)
  public void onSbConfirmClicked() {
    // Checks run in a fixed order: phone present, phone valid, code present. The first failure
    // shows its toast and stops, so an empty phone with an empty code reports only the phone.
    if (EditTextUtil.isEmpty(mEtPhoneNumber)) {
      ToastUtil.show("请输入手机号");
      return;
    }

    if (!RegexUtils.isMobileExact(EditTextUtil.getText(mEtPhoneNumber))) {
      ToastUtil.show("手机号码输入有误，请重新输入");
      return;
    }

    if (EditTextUtil.isEmpty(mEtVerifyCode)) {
      ToastUtil.show("请输入短信验证码");
      return;
    }
  }
}
