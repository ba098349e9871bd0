package com.jalrelor.turtlenew.module.speed.dialog;

import android.view.View;

import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;

/**
 * Opens the purchase page and closes the tip, which has no other way to close.
 */
class VipBuyClickListener implements View.OnClickListener {

    final VipBuyTipDialog dialog;

    VipBuyClickListener(VipBuyTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Navigator.open(dialog.getActivity(), PageType.PAY_PACKAGE);
        dialog.dismiss();
    }
}
