/*
 * Serves user data from the "user" preferences. Answers from AccountApi arrive through
 * UserLoadCallback and UserResultCallback, which call back into onUserLoaded and clear. The
 * session and token are read from preferences on each call. The profile is held in memory and
 * reloaded from the stored JSON after a clear.
 */
package com.jalrelor.turtlenew.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.jalrelor.turtlenew.api.account.AccountApi;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.base.BaseApplication;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.entity.MemberShipBean;
import com.jalrelor.turtlenew.entity.UserBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The logged-in user: session and user data, kept in SharedPreferences across starts.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserBean user;
    private ResultCallback userCallback;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored JSON on first use. With nothing stored, "{}" gives an empty UserBean with
     * default field values, not null.
     */
    private UserBean user() {
        if (user == null) {
            user = new Gson().fromJson(prefs().getString("user", "{}"), UserBean.class);
        }
        return user;
    }

    // a login stores the session; every user load stores the user and tells the subscribers
    final void onUserLoaded(UserBean bean, boolean login) {
        user = bean;
        // bean must be non-null, because its email is read here.
        SharedPreferences.Editor editor = prefs().edit().putString("user", new Gson().toJson(bean)).putString("email", bean.getEmail());
        if (login) {
            // Only logins write the session and token, and isLoggedIn depends on the session
            // alone.
            editor.putString("session", bean.getSession()).putString("token", bean.getToken());
        }
        editor.apply();
        // The single user callback is called first, then the UserBean is posted on the default
        // EventBus.
        if (userCallback != null) {
            userCallback.onResult(0, "");
        }
        EventBus.getDefault().post(bean);
    }

    public boolean isLoggedIn() {
        return getSession() != null;
    }

    public String getSession() {
        return prefs().getString("session", null);
    }

    public String getToken() {
        return prefs().getString("token", null);
    }

    public long getUserId() {
        // Requires the stored user id to be a numeric string, or parseLong throws.
        return Long.parseLong(user().getUserId());
    }

    public String getUsername() {
        return user().getUsername();
    }

    public String getAccount() {
        return user().getAccount();
    }

    public String getProxyToken() {
        return user().getProxyToken();
    }

    public String getEmail() {
        // Read from preferences, so setEmail changes it without any user load.
        return prefs().getString("email", null);
    }

    public void setEmail(String email) {
        prefs().edit().putString("email", email).apply();
    }

    public void setPassword(String password) {
        prefs().edit().putString("password", password).apply();
    }

    public String getLoginPlatform() {
        return user().getLoginPlatform();
    }

    public int getLoginType() {
        return user().getLoginType();
    }

    public int getAccountType() {
        return user().getAccountType();
    }

    public String getWechatName() {
        return user().getWechatName();
    }

    public String getWechatBinding() {
        return user().getWechatBinding();
    }

    public String getLoginTime() {
        return user().getLoginTime();
    }

    public int getVipState() {
        return user().getVipState();
    }

    // VIP expiry, epoch seconds
    public long getExpireTime() {
        return user().getExpireTime();
    }

    public long getVipTime() {
        return getExpireTime();
    }

    public long getVipExpireTime() {
        return getExpireTime();
    }

    public long getRemainingSeconds() {
        // Example: an expiry of 1,000,100 at 1,000,000,000 ms (1,000,000 s) leaves 100 seconds. A
        // past expiry gives 0, not a negative value.
        return Math.max(0, getExpireTime() - System.currentTimeMillis() / 1000);
    }

    public boolean isNewsRead() {
        return user().isNewsRead();
    }

    public boolean isMessageRead() {
        return isNewsRead();
    }

    public boolean canSelectLine() {
        // Only vip state 1 allows a line to be chosen.
        return getVipState() == 1;
    }

    public void setUserCallback(ResultCallback callback) {
        userCallback = callback;
    }

    public void login(String email, String password, ResultCallback callback) {
        AccountApi.login(email, password, new UserLoadCallback(this, callback, true), this);
    }

    public void passwordLogin(String email, String password, ResultCallback callback) {
        login(email, password, callback);
    }

    // third-party login: the platform's user id and the platform name
    public void thirdPartyLogin(String userId, String platform, ResultCallback callback) {
        AccountApi.thirdLogin(userId, platform, new UserLoadCallback(this, callback, true), this);
    }

    public void deviceLogin(ResultCallback callback) {
        AccountApi.deviceLogin(DeviceUtils.getAndroidID(), new UserLoadCallback(this, callback, true), this);
    }

    public void register(String email, String password, String code, String inviteCode, ResultCallback callback) {
        // The null manager and the false flag mean a registration does not log the user in.
        AccountApi.register(email, password, code, inviteCode, new UserLoadCallback(null, callback, false), this);
    }

    public void resetPassword(String email, String password, String code, ResultCallback callback) {
        // The null manager means a password reset does not clear the session.
        AccountApi.resetPassword(email, password, code, new UserResultCallback(null, callback), this);
    }

    // ends the session on the server, then here whatever the server answers
    public void logout(ResultCallback callback) {
        // Passing this means clear runs on both success and error.
        AccountApi.logout(new UserResultCallback(this, callback), this);
    }

    final void clear() {
        // Wipes everything in the "user" preferences, including the email and password. Setting
        // user to null makes the next read fall back to "{}".
        prefs().edit().clear().apply();
        user = null;
    }

    public void loadUserInfo(ResultCallback callback) {
        AccountApi.getUserInfo(new UserLoadCallback(this, callback, false), this);
    }

    public void refreshUser(ResultCallback callback) {
        loadUserInfo(callback);
    }

    public void refreshUserInfo(ResultCallback callback) {
        loadUserInfo(callback);
    }

    public void requestUserInfo(ResultCallback callback) {
        loadUserInfo(callback);
    }

    public void loadMembership(ApiCallback<ApiResponse<MemberShipBean>> callback) {
        AccountApi.getMembership(callback, this);
    }
}
