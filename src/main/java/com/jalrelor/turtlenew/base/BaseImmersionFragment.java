package com.jalrelor.turtlenew.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

/**
 * Fragment that sets up the immersion bar once its view is created.
 */
public abstract class BaseImmersionFragment extends BaseLoadingFragment {

    protected com.gyf.barlibrary.ImmersionBar immersionBar;

    protected void initImmersionBar() {
        immersionBar = com.gyf.barlibrary.ImmersionBar.with(this);
        immersionBar.keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && immersionBar != null) {
            immersionBar.init();
        }
    }

}
