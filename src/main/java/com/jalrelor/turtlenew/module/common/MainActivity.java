package com.jalrelor.turtlenew.module.common;

import com.jalrelor.turtlenew.base.BaseCommonActivity;
import com.jalrelor.turtlenew.base.BaseFragment;
import com.jalrelor.turtlenew.module.main.fragment.RootFragment;

/**
 * The main screen: RootFragment with its tabs.
 */
public class MainActivity extends BaseCommonActivity {

    @Override
    protected BaseFragment getFirstFragment2() {
        return RootFragment.newInstance();
    }
}
