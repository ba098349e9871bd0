/*
 * Offline page shown with the app name and no back button: initViews registers a callback object
 * holding this fragment with AppSettings, the refresh button shows a loading message and asks
 * AppSettings to reload home init data, and onHomeInitFinished hides that loading again. onDestroy
 * clears the home init callback in AppSettings.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.manager.AppSettings;

public class NetErrorFragment extends BaseTitleFragment {

    @BindView(R.id.btn_refresh)
    TextView mTvRefresh;

    public static NetErrorFragment newInstance() {
        Bundle args = new Bundle();
        NetErrorFragment fragment = new NetErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_net_error;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        hideLeftButton();
        setTitle(R.string.app_name);
        AppSettings.getInstance().addHomeInitCallback(new HomeInitCallbackImpl(this));
    }

    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        showLoading("网络刷新中", false);
        AppSettings.getInstance().refreshHomeInit();
    }

    void onHomeInitFinished() {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppSettings.getInstance().clearHomeInitCallback();
    }
}
