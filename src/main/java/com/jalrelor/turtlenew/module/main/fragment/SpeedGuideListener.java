/*
 * Listens to SpeedFragment's guide overlay. When the guide is removed and the fragment's
 * openTypeAfterGuide flag is set, it clears the flag and opens the speed-type page.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;

class SpeedGuideListener implements com.app.hubert.guide.listener.OnGuideChangedListener {
    final SpeedFragment fragment;

    SpeedGuideListener(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void onRemoved(com.app.hubert.guide.core.Controller controller) {
        if (this.fragment.openTypeAfterGuide) {
            // Clearing the flag first means a later removal opens nothing unless the fragment sets
            // the flag again.
            this.fragment.openTypeAfterGuide = false;
            Navigator.openPage(this.fragment.getActivity(), PageType.SPEED_TYPE);
        }
    }

    @Override
    public void onShowed(com.app.hubert.guide.core.Controller controller) {
    }
}
