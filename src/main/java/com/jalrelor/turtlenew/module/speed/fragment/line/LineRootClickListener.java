/*
 * Click handler for the line page's right title icon. It opens the line file page from the
 * fragment's activity with an empty string argument.
 */
package com.jalrelor.turtlenew.module.speed.fragment.line;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;

class LineRootClickListener implements View.OnClickListener {

    final LineRootFragment fragment;

    LineRootClickListener(LineRootFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Navigator.openLineFilePage(fragment.getActivity(), "");
    }
}
