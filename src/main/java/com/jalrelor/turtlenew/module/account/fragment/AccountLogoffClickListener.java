/*
 * Click handler from the account settings fragment that, whichever view was clicked, opens the
 * main screen from the fragment's host activity.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;

class AccountLogoffClickListener implements View.OnClickListener {
  final AccountSettingFragment fragment;

  AccountLogoffClickListener(AccountSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Navigator.openMain(fragment.getActivity());
  }
}
