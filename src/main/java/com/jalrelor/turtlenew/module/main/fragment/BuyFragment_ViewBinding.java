/*
 * Binds BuyFragment to its inflated layout: the constructor looks up each view by id, stores it in
 * the fragment's fields and attaches click listeners that forward to the fragment's handler
 * methods, while unbind undoes all of it. Every clickable view is also kept in a private field
 * here, because unbind needs it to detach the listener, even for a view the fragment has no field
 * for. The constructor must run on the UI thread once the layout exists, and unbind may be called
 * once; a second call throws IllegalStateException.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCRelativeLayout;
import com.jalrelor.turtlenew.R;

public class BuyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is what marks the bindings as
     * already cleared.
     */
    private BuyFragment target;

  /**
   * Views holding a click listener, kept only so unbind can remove the listener again.
   */
  private View viewTvToPay;

  private View viewRlCoupon;

  private View viewIvAd1;

  private View viewIvAd1Visibility;

  private View viewRlAlipay;

  private View viewRlWeichat;

  private View viewRlGooglePay;

  private View viewTvToBottom;

  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw at bind time, with the quoted text
    // naming the field in the error message.
    target.mListBuy = Utils.findRequiredViewAsType(source, R.id.list_buy, "field 'mListBuy'", RecyclerView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // Looked up once and then cast, because the same view fills a field and also receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'mTvToPay' and method 'tvToPayClick'");
    target.mTvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
    viewTvToPay = view;
    // ButterKnife's debouncing listener ignores further clicks on any bound view until a reset
    // posted to the main thread has run, so a quick double tap calls tvToPayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvToPayClick(v);
      }
    });

    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
    target.mIvPayText = Utils.findRequiredViewAsType(source, R.id.iv_pay_text, "field 'mIvPayText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'mRlCoupon' and method 'onCouponClicked'");
    target.mRlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
    viewRlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponClicked(v);
      }
    });

    // Both ad images call the same onViewClicked, so the view passed in is the only thing that
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_ad1, "field 'mIvAd1' and method 'onViewClicked'");
    target.mIvAd1 = Utils.castView(view, R.id.iv_ad1, "field 'mIvAd1'", ImageView.class);
    viewIvAd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_ad1_visibility, "field 'mIvAd1Visibility' and method 'onViewClicked'");
    target.mIvAd1Visibility = Utils.castView(view, R.id.iv_ad1_visibility, "field 'mIvAd1Visibility'", ImageView.class);
    viewIvAd1Visibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mRlAd1Bg = Utils.findRequiredViewAsType(source, R.id.rl_ad1_bg, "field 'mRlAd1Bg'", RCRelativeLayout.class);
    // The Alipay, WeChat and Google Pay rows all call payWayClick with their own view, which is
    // the only way that one method can tell the rows apart.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'payWayClick'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payWayClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_weichat, "field 'mRlWeichat' and method 'payWayClick'");
    target.mRlWeichat = Utils.castView(view, R.id.rl_weichat, "field 'mRlWeichat'", RelativeLayout.class);
    viewRlWeichat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payWayClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_google_pay, "field 'mRlGooglePay' and method 'payWayClick'");
    target.mRlGooglePay = Utils.castView(view, R.id.rl_google_pay, "field 'mRlGooglePay'", RelativeLayout.class);
    viewRlGooglePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payWayClick(v);
      }
    });

    // Plain View fields, so no cast is done.
    target.mViewAd1 = Utils.findRequiredView(source, R.id.view_ad1, "field 'mViewAd1'");
    target.mViewAd2 = Utils.findRequiredView(source, R.id.view_ad2, "field 'mViewAd2'");
    target.mViewAd3 = Utils.findRequiredView(source, R.id.view_ad3, "field 'mViewAd3'");
    target.mViewAd4 = Utils.findRequiredView(source, R.id.view_ad4, "field 'mViewAd4'");
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", NestedScrollView.class);
    // This view has a handler but no field, so this binding class holds the only reference unbind
    // uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_to_bottom, "method 'toBottomView'");
    viewTvToBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBottomView(v);
      }
    });

    // The list keeps the argument order of the Alipay, WeChat and Google Pay icons, so any index
    // into mPayWayList depends on this order.
    target.mPayWayList = Utils.listOf(
        Utils.findRequiredView(source, R.id.iv_alipay_click, "field 'mPayWayList'"), 
        Utils.findRequiredView(source, R.id.iv_wechat_click, "field 'mPayWayList'"), 
        Utils.findRequiredView(source, R.id.iv_google_pay_click, "field 'mPayWayList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding already counts as released before the fields below are nulled.
    this.target = null;

    // Nulling every field stops the fragment from holding views of a layout it no longer shows.
    target.mListBuy = null;
    target.mTvMoney = null;
    target.mTvToPay = null;
    target.mTvCouponNum = null;
    target.mIvPayText = null;
    target.mRlCoupon = null;
    target.mIvAd1 = null;
    target.mIvAd1Visibility = null;
    target.mRlAd1Bg = null;
    target.mRlAlipay = null;
    target.mRlWeichat = null;
    target.mRlGooglePay = null;
    target.mViewAd1 = null;
    target.mViewAd2 = null;
    target.mViewAd3 = null;
    target.mViewAd4 = null;
    target.mScrollLayout = null;
    target.mPayWayList = null;

    // Each anonymous listener captures the fragment, so removing it keeps the views from referring
    // back to the fragment after unbind.
    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
    viewRlCoupon.setOnClickListener(null);
    viewRlCoupon = null;
    viewIvAd1.setOnClickListener(null);
    viewIvAd1 = null;
    viewIvAd1Visibility.setOnClickListener(null);
    viewIvAd1Visibility = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewRlWeichat.setOnClickListener(null);
    viewRlWeichat = null;
    viewRlGooglePay.setOnClickListener(null);
    viewRlGooglePay = null;
    viewTvToBottom.setOnClickListener(null);
    viewTvToBottom = null;
  }
}
