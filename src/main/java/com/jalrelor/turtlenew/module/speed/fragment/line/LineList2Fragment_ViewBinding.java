/*
 * Binds LineList2Fragment's list and empty-state views from the layout by id, and clears them
 * again. The constructor fills mListLine and mLlEmpty and fails if a required view is missing or
 * has the wrong type. unbind nulls both fields and works only once, because a second call throws
 * IllegalStateException.
 */
package com.jalrelor.turtlenew.module.speed.fragment.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrelor.turtlenew.R;

public class LineList2Fragment_ViewBinding implements Unbinder {
  private LineList2Fragment target;

  @UiThread
  public LineList2Fragment_ViewBinding(LineList2Fragment target, View source) {
    this.target = target;

    target.mListLine = Utils.findRequiredViewAsType(source, R.id.list_line, "field 'mListLine'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineList2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLine = null;
    target.mLlEmpty = null;
  }
}
