package com.jalrelor.turtlenew.module.main.fragment;

import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;

class SpeedGuideListener implements com.app.hubert.guide.b.b_2 {
    final SpeedFragment fragment;

    SpeedGuideListener(SpeedFragment speedFragment) {
        this.fragment = speedFragment;
    }

    @Override
    public void b(com.app.hubert.guide.core.b_2 controller) {
        if (this.fragment.hasStarted) {
            this.fragment.hasStarted = false;
            Navigator.openPage(this.fragment.getActivity(), PageType.SPEED_TYPE);
        }
    }

    @Override
    public void a(com.app.hubert.guide.core.b_2 controller) {
    }
}
