package com.jalrelor.turtlenew.module.common;

import com.jalrelor.turtlenew.base.BaseFragment;
import com.jalrelor.turtlenew.module.main.fragment.RootFragment;
import com.jalrelor.turtlenew.module.start.LauncherActivity;

/**
 * The main screen: RootFragment with its tabs; its keys are handled as LauncherActivity handles a
 * screen that is not the launcher fragment.
 */
public class MainActivity extends LauncherActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return RootFragment.newInstance();
    }
}
