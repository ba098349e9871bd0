/*
 * Activity whose only content is the guide screen, supplied as its first fragment.
 */
package com.jalrelor.turtlenew.module.start;

import com.jalrelor.turtlenew.base.BaseCommonActivity;
import com.jalrelor.turtlenew.base.BaseFragment;

public class GuideActivity extends BaseCommonActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return GuideFragment.newInstance();
    }
}
