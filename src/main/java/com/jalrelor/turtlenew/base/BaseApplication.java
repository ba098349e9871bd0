package com.jalrelor.turtlenew.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.support.multidex.MultiDexApplication;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.jalrelor.turtlenew.config.AppConstants;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.proxy.turtle.TurVpn;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (AppSettings.getInstance().canInitSdks()) {
            initSdks();
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static void initSdks() {
        Utils.init(instance);
        configureUtils();
        initOkGo();
        //vpn init
        if (isMainProcess(instance)) {
            TurVpn.getInstance().init(instance);
            TurVpn.getInstance().setDNS(AppConstants.DEFAULT_DNS);
            TurVpn.getInstance().setDeviceType("android");
            TurVpn.getInstance().setDeviceSn(DeviceUtils.getAndroidID());
            TurVpn.getInstance().setVersion(String.valueOf(73));
            TurVpn.getInstance().setOem("swordfish_huawei");
        }
    }

    private static void configureUtils() {
        LogUtils.getConfig().setLogSwitch(false);
    }


    private static void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("PROXY");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        builder.readTimeout(AppConstants.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(AppConstants.WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.connectTimeout(AppConstants.CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkGo.getInstance().init(instance)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1);
    }

    /**
     * Whether the current process is the app's main process.
     */
    public static boolean isMainProcess(Context context) {
        int pid = Process.myPid();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses().iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
            if (processInfo.pid == pid) {
                return context.getApplicationInfo().packageName.equals(processInfo.processName);
            }
        }
        return false;
    }


    public void initBugly(Application application, boolean isDebug) {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(application);
        userStrategy.setAppChannel(AppSettings.getInstance().getChannel());
        userStrategy.setAppVersion(AppUtils.getAppVersionName());
        userStrategy.setAppPackageName(AppUtils.getAppPackageName());
        Bugly.init(application, "", isDebug, userStrategy);
        if (UserManager.getInstance().isLoggedIn()) {
            CrashReport.setUserId("" + UserManager.getInstance().getUserId());
            CrashReport.putUserData(application, "username", UserManager.getInstance().getUsername());
        }
    }

}
