/*
 * Binds the launcher image and the skip text of the launcher fragment and sends clicks on both to
 * its onViewClicked; unbind undoes all of it. The constructor keeps the two views so that unbind
 * can detach the listeners it attached.
 */
package com.jalrelor.turtlenew.module.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrelor.turtlenew.R;

public class LauncherFragment_ViewBinding implements Unbinder {
  private LauncherFragment target;

  private View launcherView;

  private View launcherCloseView;

  @UiThread
  public LauncherFragment_ViewBinding(final LauncherFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing; castView then checks the type, and the quoted text
    // names the field and method in any error.
    view = Utils.findRequiredView(source, R.id.iv_launcher, "field 'mIvLauncher' and method 'onViewClicked'");
    target.mIvLauncher = Utils.castView(view, R.id.iv_launcher, "field 'mIvLauncher'", ImageView.class);
    launcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_launcher_close, "field 'mTvLauncherClose' and method 'onViewClicked'");
    target.mTvLauncherClose = Utils.castView(view, R.id.tv_launcher_close, "field 'mTvLauncherClose'", TextView.class);
    launcherCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherFragment target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLauncher = null;
    target.mTvLauncherClose = null;

    // The anonymous listeners hold the fragment, so removing them drops that reference from the
    // views.
    launcherView.setOnClickListener(null);
    launcherView = null;
    launcherCloseView.setOnClickListener(null);
    launcherCloseView = null;
  }
}
