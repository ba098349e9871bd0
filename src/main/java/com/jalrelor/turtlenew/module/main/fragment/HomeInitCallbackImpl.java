package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.module.start.HomeInitCallback;
import com.jalrelor.turtlenew.module.start.HomeInitTask;

/**
 * Tells NetErrorFragment that the home initialisation has finished, whatever its outcome.
 */
class HomeInitCallbackImpl implements HomeInitCallback {
  final NetErrorFragment fragment;

  HomeInitCallbackImpl(NetErrorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoginStatus(HomeInitTask task, int code, String msg, HomeInitBean result) {
    // code, msg and result are all ignored. The fragment is notified on success and on failure
    // alike.
    fragment.onHomeInitFinished();
  }
}
