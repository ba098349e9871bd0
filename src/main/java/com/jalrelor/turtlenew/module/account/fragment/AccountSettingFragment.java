/*
 * Shows the account settings page: the WeChat binding, the bound email and the membership expiry,
 * with entries for binding an email, changing the password, logging out and, when the logoff
 * switch in the app config is 1, an account-logoff entry in the title bar. Each refresh reads its
 * values from the UserManager singleton, so the page shows whatever that singleton holds at that
 * moment. The fragment registers itself as a back stack listener in initViews and removes itself
 * in onDestroyView. The email text is redrawn in onResume and again on every back stack change.
 * Clicks on the three bound rows reach onViewClicked and are routed by view id.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.navigation.Navigator;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 账号设置
 */
public class AccountSettingFragment extends BaseTitleFragment implements FragmentManager.OnBackStackChangedListener {

    @BindView(R.id.tv_bind_wechat)
    TextView mTvBindWechat;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    /**
     * Creates the fragment with an empty arguments Bundle. It takes no parameters, so everything
     * shown comes from UserManager at display time.
     */
    public static AccountSettingFragment newInstance() {
        Bundle args = new Bundle();
        AccountSettingFragment fragment = new AccountSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_account_setting;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setAccentTitle(getString(R.string.account_settings));

        // The logoff entry is added only when the switch equals exactly 1. Any other value,
        // including 0, leaves the title bar with no right-hand text.
        if (AppSettings.getInstance().getConfig().getLogoff().getSwitchX() == 1) {
            setRightText("账号注销", new AccountLogoffClickListener(this));
        }
        // The WeChat state is set only once, when the views are built. Email and expiry are
        // refreshed in onResume; the email also on back stack changes, so it updates after
        // returning from EmailBindFragment.
        updateWechatBinding();
        // This registration runs on each view creation, and onDestroyView removes the same
        // instance, so registrations don't pile up when the view is recreated.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onBackStackChanged() {
        updateEmailBinding();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are torn down. Otherwise a later back stack change would
        // run updateEmailBinding against a destroyed view.
        getFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both refreshes run on every resume, so coming back from a screen that changed the email
        // or the expiry shows the new values.
        updateEmailBinding();
        updateExpireTime();
    }

    private void updateWechatBinding() {
        // A WeChat login of account type 3 shows the WeChat name and cannot be rebound. Otherwise
        // ObjectUtils.isEmpty on the stored binding chooses between an enabled "绑定" entry and a disabled entry
        // showing the binding.
        if ("wechat".equals(UserManager.getInstance().getLoginPlatform())
                && UserManager.getInstance().getAccountType() == 3) {
            mTvBindWechat.setText(UserManager.getInstance().getWechatName());
            mTvBindWechat.setEnabled(false);
        } else {
            if (ObjectUtils.isEmpty(UserManager.getInstance().getWechatBinding())) {
                mTvBindWechat.setText("绑定");
                mTvBindWechat.setEnabled(true);
            } else {
                mTvBindWechat.setText(UserManager.getInstance().getWechatBinding());
                mTvBindWechat.setEnabled(false);
            }
        }
    }

    private void updateEmailBinding() {
        String email = UserManager.getInstance().getEmail();
        // Null or zero-length email, per ObjectUtils.isEmpty, shows the prompt text instead of an
        // address.
        if (ObjectUtils.isEmpty(email)) {
            mTvEmail.setText("去绑定");
        } else {
            mTvEmail.setText(email);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ly_bind_email, R.id.ly_change_pwd, R.id.tv_account_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_bind_email:
                // When ObjectUtils.isEmpty returns false for the email, the click does nothing, so an already
                // bound email cannot be rebound here.
                if (ObjectUtils.isEmpty(UserManager.getInstance().getEmail())) {
                    showFragment(EmailBindFragment.newInstance());
                }

                break;
            case R.id.ly_change_pwd:
                // Changing the password needs a bound email. With none, a message asks the user to
                // bind one first and no page opens.
                if (ObjectUtils.isEmpty(UserManager.getInstance().getEmail())) {
                    Navigator.showMessage(getActivity(), "请先绑定邮箱");
                } else {
                    showFragment(PwdChangeFragment.newInstance());
                }
                break;
            case R.id.tv_account_logout:
                logout();
                break;
            default:
                break;
        }
    }

    private void updateExpireTime() {
        // Any mTvTime that ObjectUtils.isEmpty flags is left untouched.
        if (ObjectUtils.isEmpty(mTvTime)) {
            return;
        }

        long time = UserManager.getInstance().getExpireTime();
        // The stored expiry is compared with the current time in whole seconds, so it is treated
        // as seconds, and an equal value counts as expired. Example: expiry 1000 with now at 1000
        // s shows the expired text, while expiry 1001 goes on to be formatted.
        if (time <= System.currentTimeMillis() / 1000) {
            mTvTime.setText(R.string.t_expired);
        } else {

            // Seconds are scaled by 1000 to milliseconds for TimeUtils and formatted as
            // year-month-day hour:minute:second in the device's default locale.
            mTvTime.setText(TimeUtils.millis2String(time * 1000L,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
        }

    }

    /**
     * Shows the loading state, then hands the logout to UserManager. The result arrives later
     * through an AccountSettingResultCallback built with this fragment.
     */
    private void logout() {
        showLoading(false);
        UserManager.getInstance().logout(new AccountSettingResultCallback(this));
    }
}
