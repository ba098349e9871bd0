/*
 * Passes each finished edit of the phone number field to BindPhoneFragment. The two other
 * TextWatcher hooks are left empty.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class BindPhoneNumberTextWatcher implements TextWatcher {
  final BindPhoneFragment_ViewBinding binding;

  final BindPhoneFragment fragment;

  BindPhoneNumberTextWatcher(BindPhoneFragment_ViewBinding binding, BindPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Runs after every change, with the field's full current text.
    fragment.onEtPhoneNumberTextChanged(s);
  }
}
