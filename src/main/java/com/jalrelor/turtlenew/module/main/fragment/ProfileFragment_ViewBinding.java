/*
 * Connects ProfileFragment's annotated fields and click handling to the inflated layout, and later
 * disconnects them. The constructor looks up each view by id in the source view, assigns the seven
 * view fields on the fragment and attaches a click listener to each of the eleven clickable views,
 * keeping those views in its own fields. unbind reverses this: it clears the fragment's fields and
 * removes every listener, and it may run only once per binding.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrelor.turtlenew.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the binding has already
   * been released.
   */
  private ProfileFragment target;

  /**
   * Each of these eleven fields keeps a clickable view only so that unbind can detach its listener
   * without another lookup.
   */
  private View viewRenew;

  private View viewNews;

  private View viewEmailBind;

  private View viewAccountSetting;

  private View viewBuyRecord;

  private View viewUseRecord;

  private View viewAbout;

  private View viewBack;

  private View viewLogout;

  private View viewInvitationCode;

  private View viewCoupon;

  /**
   * Must run on the UI thread. Each required lookup fails with its description text, which names
   * the field and the method, when the layout lacks the id or the view has the wrong type.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mIvProfileHead = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mIvProfileHead'", CircleImageView.class);
    target.mUsernameField = Utils.findRequiredViewAsType(source, R.id.tv_profile_user_name, "field 'mUsernameField'", TextView.class);
    target.mVipTime = Utils.findRequiredViewAsType(source, R.id.tv_profile_vip_time, "field 'mVipTime'", TextView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast to the field's type, so the same instance becomes the field and carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_profile_renew, "field 'mRenewText' and method 'onViewClicked'");
    target.mRenewText = Utils.castView(view, R.id.tv_profile_renew, "field 'mRenewText'", TextView.class);
    viewRenew = view;
    view.setOnClickListener(new ProfileRenewClickListener(this, target));
    // The header layout, like the head image, name and expiry views, is only assigned and gets no
    // listener.
    target.mProfileHeaderLayout = Utils.findRequiredViewAsType(source, R.id.rl_profile_header, "field 'mProfileHeaderLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'mIvNews' and method 'onViewClicked'");
    target.mIvNews = Utils.castView(view, R.id.iv_news, "field 'mIvNews'", ImageView.class);
    viewNews = view;
    view.setOnClickListener(new ProfileNewsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_email_bind, "field 'mTvEmailBind' and method 'onViewClicked'");
    target.mTvEmailBind = Utils.castView(view, R.id.tv_email_bind, "field 'mTvEmailBind'", TextView.class);
    viewEmailBind = view;
    view.setOnClickListener(new ProfileEmailBindClickListener(this, target));
    // From here on the views have no field on the fragment; each is found only to take a listener,
    // which is built with this binding and the target fragment.
    view = Utils.findRequiredView(source, R.id.ll_account_setting, "method 'onViewClicked'");
    viewAccountSetting = view;
    view.setOnClickListener(new ProfileAccountSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_buy_record, "method 'onViewClicked'");
    viewBuyRecord = view;
    view.setOnClickListener(new ProfileBuyRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_use_record, "method 'onViewClicked'");
    viewUseRecord = view;
    view.setOnClickListener(new ProfileUseRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new ProfileAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ProfileBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new ProfileLogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_account_invitation_code, "method 'onViewClicked'");
    viewInvitationCode = view;
    view.setOnClickListener(new ProfileInvitationCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_account_my_coupon, "method 'onViewClicked'");
    viewCoupon = view;
    view.setOnClickListener(new ProfileCouponClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before anything else, so the binding no longer holds the fragment.
    this.target = null;

    target.mIvProfileHead = null;
    target.mUsernameField = null;
    target.mVipTime = null;
    target.mRenewText = null;
    target.mProfileHeaderLayout = null;
    target.mIvNews = null;
    target.mTvEmailBind = null;

    // Each listener is removed from its view before the reference is dropped, so a later tap on a
    // view that outlives the binding triggers nothing.
    viewRenew.setOnClickListener(null);
    viewRenew = null;
    viewNews.setOnClickListener(null);
    viewNews = null;
    viewEmailBind.setOnClickListener(null);
    viewEmailBind = null;
    viewAccountSetting.setOnClickListener(null);
    viewAccountSetting = null;
    viewBuyRecord.setOnClickListener(null);
    viewBuyRecord = null;
    viewUseRecord.setOnClickListener(null);
    viewUseRecord = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewInvitationCode.setOnClickListener(null);
    viewInvitationCode = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
  }
}
