/*
 * Connects a SpeedFragment to the views of its layout and later disconnects it. The constructor
 * looks up each view by id inside source and writes it into a field of the fragment. For ten of
 * those views it also attaches a click listener built from this binding and the fragment, and
 * keeps the view in a private holder. unbind reverses that work: it clears the stored fragment,
 * nulls all 48 view fields on it, then detaches and drops each holder's listener. Construction
 * must come first, and unbind may run only once per binding, since a second call throws.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.gcssloop.widget.RCRelativeLayout;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.module.main.widget.CloudView;
import com.jalrelor.turtlenew.widget.ObservableScrollView;
import com.youth.banner.Banner;

public class SpeedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is set in the constructor and cleared by unbind,
   * which uses null here to detect a repeated call.
   */
  private SpeedFragment target;

  /**
   * Each holder keeps the untyped view that received a click listener so unbind can detach it. The
   * holders are non-null from the end of construction until unbind.
   */
  private View speedViewHolder;

  private View tvOpenSpeedHolder;

  private View rlSpeedSignHolder;

  private View ivAd1Holder;

  private View ivAd1VisibilityHolder;

  private View llSpeedSelectLineHolder;

  private View llSpeedSelectTypeHolder;

  private View ivCloseHolder;

  private View ivScanHolder;

  private View rlSpeedLeftHolder;

  /**
   * Runs on the UI thread, with source as the view tree that is searched. Every lookup is
   * required: if an id is missing, or a view is not of the cast type, ButterKnife throws at once
   * and puts the description string, such as field 'mTypeText', in the message.
   */
  @UiThread
  public SpeedFragment_ViewBinding(final SpeedFragment target, View source) {
    this.target = target;

    // Reused scratch variable. For each clickable id it holds the found view so the same object
    // can be cast into the fragment field, stored as a holder and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.speed_view, "field 'mSpeedView' and method 'onViewClicked'");
    target.mSpeedView = Utils.castView(view, R.id.speed_view, "field 'mSpeedView'", CloudView.class);
    speedViewHolder = view;
    // The listener is built with both this binding and the fragment. Which handler it calls is up
    // to its own class, while the description string only names onViewClicked for the error
    // message.
    view.setOnClickListener(new SpeedViewClickListener(this, target));
    // Views without click handling are found and cast in one call and get no holder, because
    // unbind only needs to null their fields.
    target.mSelectLineText = Utils.findRequiredViewAsType(source, R.id.tv_speed_seletc_line, "field 'mSelectLineText'", TextView.class);
    target.mLineNameText = Utils.findRequiredViewAsType(source, R.id.tv_speed_line_name, "field 'mLineNameText'", TextView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.tv_speed_type, "field 'mTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_speed_sign, "field 'mRlSpeedSign' and method 'onViewClicked'");
    target.mRlSpeedSign = Utils.castView(view, R.id.rl_speed_sign, "field 'mRlSpeedSign'", RelativeLayout.class);
    rlSpeedSignHolder = view;
    view.setOnClickListener(new SpeedSignClick(this, target));
    target.mLottieBottom = Utils.findRequiredViewAsType(source, R.id.lottie_bottom, "field 'mLottieBottom'", LottieAnimationView.class);
    target.mScMainSpeed = Utils.findRequiredViewAsType(source, R.id.sc_main_speed, "field 'mScMainSpeed'", ObservableScrollView.class);
    target.mIvScShopping = Utils.findRequiredViewAsType(source, R.id.iv_sc_shopping, "field 'mIvScShopping'", ImageView.class);
    target.mSpeedBannerOne = Utils.findRequiredViewAsType(source, R.id.speed_banner_one, "field 'mSpeedBannerOne'", Banner.class);
    target.mSpeedBannerTwo = Utils.findRequiredViewAsType(source, R.id.speed_banner_two, "field 'mSpeedBannerTwo'", Banner.class);
    target.mIvTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'mIvTitleBg'", ImageView.class);
    // The ad image and its visibility toggle each get their own listener class, so the two clicks
    // stay distinct even though both descriptions name onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_ad1, "field 'mIvAd1' and method 'onViewClicked'");
    target.mIvAd1 = Utils.castView(view, R.id.iv_ad1, "field 'mIvAd1'", ImageView.class);
    ivAd1Holder = view;
    view.setOnClickListener(new SpeedAd1Click(this, target));
    view = Utils.findRequiredView(source, R.id.iv_ad1_visibility, "field 'mIvAd1Visibility' and method 'onViewClicked'");
    target.mIvAd1Visibility = Utils.castView(view, R.id.iv_ad1_visibility, "field 'mIvAd1Visibility'", ImageView.class);
    ivAd1VisibilityHolder = view;
    view.setOnClickListener(new SpeedAd1VisibilityClick(this, target));
    target.mRlAd1Bg = Utils.findRequiredViewAsType(source, R.id.rl_ad1_bg, "field 'mRlAd1Bg'", RelativeLayout.class);
    target.mTvExclusiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_title, "field 'mTvExclusiveTitle'", TextView.class);
    target.mTvExclusiveSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_sub_title, "field 'mTvExclusiveSubTitle'", TextView.class);
    target.mIvTaocan = Utils.findRequiredViewAsType(source, R.id.iv_taocan, "field 'mIvTaocan'", ImageView.class);
    target.mTvExclusivePackageTitle = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_package_title, "field 'mTvExclusivePackageTitle'", TextView.class);
    target.mTvExclusivePackageContext = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_package_context, "field 'mTvExclusivePackageContext'", TextView.class);
    target.mTvExclusivePackageContextTwo = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_package_context_two, "field 'mTvExclusivePackageContextTwo'", TextView.class);
    target.mIvGoBuy = Utils.findRequiredViewAsType(source, R.id.iv_go_buy, "field 'mIvGoBuy'", ImageView.class);
    target.mIvWelfare = Utils.findRequiredViewAsType(source, R.id.iv_welfare, "field 'mIvWelfare'", ImageView.class);
    target.mTvExclusiveWelfare = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_welfare, "field 'mTvExclusiveWelfare'", TextView.class);
    target.mTvExclusiveWelfareContext = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_welfare_context, "field 'mTvExclusiveWelfareContext'", TextView.class);
    target.mTvExclusiveWelfareContextTwo = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_welfare_context_two, "field 'mTvExclusiveWelfareContextTwo'", TextView.class);
    target.mIvGoWelfare = Utils.findRequiredViewAsType(source, R.id.iv_go_welfare, "field 'mIvGoWelfare'", ImageView.class);
    target.mTvHotRecommend = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend, "field 'mTvHotRecommend'", TextView.class);
    target.mTvGoMore = Utils.findRequiredViewAsType(source, R.id.tv_go_more, "field 'mTvGoMore'", TextView.class);
    target.mTvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'mTvRecommendContent'", TextView.class);
    target.mIvNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'mIvNews'", ImageView.class);
    target.mTvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'mTvNewTitle'", TextView.class);
    target.mTvNewContent = Utils.findRequiredViewAsType(source, R.id.tv_new_content, "field 'mTvNewContent'", TextView.class);
    target.mLlNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'mLlNews'", LinearLayout.class);
    target.mIvOfficialAccount = Utils.findRequiredViewAsType(source, R.id.iv_official_account, "field 'mIvOfficialAccount'", ImageView.class);
    target.mTvOfficialAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_official_account_title, "field 'mTvOfficialAccountTitle'", TextView.class);
    target.mTvOfficialAccountContent = Utils.findRequiredViewAsType(source, R.id.tv_official_account_content, "field 'mTvOfficialAccountContent'", TextView.class);
    target.mLlOfficialAccount = Utils.findRequiredViewAsType(source, R.id.ll_official_account, "field 'mLlOfficialAccount'", LinearLayout.class);
    target.mIvHelpCenter = Utils.findRequiredViewAsType(source, R.id.iv_help_center, "field 'mIvHelpCenter'", ImageView.class);
    target.mTvHelpCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_center_title, "field 'mTvHelpCenterTitle'", TextView.class);
    target.mTvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'mTvHelpCenter'", TextView.class);
    target.mLlHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'mLlHelpCenter'", LinearLayout.class);
    target.mTvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'mTvLoginTime'", TextView.class);
    target.mShareImageView = Utils.findRequiredViewAsType(source, R.id.iv_go_share, "field 'mShareImageView'", ImageView.class);
    target.mRlSpeedTitle = Utils.findRequiredViewAsType(source, R.id.rl_speed_title, "field 'mRlSpeedTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_speed_select_line, "field 'mLlSpeedSelectLine' and method 'onViewClicked'");
    // The cast type is RelativeLayout, so the layout must hold a RelativeLayout or a subclass at
    // this id, or castView throws. The same holds for the select-type view below.
    target.mLlSpeedSelectLine = Utils.castView(view, R.id.ll_speed_select_line, "field 'mLlSpeedSelectLine'", RelativeLayout.class);
    llSpeedSelectLineHolder = view;
    view.setOnClickListener(new SpeedSelectLineClick(this, target));
    view = Utils.findRequiredView(source, R.id.ll_speed_select_type, "field 'mLlSpeedSelectType' and method 'onViewClicked'");
    target.mLlSpeedSelectType = Utils.castView(view, R.id.ll_speed_select_type, "field 'mLlSpeedSelectType'", RelativeLayout.class);
    llSpeedSelectTypeHolder = view;
    view.setOnClickListener(new SpeedSelectTypeClick(this, target));
    // Library widgets such as this one are cast the same way, so the layout has to use exactly
    // these classes or subclasses for binding to succeed.
    target.mRlBannerTwo = Utils.findRequiredViewAsType(source, R.id.rl_banner_two, "field 'mRlBannerTwo'", RCRelativeLayout.class);
    target.mIvDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'mIvDot'", ImageView.class);
    // These four views get a listener but no field on target. The holder is the only reference
    // kept, and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseHolder = view;
    view.setOnClickListener(new SpeedCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanHolder = view;
    view.setOnClickListener(new SpeedScanClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_open_speed, "method 'onViewClicked'");
    tvOpenSpeedHolder = view;
    view.setOnClickListener(new SpeedOpenClick(this, target));
    // This is the last lookup. A failure at any earlier id throws before it, so the constructor
    // never returns a binding with only part of its holders set.
    view = Utils.findRequiredView(source, R.id.rl_speed_left, "method 'onViewClicked'");
    rlSpeedLeftHolder = view;
    view.setOnClickListener(new SpeedLeftClick(this, target));
  }

  /**
   * Call once, after the constructor has completed. A second call throws instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A repeated
    // call then fails the null check, even if a later step in the first call threw.
    SpeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the views, so any later use of
    // them fails with a null reference instead of reaching a view from the old layout.
    target.mSpeedView = null;
    target.mSelectLineText = null;
    target.mLineNameText = null;
    target.mTypeText = null;
    target.mRlSpeedSign = null;
    target.mLottieBottom = null;
    target.mScMainSpeed = null;
    target.mIvScShopping = null;
    target.mSpeedBannerOne = null;
    target.mSpeedBannerTwo = null;
    target.mIvTitleBg = null;
    target.mIvAd1 = null;
    target.mIvAd1Visibility = null;
    target.mRlAd1Bg = null;
    target.mTvExclusiveTitle = null;
    target.mTvExclusiveSubTitle = null;
    target.mIvTaocan = null;
    target.mTvExclusivePackageTitle = null;
    target.mTvExclusivePackageContext = null;
    target.mTvExclusivePackageContextTwo = null;
    target.mIvGoBuy = null;
    target.mIvWelfare = null;
    target.mTvExclusiveWelfare = null;
    target.mTvExclusiveWelfareContext = null;
    target.mTvExclusiveWelfareContextTwo = null;
    target.mIvGoWelfare = null;
    target.mTvHotRecommend = null;
    target.mTvGoMore = null;
    target.mTvRecommendContent = null;
    target.mIvNews = null;
    target.mTvNewTitle = null;
    target.mTvNewContent = null;
    target.mLlNews = null;
    target.mIvOfficialAccount = null;
    target.mTvOfficialAccountTitle = null;
    target.mTvOfficialAccountContent = null;
    target.mLlOfficialAccount = null;
    target.mIvHelpCenter = null;
    target.mTvHelpCenterTitle = null;
    target.mTvHelpCenter = null;
    target.mLlHelpCenter = null;
    target.mTvLoginTime = null;
    target.mShareImageView = null;
    target.mRlSpeedTitle = null;
    target.mLlSpeedSelectLine = null;
    target.mLlSpeedSelectType = null;
    target.mRlBannerTwo = null;
    target.mIvDot = null;

    // Detaching each listener removes the reference from the view to a listener object built with
    // this binding and the fragment, and the holder is then cleared. No holder can be null here,
    // because a constructor that returned has set all ten.
    speedViewHolder.setOnClickListener(null);
    speedViewHolder = null;
    rlSpeedSignHolder.setOnClickListener(null);
    rlSpeedSignHolder = null;
    ivAd1Holder.setOnClickListener(null);
    ivAd1Holder = null;
    ivAd1VisibilityHolder.setOnClickListener(null);
    ivAd1VisibilityHolder = null;
    llSpeedSelectLineHolder.setOnClickListener(null);
    llSpeedSelectLineHolder = null;
    llSpeedSelectTypeHolder.setOnClickListener(null);
    llSpeedSelectTypeHolder = null;
    ivCloseHolder.setOnClickListener(null);
    ivCloseHolder = null;
    ivScanHolder.setOnClickListener(null);
    ivScanHolder = null;
    tvOpenSpeedHolder.setOnClickListener(null);
    tvOpenSpeedHolder = null;
    rlSpeedLeftHolder.setOnClickListener(null);
    rlSpeedLeftHolder = null;
  }
}
