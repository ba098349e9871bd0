package com.jalrelor.turtlenew.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Fragment that sets up the immersion bar once its view is created.
 */
public abstract class BaseImmersionFragment extends BaseLoadingFragment {

    protected com.a.a.f immersionBar;

    protected void initImmersionBar() {
        immersionBar = com.a.a.f.a(this);
        immersionBar.b(false, 32).f();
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
            immersionBar.g();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && immersionBar != null) {
            immersionBar.f();
        }
    }

}
