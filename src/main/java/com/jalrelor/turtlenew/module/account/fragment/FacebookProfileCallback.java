/*
 * Receives the JSON object returned by a Facebook Graph request made for LoginFragment and only
 * writes it to the log at error level.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
  final LoginFragment fragment;

  FacebookProfileCallback(LoginFragment loginFragment) {
    this.fragment = loginFragment;
  }

  @Override
  public void onCompleted(JSONObject object, GraphResponse response) {
    LogUtils.e(object.toString());
  }
}
