/*
 * Binds LoginActivity's view fields by id and sends clicks on the two agreement links to its
 * onViewClicked, using ButterKnife's helpers. The one-argument constructor searches the window's
 * decor view, and each required lookup throws if its view is missing or has the wrong type. unbind
 * must be called once after binding: it nulls the activity's view fields, detaches both click
 * listeners and drops its own references.
 */
package com.jalrelor.turtlenew.module.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrelor.turtlenew.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View agreementView;
  private View ysAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'viewPager'", ViewPager.class);
    target.mCbLoginXieyi = Utils.findRequiredViewAsType(source, R.id.cb_login_xieyi, "field 'mCbLoginXieyi'", CheckBox.class);
    // The click views are kept in fields so that unbind can later remove the listeners set here.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new ServiceAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ys_agreement, "method 'onViewClicked'");
    ysAgreementView = view;
    view.setOnClickListener(new PrivacyAgreementClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // calling methods on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollIndicatorView = null;
    target.viewPager = null;
    target.mCbLoginXieyi = null;

    agreementView.setOnClickListener(null);
    agreementView = null;
    ysAgreementView.setOnClickListener(null);
    ysAgreementView = null;
  }
}
