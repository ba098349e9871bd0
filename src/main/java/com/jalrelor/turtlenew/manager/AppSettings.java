/*
 * Keeps settings in the "app_settings" preferences and drives the start init as a chain of
 * callbacks. startInit asks for init data, InitDataCallback then asks for home data,
 * HomeInitDataCallback then loads the config, and InitConfigCallback then calls onHomeInitLoaded.
 * When a session is stored, the user is refreshed through LoginCheckCallback before onLoginChecked
 * reports. Any failure along the way goes to reportError, which reports with the current task
 * field. Every result goes through report, to the single home callback and to each registered
 * callback.
 */
package com.jalrelor.turtlenew.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.jalrelor.turtlenew.api.account.AccountApi;
import com.jalrelor.turtlenew.base.BaseApplication;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.config.AppConstants;
import com.jalrelor.turtlenew.entity.ConfigBean;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.module.start.HomeInitCallback;
import com.jalrelor.turtlenew.module.start.HomeInitTask;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide settings kept in SharedPreferences, and the start init that reports to HomeInitCallbacks.
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    private final List<HomeInitCallback> callbacks = new ArrayList<>();
    private HomeInitCallback homeInitCallback;
    /**
     * Set by setTask and reset to INIT by onInitFinished. It decides whether startInit checks the
     * guide, and which task reportError reports.
     */
    private HomeInitTask task = HomeInitTask.INIT;
    private ConfigBean config;
    private ResultCallback settingsCallback;
    private boolean privacyAgreed;
    private boolean reconnectShown;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public boolean canInitSdks() {
        return isAgreementAccepted();
    }

    public boolean isAgreementAccepted() {
        return prefs().getBoolean("agreement_accepted", false);
    }

    public void setAgreementAccepted(boolean accepted) {
        prefs().edit().putBoolean("agreement_accepted", accepted).apply();
    }

    public String getServerUrl() {
        return prefs().getString("server_url", AppConstants.DEFAULT_SERVER);
    }

    public void setServerUrl(String url) {
        prefs().edit().putString("server_url", url).apply();
    }

    public String getChannel() {
        return AppConstants.DEFAULT_CHANNEL;
    }

    public String getPhone() {
        return Build.MODEL;
    }

    public void addCallback(HomeInitCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(HomeInitCallback callback) {
        callbacks.remove(callback);
    }

    public void addHomeInitCallback(HomeInitCallback callback) {
        homeInitCallback = callback;
    }

    public void clearHomeInitCallback() {
        homeInitCallback = null;
    }

    public void setTask(HomeInitTask task) {
        this.task = task;
    }

    public void completeGuide() {
        prefs().edit().putBoolean("guide_completed", true).apply();
    }

    public void onInitFinished() {
        task = HomeInitTask.INIT;
    }

    // the guide runs first; after it (or on later starts) init data, home data and config are fetched
    public void startInit() {
        // Unless the task is AUTO_LOGIN, a start before completeGuide has run reports FIRST_START
        // with code -1 and fetches nothing.
        if (task != HomeInitTask.AUTO_LOGIN && !prefs().getBoolean("guide_completed", false)) {
            report(HomeInitTask.FIRST_START, -1, "", null);
            return;
        }
        AccountApi.getInitData(new InitDataCallback(this), "base");
    }

    public void refreshHomeInit() {
        startInit();
    }

    // a stored login goes to main only while the server still accepts it
    final void onHomeInitLoaded(HomeInitBean bean) {
        // A stored session alone is not enough for FINISH_MAIN. The refresh must answer with code
        // 0, and any other code leads to FINISH_LOGIN.
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().refreshUser(new LoginCheckCallback(this, bean));
        } else {
            onLoginChecked(false, bean);
        }
    }

    final void onLoginChecked(boolean valid, HomeInitBean bean) {
        report(valid ? HomeInitTask.FINISH_MAIN : HomeInitTask.FINISH_LOGIN, 0, "", bean);
    }

    final void reportError(int code, String msg) {
        // Errors carry whichever task was last set, INIT by default, and never a bean.
        report(task, code, msg, null);
    }

    private void report(HomeInitTask task, int code, String msg, HomeInitBean bean) {
        // The single home callback hears each result before the list does.
        if (homeInitCallback != null) {
            homeInitCallback.onLoginStatus(task, code, msg, bean);
        }
        // Iterates over a copy, so a callback can remove itself during onLoginStatus without
        // breaking the loop.
        for (HomeInitCallback callback : new ArrayList<>(callbacks)) {
            callback.onLoginStatus(task, code, msg, bean);
        }
    }

    public void loadConfig(ResultCallback callback) {
        AccountApi.getConfig(new ConfigLoadCallback(this, callback), "base");
    }

    final void onConfigLoaded(ConfigBean bean, ResultCallback callback, int code, String msg) {
        // A failed load keeps the previous config rather than clearing it.
        if (bean != null) {
            config = bean;
        }
        if (callback != null) {
            callback.onResult(code, msg);
        }
        // Called for every config load, including the one inside startInit, in addition to the
        // caller's own callback.
        if (settingsCallback != null) {
            settingsCallback.onResult(code, msg);
        }
    }

    public ConfigBean getConfig() {
        return config;
    }

    public String getPayWay() {
        // Requires a config that has loaded successfully. config stays null until then, and so do
        // the two URL getters below.
        return config.getPayWay();
    }

    public String getServiceAgreementUrl() {
        return config.getServiceAgreementUrl();
    }

    public String getPrivacyAgreementUrl() {
        return config.getPrivacyAgreementUrl();
    }

    public void setSettingsCallback(ResultCallback callback) {
        settingsCallback = callback;
    }

    // the login screen's agreement checkbox
    public void setAgreementChecked(boolean checked) {
        // Kept in memory only, so it starts false on every process start, unlike
        // agreement_accepted.
        privacyAgreed = checked;
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public void trackEvent(String id, String label) {
        LogUtils.d("event", id, label);
    }

    public void logEvent(String id, String label) {
        trackEvent(id, label);
    }

    public boolean shouldShowReconnect() {
        // True once per process, until markReconnectShown is called.
        return !reconnectShown;
    }

    public void markReconnectShown() {
        reconnectShown = true;
    }
}
