/*
 * Splash screen that drives app start-up. After loading it shows the agreement if it is not yet
 * accepted. Otherwise, or when an "agreement" EventBus string arrives, it starts AppSettings init
 * if the network is up, or shows NetErrorFragment if not. Init results arrive through
 * onLoginStatus: a finishing task stores the result and shows the optional open-screen ad with a
 * countdown timer, then finishLaunch opens the login or main screen. The fragment registers with
 * EventBus and AppSettings in onCreate and unregisters in onDestroy.
 */
package com.jalrelor.turtlenew.module.start;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.HaiguiOpenScreenBean;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.module.main.fragment.NetErrorFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherFragment extends BaseLoadingFragment implements HomeInitCallback {

    @BindView(R.id.iv_launcher)
    ImageView mIvLauncher;
    @BindView(R.id.tv_launcher_close)
    TextView mTvLauncherClose;

    /**
     * The timer and its task exist only while the ad countdown runs, and cancelTimers sets both
     * back to null.
     */
    private Timer timer;
    private TimerTask countdownTask;
    /**
     * Countdown length in seconds, starting at 3, for the open-screen ad.
     */
    int countdownSeconds = 3;

    Handler handler = new LauncherHandler(this);

    private HomeInitBean homeInitBean;
    private HomeInitTask loginStatus;

    public static LauncherFragment newInstance() {
        return new LauncherFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start;
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);
    }

    @Override
    protected void onLoaded() {
        // Until the agreement is accepted nothing starts here; the flow can resume through the
        // "agreement" event handled below.
        if (!AppSettings.getInstance().isAgreementAccepted()) {
            Navigator.showAgreement(getActivity());
        } else {
            checkNetworkAndProceed();
        }
    }

    private void checkNetworkAndProceed() {
        if (NetworkUtils.isConnected()) {
            AppSettings.getInstance().startInit();
            // The reflection step runs only on API 27 (O_MR1) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                hideHiddenApiWarning();
            }
        } else {
            Fragment fragment = getFragmentManager().
                    findFragmentByTag(NetErrorFragment.class.getSimpleName());
            // A NetErrorFragment is shown only when none is found under its simple class name.
            if (fragment == null) {
                showFragment(NetErrorFragment.newInstance());
            }
        }
    }

    // runs the start check again when the "agreement" event arrives
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agreement(String msg) {
        // Any other string posted on the bus is ignored.
        if (msg.equals("agreement")) {
            checkNetworkAndProceed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        AppSettings.getInstance().addCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppSettings.getInstance().removeCallback(this);
        // Cancels outstanding OkGo requests tagged "base".
        OkGo.getInstance().cancelTag("base");
    }

    // marks the hidden API warning as already shown, via reflection
    private void hideHiddenApiWarning() {
        try {
            // Looks up PackageParser$Package's String constructor and makes it accessible. Any
            // failure is printed and start-up continues.
            Class<?> cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread through its static method and sets its
            // mHiddenApiWarningShown field to true. Any failure is printed and ignored.
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOpenScreen() {
        // With no result or no open-screen data the launcher finishes at once, just as it does
        // when isClose is the string "true".
        if (homeInitBean != null && homeInitBean.getHaiguiOpenScreen() != null) {
            HaiguiOpenScreenBean openScreenBean = homeInitBean.getHaiguiOpenScreen();
            if ("true".equals(openScreenBean.getIsClose())) {
                finishLaunch();
            } else {
                // load image
                Glide.with(this)
                        .load(openScreenBean.getImgUrl())
                        .into(mIvLauncher);
                mTvLauncherClose.setVisibility(View.VISIBLE);
                timer = new Timer();
                countdownTask = new LauncherCountdownTask(this);
                // The task runs first at once and then every 1000 ms on the timer's own thread.
                timer.schedule(countdownTask, 0, 1000);
            }
        } else {
            finishLaunch();
        }
    }

    // leaves the launcher for the screen matching the init result
    final void finishLaunch() {
        // Unregistering first keeps further init results from re-entering this flow.
        AppSettings.getInstance().removeCallback(this);
        // Any other loginStatus, including null, navigates nowhere.
        if (loginStatus == HomeInitTask.FINISH_LOGIN) {
            Navigator.openLogin(getActivity());
        } else if (loginStatus == HomeInitTask.FINISH_MAIN) {
            Navigator.openMain(getActivity(), homeInitBean);
        }
    }


    @OnClick({R.id.iv_launcher, R.id.tv_launcher_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_launcher:
                // The image responds only while an ad is actually shown, meaning open-screen data
                // exists and isClose is not "true".
                if (homeInitBean != null && homeInitBean.getHaiguiOpenScreen() != null) {
                    if (!"true".equals(homeInitBean.getHaiguiOpenScreen().getIsClose())) {
                        HaiguiOpenScreenBean openScreenBean = homeInitBean.getHaiguiOpenScreen();
                        // 点击了广告，跳过倒计时
                        cancelTimers();
                        finishLaunch();
                        // 开启广告
                        Navigator.openWeb(getContext(), "", openScreenBean.getJumpUrl());
                    }
                }
                break;
            case R.id.tv_launcher_close:
                // Skip stops the countdown and leaves the launcher at once.
                cancelTimers();
                finishLaunch();
                break;
        }
    }

    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog cannot be dismissed, so the user must pick retry or sign out.
        builder.setCancelable(false);
        builder.setTitle(title).setMessage(msg)
                .setNegativeButton(R.string.content_retry, new LauncherRetryClickListener(this))
                .setPositiveButton(R.string.content_sign_out, new LauncherExitClickListener(this));
        builder.create().show();
    }

    @Override
    public void onLoginStatus(HomeInitTask task, int code, String msg, HomeInitBean result) {
        // Both finishing tasks keep the task and result for finishLaunch, then move on to the ad
        // step.
        if (task == HomeInitTask.FINISH_LOGIN || task == HomeInitTask.FINISH_MAIN) {
            loginStatus = task;
            homeInitBean = result;
            showOpenScreen();
        } else if (task == HomeInitTask.FIRST_START) {
            // FIRST_START acts only when code is -1; other values for it are ignored.
            if (code == -1) {
                AppSettings.getInstance().removeCallback(this);
                Navigator.openFirstStart(getActivity());
            }
        } else if (code != 0) {
            // Any other task with a nonzero code lands here.
            showDialog("友情提示", msg);
        }
    }

    // cancel counter
    final void cancelTimers() {
        // Each part is checked for null, so the method does nothing when no countdown was started
        // or it was already cancelled.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


}
