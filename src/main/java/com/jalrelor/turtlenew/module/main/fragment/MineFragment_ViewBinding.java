/*
 * Binds MineFragment to its layout: five fields are filled by id, and eleven clickable views each
 * get a listener that calls the fragment's onViewClicked with the clicked view, which is how that
 * single handler tells them apart. Each clickable view is kept in a private field here because the
 * fragment has no field for it, and unbind needs it to detach the listener. The constructor must
 * run on the UI thread once the layout is inflated; unbind clears the fragment's fields and the
 * listeners, and throws IllegalStateException if called a second time.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrelor.turtlenew.R;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MineFragment target;

  /**
   * Kept only for unbind, like the other listener-bearing views below.
   */
  private View viewTvSetting;

  private View viewTvOrder;

  private View viewTvCoupon;

  private View viewIvOther;

  private View viewTvQrcode;

  private View viewTvHelp;

  private View viewIvVipTimeBg;

  private View viewTvPermission;

  private View viewTvOther;

  private View viewTvInvite;

  private View viewTvAbout;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has another class; the
    // quoted text names the field in the error.
    target.mTvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvVipTime'", TextView.class);
    target.mBannerMine = Utils.findRequiredViewAsType(source, R.id.banner_mine, "field 'mBannerMine'", Banner.class);
    target.mCardBanner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'mCardBanner'", CardView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    viewTvSetting = view;
    // ButterKnife's debouncing listener drops further clicks on any bound view until a reset
    // posted to the main thread runs, and onViewClicked adds its own per-view DebouncingUtils
    // check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_other, "method 'onViewClicked'");
    viewIvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_qrcode, "method 'onViewClicked'");
    viewTvQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_vip_time_bg, "method 'onViewClicked'");
    viewIvVipTimeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_permission, "method 'onViewClicked'");
    viewTvPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onViewClicked'");
    viewTvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    viewTvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The ids bound here are the ones listed in onViewClicked's annotation; a click reaches a page
    // only if its id also has a case in that method's switch.
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewTvAbout = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the binding already counts as released.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout.
    target.mTvVipTime = null;
    target.mBannerMine = null;
    target.mCardBanner = null;
    target.mTvUserName = null;
    target.mIvDot = null;

    // Listeners capture the fragment, so each is removed before its view reference is dropped.
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewIvOther.setOnClickListener(null);
    viewIvOther = null;
    viewTvQrcode.setOnClickListener(null);
    viewTvQrcode = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewIvVipTimeBg.setOnClickListener(null);
    viewIvVipTimeBg = null;
    viewTvPermission.setOnClickListener(null);
    viewTvPermission = null;
    viewTvOther.setOnClickListener(null);
    viewTvOther = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
  }
}
