/*
 * Validates the register, password-reset and password-change forms by chaining private field
 * checks with &&. Short-circuiting means the checks run in the listed order and stop at the first
 * failure, so the user sees one toast at a time.
 */
package com.jalrelor.turtlenew.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Form checks of the account screens. A failed check shows its own toast and returns false.
 */
public class FormValidator {

    public static boolean checkRegister(String email, String pwd, String code) {
        return checkEmail(email) && checkPassword(pwd) && checkCode(code);
    }

    public static boolean checkPasswordReset(String email, String code, String newPwd, String confirmPwd) {
        // Reset checks the code before the new passwords, so a missing code is reported first.
        return checkEmail(email) && checkCode(code) && checkNewPassword(newPwd, confirmPwd);
    }

    public static boolean checkPasswordChange(String newPwd, String confirmPwd, String code) {
        return checkNewPassword(newPwd, confirmPwd) && checkCode(code);
    }

    private static boolean checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToast("邮箱不能为空");
            return false;
        } else if (!RegexUtils.isEmail(email)) {
            ToastUtil.showToast("请输入正确的邮箱地址");
            return false;
        }
        return true;
    }

    private static boolean checkPassword(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("密码不能为空");
            return false;
        } else if (pwd.length() < 6 || pwd.length() > 30) {
            ToastUtil.showToast("密码为6-20位的数字、字母组合");
            return false;
        }
        return true;
    }

    private static boolean checkNewPassword(String newPwd, String confirmPwd) {
        if (!checkPassword(newPwd)) {
            return false;
        } else if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    private static boolean checkCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("验证码不能为空");
            return false;
        }
        return true;
    }
}
