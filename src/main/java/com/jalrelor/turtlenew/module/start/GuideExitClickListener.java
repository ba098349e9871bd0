/*
 * Dialog button handler for the guide screen that closes it by finishing the hosting activity,
 * whichever button index was pressed.
 */
package com.jalrelor.turtlenew.module.start;

import android.content.DialogInterface;

class GuideExitClickListener implements DialogInterface.OnClickListener {
    final GuideFragment fragment;

    GuideExitClickListener(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finish();
    }
}
