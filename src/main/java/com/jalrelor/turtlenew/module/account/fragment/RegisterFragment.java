/*
 * Collects an email, password, verify code and optional invite code to create an account. Focus
 * changes mark the icons beside each field as selected. Clicks are debounced and then clear the
 * email, toggle password visibility, request a "reg" code, or register. Registering requires the
 * privacy agreement in AppSettings, then FormValidator.checkRegister, then shows loading and
 * passes the fields to UserManager.register. The code request has its own email and password
 * checks, so a code can be sent before the verify-code field is filled.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.libracore.lib.widget.StateButton;
import com.libracore.lib.widget.TimerButton;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.verify.VerifyCodeApi;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.util.EditTextUtil;
import com.jalrelor.turtlenew.util.FormValidator;
import com.jalrelor.turtlenew.util.ToastUtil;

public class RegisterFragment extends BaseLoadingFragment {

    @BindView(R.id.et_email)
    EditText mEmailField;

    @BindView(R.id.iv_email_ic)
    ImageView mIvEmailIc;

    @BindView(R.id.iv_email_cancel)
    ImageView mIvEmailCancel;

    @BindView(R.id.et_password)
    EditText mPasswordField;

    @BindView(R.id.iv_email_password)
    ImageView mIvEmailPassword;

    @BindView(R.id.iv_password_visibility)
    ImageView mIvPasswordVisibility;

    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeField;

    @BindView(R.id.tb_code)
    TimerButton mTimerButton;

    @BindView(R.id.iv_invite_cancel)
    ImageView mIvInviteCancel;

    @BindView(R.id.iv_invite_code)
    ImageView mIvInviteCode;

    @BindView(R.id.et_invite_code)
    EditText mEtInviteCode;

    @BindView(R.id.sb_register_confirm)
    StateButton mSbRegisterConfirm;

    @BindView(R.id.iv_code)
    ImageView mIvCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @OnFocusChange({R.id.et_email, R.id.et_password, R.id.et_verify_code, R.id.et_invite_code})
    public void onEditFocusChange(View view, boolean hasFocus) {
        // hasFocus is copied straight to setSelected, so icons are selected while their field has
        // focus and cleared when it loses focus.
        switch (view.getId()) {
            case R.id.et_email:
                mIvEmailIc.setSelected(hasFocus);
                mIvEmailCancel.setSelected(hasFocus);
                break;
            case R.id.et_password:
                mIvEmailPassword.setSelected(hasFocus);
                break;
            case R.id.et_verify_code:
                mIvCode.setSelected(hasFocus);
                // For the code field, the EditText itself is also marked selected, not just its
                // icon.
                mVerifyCodeField.setSelected(hasFocus);
                break;
            case R.id.et_invite_code:
                mIvInviteCancel.setSelected(hasFocus);
                mIvInviteCode.setSelected(hasFocus);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_email_cancel, R.id.iv_password_visibility, R.id.sb_register_confirm, R.id.tb_code})
    public void onViewClicked(View view) {
        // A click is dropped when DebouncingUtils.isValid(view) returns false. That check runs before any branch, so
        // it covers every button bound here.
        if (!DebouncingUtils.isValid(view)) return;
        switch (view.getId()) {
            case R.id.iv_email_cancel:
                // Only the text is cleared; focus and the icons' selected state stay as they were.
                mEmailField.setText("");

                break;
            case R.id.iv_password_visibility:
                togglePasswordVisibility();
                break;
            case R.id.sb_register_confirm:
                /** 如果没有同意协议条款，提示同意协议条款后才可以继续注册*/
                if (!AppSettings.getInstance().isPrivacyAgreed()) {
                    ToastUtils.showShort("注册前请先确认并同意隐私协议条款");
                    return;
                }
                // Reached only once the agreement flag is set, so nothing is read from the form
                // before that.
                submitRegister();
                break;
            case R.id.tb_code:
                // The email is trimmed but the password is not, so the length below counts spaces:
                // " abc12" counts as 6 here, while submitRegister trims it to 5.
                String email = EditTextUtil.getText(mEmailField).trim();
                String password = EditTextUtil.getText(mPasswordField);
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showToast("邮箱不能为空");
                    return;
                } else if (!RegexUtils.isEmail(email)) {
                    ToastUtil.showToast("请输入正确的邮箱地址");
                    return;
                } else if (EditTextUtil.isEmpty(mPasswordField)) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                } else if (password.length() < 6 ||
                        password.length() > 30) {
                    ToastUtil.showToast("密码为6-20位的数字、字母组合");
                    return;
                }
                // The code is requested for the typed email under the "reg" purpose, only after
                // both email checks and both password checks pass.
                VerifyCodeApi.sendCode(email, "reg", null, new RegisterCodeCallback(this), this);
                break;
            default:
                break;
        }
    }

    /**
     * The test is an exact match on the hidden-password input type, so any other type, including
     * one with extra flags, is switched to hidden. The icon is selected only in the visible state.
     */
    private void togglePasswordVisibility() {
        // 在密码隐藏与明文显示之间切换
        if (mPasswordField.getInputType() == (InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            mPasswordField
                    .setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mIvPasswordVisibility.setSelected(true);
        } else {
            mPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIvPasswordVisibility.setSelected(false);
        }
        // Puts the cursor after the last character, since changing the input type can move it.
        mPasswordField.setSelection(mPasswordField.getText().length());
    }

    private void submitRegister() {
        String email = mEmailField.getText().toString().trim();
        String pwd = mPasswordField.getText().toString().trim();
        String vCodeStr = mVerifyCodeField.getText().toString().trim();

        if (!FormValidator.checkRegister(email, pwd, vCodeStr)) {
            return;
        }
        // The invite code is read only after validation passes, and it is sent as read, without
        // trimming or checks.
        String inviteCode = EditTextUtil.getText(mEtInviteCode);
        showLoading(false);
        // The callback receives the trimmed email and password along with this fragment.
        UserManager.getInstance().register(email, pwd, vCodeStr, inviteCode, new RegisterResultCallback(this, email, pwd));
    }
}
