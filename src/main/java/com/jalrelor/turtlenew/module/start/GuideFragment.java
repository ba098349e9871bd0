/*
 * Full-screen guide shown as a four-image banner with an enter button. The fragment registers with
 * AppSettings as a HomeInitCallback. Pressing enter sets the AUTO_LOGIN task, starts init and
 * marks the guide as complete. When a callback reports FINISH_LOGIN or FINISH_MAIN, the fragment
 * unregisters, keeps the task and result, tells AppSettings that init is finished and refreshes
 * the user through GuideStartCallback. Other results with a nonzero code show a retry/sign-out
 * dialog.
 */
package com.jalrelor.turtlenew.module.start;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.libracore.lib.widget.StateButton;
import com.lzy.okgo.OkGo;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.entity.HomeInitBean;

import java.util.Arrays;

public class GuideFragment extends BaseLoadingFragment implements HomeInitCallback {
    @BindView(R.id.banner_guide_background)
    BGABanner mBannerGuideBackground;
    @BindView(R.id.btn_guide_enter)
    StateButton mBtnGuideEnter;

    /**
     * Last finishing task and its result from onLoginStatus; both stay null until one arrives.
     */
    HomeInitTask loginStatus;
    HomeInitBean homeInitBean;

    public static GuideFragment newInstance() {
        Bundle args = new Bundle();
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registered here and removed in onDestroy or once init finishes, so results that arrive
        // while the fragment exists reach onLoginStatus.
        AppSettings.getInstance().addCallback(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setupPageListener();
        setupBanner();
    }

    private void setupPageListener() {
        mBannerGuideBackground.setOnPageChangeListener(new GuidePageChangeListener(this));
    }

    private void setupBanner() {
        mBannerGuideBackground.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBannerGuideBackground.setAdapter(new GuideBannerAdapter(this));
        // The four drawable pages appear in this order; the second argument, the tips list, is
        // null.
        mBannerGuideBackground.setData(Arrays.asList(R.drawable.boot_page,
                R.drawable.boot_page_num_two,
                R.drawable.boot_page_num_three,
                R.drawable.boot_page_num_four), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBannerGuideBackground.setBackgroundResource(android.R.color.white);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppSettings.getInstance().removeCallback(this);
        // Cancels pending OkGo requests tagged "base" so that none complete after the fragment is
        // gone.
        OkGo.getInstance().cancelTag("base");
    }

    @OnClick(R.id.btn_guide_enter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_guide_enter:
                // The outcome of this init run comes back later through onLoginStatus.
                AppSettings.getInstance().setTask(HomeInitTask.AUTO_LOGIN);
                AppSettings.getInstance().startInit();
                AppSettings.getInstance().completeGuide();
                break;
        }
    }

    private void startMain() {
        UserManager.getInstance().refreshUser(new GuideStartCallback(this));
    }

    private void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog cannot be dismissed with back or an outside tap, so the user must choose
        // retry or sign out.
        builder.setCancelable(false);
        builder.setTitle(title).setMessage(msg)
                .setNegativeButton(R.string.content_retry, new GuideRetryClickListener(this))
                .setPositiveButton(R.string.content_sign_out, new GuideExitClickListener(this));
        builder.create().show();
    }

    @Override
    public void onLoginStatus(HomeInitTask task, int code, String msg, HomeInitBean result) {
        if (task == HomeInitTask.FINISH_LOGIN || task == HomeInitTask.FINISH_MAIN) {
            // Unregistering first stops any later result from starting main a second time.
            AppSettings.getInstance().removeCallback(this);
            this.loginStatus = task;
            homeInitBean = result;
            AppSettings.getInstance().onInitFinished();
            startMain();
        } else if (code != 0) {
            showDialog("友情提示", msg);
        }
    }
}
