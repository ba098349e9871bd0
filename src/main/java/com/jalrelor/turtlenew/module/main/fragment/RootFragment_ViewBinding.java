/*
 * Binds RootFragment's container, three tab icons and dot view to the layout and attaches a click
 * listener to each tab icon; unbind later clears those fields and listeners.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrelor.turtlenew.R;

public class RootFragment_ViewBinding implements Unbinder {
  private RootFragment target;

  /**
   * The three tab icons are kept here so that unbind can remove their listeners.
   */
  private View viewHome;

  private View viewMine;

  private View viewMeal;

  @UiThread
  public RootFragment_ViewBinding(final RootFragment target, View source) {
    this.target = target;

    View view;
    // The container and the dot view are only assigned; neither gets a listener.
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    // Each tab icon is found once and cast to ImageView, so the same view becomes the field and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'mIvHome' and method 'onMIvHomeClicked'");
    target.mIvHome = Utils.castView(view, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    viewHome = view;
    view.setOnClickListener(new RootHomeClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_meal, "field 'mIvMeal' and method 'onMIvMealClicked'");
    target.mIvMeal = Utils.castView(view, R.id.iv_meal, "field 'mIvMeal'", ImageView.class);
    viewMeal = view;
    view.setOnClickListener(new RootMealClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_mine, "field 'mIvMine' and method 'onMIvMineClicked'");
    target.mIvMine = Utils.castView(view, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    viewMine = view;
    view.setOnClickListener(new RootMineClickListener(this, target));
    target.mIvDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RootFragment target = this.target;
    // Throws on a second call, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;
    target.mIvHome = null;
    target.mIvMeal = null;
    target.mIvMine = null;
    target.mIvDot = null;

    // Removing the listeners means taps on these icons do nothing after unbind.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewMeal.setOnClickListener(null);
    viewMeal = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
