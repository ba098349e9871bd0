/*
 * Login screen offering email-and-password, device and Facebook sign-in, plus password reset and
 * toggling password visibility. initViews sets a filter mode and a package list on
 * AppFilterManager, then creates the Facebook CallbackManager and registers a callback with
 * LoginManager. onActivityResult forwards every result to that manager so the Facebook flow can
 * finish. Each click-started sign-in path first checks the privacy-agreement flag in AppSettings,
 * shows the loading state, and passes UserManager a callback built with this fragment, so results
 * come back asynchronously. Clicks are debounced before being routed by view id.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;
import com.jalrelor.turtlenew.util.ToastUtil;

import java.util.Collections;

/**
 * 登录注册界面
 */

public class LoginFragment extends BaseLoadingFragment {

    /**
     * facebook 回调
     */
    private CallbackManager callbackManager;

    @BindView(R.id.et_login_name)
    EditText mEmailEditText;

    @BindView(R.id.et_login_password)
    EditText mPasswordEditText;

    @BindView(R.id.iv_fb_login)
    TextView mIvFbLogin;

    @BindView(R.id.iv_password_visibility)
    ImageView mIvPasswordVisibility;

    @BindView(R.id.iv_email_ic)
    ImageView mIvEmailIc;

    @BindView(R.id.iv_email_cancel)
    ImageView mIvEmailCancel;

    @BindView(R.id.iv_email_password)
    ImageView mIvEmailPassword;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook results go to the callback manager first, then the normal fragment handling
        // runs.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        // Filter mode 1 and a comma-separated package list are set on each view creation, before
        // the Facebook setup.
        AppFilterManager.getInstance().setFilterMode(1);
        AppFilterManager.getInstance().setFilterPackages("com.qiyi.video,com.youku.phone,com.tencent.qqmusic,"
                + "com.tencent.qqlive,com.netease.cloudmusic");

        //facebook
        initCallbackManager();
    }

    private void initCallbackManager() {
        // A fresh CallbackManager is created and registered with the LoginManager singleton.
        // FacebookLoginCallback receives this fragment to report back to.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    @OnFocusChange({R.id.et_login_name, R.id.et_login_password})
    public void onEditFocusChange(View view, boolean hasFocus) {
        // The email icons and the password icon are selected while their field has focus and
        // cleared when focus leaves.
        switch (view.getId()) {
            case R.id.et_login_name:
                mIvEmailIc.setSelected(hasFocus);
                mIvEmailCancel.setSelected(hasFocus);
                break;
            case R.id.et_login_password:
                mIvEmailPassword.setSelected(hasFocus);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.iv_wechat_login,
            R.id.iv_fb_login,
            R.id.iv_device_login,
            R.id.sb_device_login,
            R.id.sb_account_login,
            R.id.iv_email_cancel,
            R.id.iv_password_visibility,
            R.id.tv_pwd_reset
    })
    public void onViewClicked(View view) {
        // Clicks that DebouncingUtils.isValid rejects are dropped before any branch runs.
        if (!DebouncingUtils.isValid(view))
            return;

        switch (view.getId()) {
            case R.id.sb_account_login:
                // 验证用户名
                if (mEmailEditText.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入邮箱！");
                    return;
                }

                // 验证密码
                if (mPasswordEditText.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入密码！");
                    return;
                }

                // For password login the privacy agreement is checked last, so missing fields are
                // reported before the agreement.
                if (!AppSettings.getInstance().isPrivacyAgreed()) {
                    ToastUtils.showShort("登录前请先确认并同意隐私协议条款");
                    return;
                }
                loginWithPassword();
                break;
            case R.id.sb_device_login:
            case R.id.iv_device_login:
                if (!AppSettings.getInstance().isPrivacyAgreed()) {
                    ToastUtils.showShort("登录前请先确认并同意隐私协议条款");
                    return;
                }
                loginWithDevice();
                break;
            case R.id.iv_fb_login:
                if (!AppSettings.getInstance().isPrivacyAgreed()) {
                    ToastUtils.showShort("登录前请先确认并同意隐私协议条款");
                    return;
                }

                // Only the public_profile permission is requested. The outcome returns through
                // onActivityResult to the callback registered in initCallbackManager.
                LoginManager.getInstance().logInWithReadPermissions(
                        this,
                        Collections.singletonList("public_profile"));
                break;
            case R.id.iv_email_cancel:
                mEmailEditText.setText("");
                break;
            case R.id.iv_password_visibility:
                togglePasswordVisibility();
                break;
            case R.id.tv_pwd_reset:
                Navigator.open(getActivity(), PageType.FORGET_PASSWORD);
                break;
        }
    }

    private void togglePasswordVisibility() {
        // The input type is compared against the exact hidden-password combination. Any other
        // type, including the visible one, switches the field back to hidden.
        if (mPasswordEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mIvPasswordVisibility.setSelected(true);
        } else {
            mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIvPasswordVisibility.setSelected(false);
        }

        // Changing the input type can move the cursor, so it is put back at the end of the text.
        mPasswordEditText.setSelection(mPasswordEditText.getText().length());
    }

    /**
     * Package-private entry point taking a platform user id and platform name. It does no privacy
     * check of its own, unlike the click paths.
     */
    void thirdPartyLogin(String userId, String platform) {
        showLoading(false);
        UserManager.getInstance().thirdPartyLogin(userId, platform, new LoginResultCallback(this));
    }


    /**
     * 密码登录
     */
    private void loginWithPassword() {
        String email = mEmailEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();

        // The password must be 6 to 30 characters inclusive. For example, a 5- or 31-character
        // password is rejected locally and no request is sent.
        if (password.length() < 6 || password.length() > 30) {
            ToastUtil.show("用户密码错误");
            return;
        }

        showLoading(false);
        // The email is sent as typed, with no trimming or format check.
        UserManager.getInstance().passwordLogin(email, password, new LoginVerifyCallback(this));
    }

    /**
     * 快速登录
     */
    private void loginWithDevice() {
        showLoading(false);
        // Device login needs no input, and LoginSubmitCallback receives the result.
        UserManager.getInstance().deviceLogin(new LoginSubmitCallback(this));
    }

    private void requestFacebookProfile(AccessToken token) {
        // Shows loading, then asks the Graph API for the current user's id, name, gender and
        // picture. The request runs asynchronously and FacebookProfileCallback gets the response.
        showLoading(false);

        Bundle params = new Bundle();
        params.putString("fields", "id,name,gender,picture");

        GraphRequest request = GraphRequest.newMeRequest(token, new FacebookProfileCallback(this));
        request.setParameters(params);
        request.executeAsync();
    }


    private boolean isFacebookInstalled() {
        return AppUtils.isAppInstalled("com.facebook.katana");
    }
}
