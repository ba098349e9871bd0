/*
 * Reacts to a logout result by ignoring code and msg, first telling the profile fragment it is
 * logged out, then handing its activity to the post-logout navigation.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.navigation.Navigator;

class LogoutCallback implements ResultCallback {
  final ProfileFragment fragment;

  LogoutCallback(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int code, String msg) {
    fragment.onLoggedOut();
    Navigator.navigateAfterLogout(fragment.getActivity());
  }
}
