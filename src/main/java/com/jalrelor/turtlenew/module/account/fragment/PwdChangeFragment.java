/*
 * Lets a signed-in user set a new password with an emailed code. The email comes from UserManager,
 * is shown in mEmailText, and both actions use it. The code button checks that stored email for
 * presence and format, then asks VerifyCodeApi for a "reset_pass" code. The confirm button reads
 * the form plus the shown email, runs FormValidator.checkPasswordChange, then calls
 * UserManager.resetPassword with a callback tied to this fragment.
 */
package com.jalrelor.turtlenew.module.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class PwdChangeFragment extends BaseTitleFragment {

    @BindView(R.id.tv_email_name)
    TextView mEmailText;

    @BindView(R.id.et_pwd_new)
    EditText mPwdNewEdit;

    @BindView(R.id.et_pwd_confirm)
    EditText mPwdConfirmEdit;

    @BindView(R.id.tb_code)
    TimerButton mTimerButton;

    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeField;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_pwd_change;
    }

    /**
     * The arguments bundle is empty; it is set so getArguments returns a bundle rather than null.
     */
    public static PwdChangeFragment newInstance() {
        Bundle args = new Bundle();

        PwdChangeFragment fragment = new PwdChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setTitle(R.string.str_pwd_change);
        // The email is read once here. The code button reads UserManager again, while submit reads
        // back this text view.
        String email = UserManager.getInstance().getEmail();
        mEmailText.setText(email);
    }

    @OnClick({R.id.sb_confirm, R.id.tb_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_confirm:
                submitPasswordChange();
                break;
            case R.id.tb_code:
                String email = UserManager.getInstance().getEmail();
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showToast("邮箱不能为空");
                    return;
                } else if (!RegexUtils.isEmail(email)) {
                    ToastUtil.showToast("请输入正确的邮箱地址");
                    return;
                }
                // Uses the same "reset_pass" purpose as the forgotten-password screen, so both
                // flows request the same kind of code.
                VerifyCodeApi.sendCode(email, "reset_pass", null, new PwdChangeCodeCallback(this), this);
                break;
            default:
                break;
        }
    }

    private void submitPasswordChange() {
        // All four values are trimmed, so a password typed as " abc123 " is validated and sent as
        // "abc123".
        String newPwdStr = mPwdNewEdit.getText().toString().trim();
        String pwdConfirm = mPwdConfirmEdit.getText().toString().trim();
        String verifyCode = mVerifyCodeField.getText().toString().trim();
        String email = mEmailText.getText().toString().trim();

        // When the validator returns false, nothing is sent and no loading state is shown.
        if (!FormValidator.checkPasswordChange(newPwdStr, pwdConfirm, verifyCode)) {
            return;
        }

        // The loading state starts only after validation passes. The callback also receives the
        // new password, which it stores on success.
        showLoading(false);
        UserManager.getInstance().resetPassword(email, newPwdStr, verifyCode, new PwdChangeResultCallback(this, newPwdStr));
    }

}
