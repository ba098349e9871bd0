/*
 * Opens a web page in SpeedFragment's activity, using the title and link given when the listener
 * was built, unless the link is exactly "#".
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;

class SpeedHelpCenterClickListener implements View.OnClickListener {
    final String link;
    final SpeedFragment fragment;
    final String title;

    SpeedHelpCenterClickListener(SpeedFragment speedFragment, String link, String title) {
        this.fragment = speedFragment;
        this.link = link;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        // "#" is on the left of equals, so a null link does not throw here; it is passed on to
        // openWeb.
        if (!"#".equals(this.link)) {
            Navigator.openWeb(this.fragment.getActivity(), this.title, this.link);
        }
    }
}
