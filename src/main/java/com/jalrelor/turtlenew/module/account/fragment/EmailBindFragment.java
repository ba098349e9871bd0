/*
 * The code button checks the email and sends a "bind_email" code; EmailBindCodeCallback starts the
 * countdown only when sending succeeds. The confirm button checks all four fields and then sends
 * the bind request.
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
import com.jalrelor.turtlenew.api.account.AccountApi;
import com.jalrelor.turtlenew.api.verify.VerifyCodeApi;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.util.FormValidator;
import com.jalrelor.turtlenew.util.ToastUtil;

/**
 * Binds an email and password to the signed-in account. Twin of PwdResetFragment.
 */
public class EmailBindFragment extends BaseTitleFragment {

    /**
     * Bound by ButterKnife through the generated view binding.
     */
    @BindView(R.id.et_email_name)
    EditText mEmailNameField;

    @BindView(R.id.et_pwd_new)
    EditText mNewPwdField;

    @BindView(R.id.et_pwd_confirm)
    EditText mConfirmPwdField;

    /**
     * EmailBindCodeCallback starts its countdown only after a code has been sent successfully.
     */
    @BindView(R.id.tb_code)
    TimerButton mTimerButton;

    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeField;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_email_bind;
    }

    public static EmailBindFragment newInstance() {
        return new EmailBindFragment();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setAccentTitle("绑定邮箱");
    }

    @OnClick({R.id.sb_confirm, R.id.tb_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_confirm:
                submitEmailBind();
                break;
            case R.id.tb_code:
                // An empty or malformed address shows a toast and returns before any request is
                // made.
                String email = mEmailNameField.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showToast("邮箱不能为空");
                    return;
                } else if (!RegexUtils.isEmail(email)) {
                    ToastUtil.showToast("请输入正确的邮箱地址");
                    return;
                }
                // The third argument is null, and the result goes to EmailBindCodeCallback.
                VerifyCodeApi.sendCode(email, "bind_email", null, new EmailBindCodeCallback(this), this);
                break;
            default:
                break;
        }
    }

    private void submitEmailBind() {
        String email = mEmailNameField.getText().toString().trim();
        String newPwdStr = mNewPwdField.getText().toString().trim();
        String pwdConfirm = mConfirmPwdField.getText().toString().trim();
        String verifyCode = mVerifyCodeField.getText().toString().trim();

        // Uses the password-reset check on the email, code and both passwords; a false result
        // stops the submit.
        if (!FormValidator.checkPasswordReset(email, verifyCode, newPwdStr, pwdConfirm)) {
            return;
        }
        // The email and new password are handed to EmailBindCallback along with the activity.
        AccountApi.bindEmail(email, newPwdStr, verifyCode, new EmailBindCallback(this, getActivity(), email, newPwdStr), this);
    }
}
