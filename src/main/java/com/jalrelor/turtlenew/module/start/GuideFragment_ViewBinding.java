/*
 * Binds GuideFragment's banner and enter button by id, and routes the button's clicks through
 * GuideEnterClickListener, which holds this binding and the fragment. The button view is kept so
 * that unbind can detach its listener. unbind clears the fields and the listener, and throws
 * IllegalStateException if called twice.
 */
package com.jalrelor.turtlenew.module.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.libracore.lib.widget.StateButton;
import com.jalrelor.turtlenew.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View guideEnterView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    target.mBannerGuideBackground = Utils.findRequiredViewAsType(source, R.id.banner_guide_background, "field 'mBannerGuideBackground'", BGABanner.class);
    // The description names both the field and the click method, and it appears in the error if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_guide_enter, "field 'mBtnGuideEnter' and method 'onViewClicked'");
    target.mBtnGuideEnter = Utils.castView(view, R.id.btn_guide_enter, "field 'mBtnGuideEnter'", StateButton.class);
    guideEnterView = view;
    view.setOnClickListener(new GuideEnterClickListener(this, target));

  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerGuideBackground = null;
    target.mBtnGuideEnter = null;

    // The listener is detached from the kept view because the target fields are already null at
    // this point.
    guideEnterView.setOnClickListener(null);
    guideEnterView = null;
  }
}
