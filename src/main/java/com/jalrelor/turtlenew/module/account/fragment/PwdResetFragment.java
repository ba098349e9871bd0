/*
 * Resets a forgotten password with an emailed code, using the address typed on screen. The code
 * button checks that address for presence and format before requesting a "reset_pass" code. The
 * confirm button collects the four fields, runs FormValidator.checkPasswordReset, shows loading
 * and calls UserManager.resetPassword with a callback holding only this fragment.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.libracore.lib.widget.TimerButton;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.verify.VerifyCodeApi;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.util.FormValidator;
import com.jalrelor.turtlenew.util.ToastUtil;

/**
 * Forgotten-password screen. Unlike PwdChangeFragment, the user types the email, so both the code
 * request and the submit read it from mEmailNameField.
 */
public class PwdResetFragment extends BaseTitleFragment {

    @BindView(R.id.et_email_name)
    EditText mEmailNameField;

    @BindView(R.id.et_pwd_new)
    EditText mNewPwdField;

    @BindView(R.id.et_pwd_confirm)
    EditText mConfirmPwdField;

    @BindView(R.id.tb_code)
    TimerButton mTimerButton;

    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeField;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_pwd_reset;
    }

    /**
     * No arguments bundle is set, so getArguments returns null for this fragment.
     */
    public static PwdResetFragment newInstance() {
        return new PwdResetFragment();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setTitle(R.string.title_tv_forget_password);
    }

    @OnClick({R.id.sb_confirm, R.id.tb_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_confirm:
                submitPasswordReset();
                break;
            case R.id.tb_code:
                String email = mEmailNameField.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showToast("邮箱不能为空");
                    return;
                } else if (!RegexUtils.isEmail(email)) {
                    ToastUtil.showToast("请输入正确的邮箱地址");
                    return;
                }
                // Same purpose string as the change-password screen, so both flows request the
                // same kind of code.
                VerifyCodeApi.sendCode(email, "reset_pass", null, new PwdResetCodeCallback(this), this);
                break;
            default:
                break;
        }
    }

    /** 验证邮箱、密码和验证码后修改密码*/
    private void submitPasswordReset() {
        String email = mEmailNameField.getText().toString().trim();
        String newPwdStr = mNewPwdField.getText().toString().trim();
        String pwdConfirm = mConfirmPwdField.getText().toString().trim();
        String verifyCode = mVerifyCodeField.getText().toString().trim();

        // The validator takes the code before the two passwords, an order unlike the one
        // resetPassword uses below.
        if (!FormValidator.checkPasswordReset(email, verifyCode, newPwdStr, pwdConfirm)) {
            return;
        }

        showLoading(false);
        // The callback is not given the new password, unlike the change-password screen's
        // callback.
        UserManager.getInstance().resetPassword(email, newPwdStr, verifyCode, new PwdResetResultCallback(this));
    }


}
