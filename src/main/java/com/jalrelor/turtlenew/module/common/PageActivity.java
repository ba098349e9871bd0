/*
 * Picks the one fragment this activity opens with from the PageType in its intent; most page types
 * map to a parameterless newInstance, while the coupon and purchase pages take arguments.
 */
package com.jalrelor.turtlenew.module.common;

import com.jalrelor.turtlenew.base.BaseCommonActivity;
import com.jalrelor.turtlenew.base.BaseFragment;
import com.jalrelor.turtlenew.module.account.fragment.AccountSettingFragment;
import com.jalrelor.turtlenew.module.account.fragment.EmailBindFragment;
import com.jalrelor.turtlenew.module.coupon.fragment.CouponListTitleFragment;
import com.jalrelor.turtlenew.module.main.fragment.BuyFragment;
import com.jalrelor.turtlenew.module.main.fragment.ProfileFragment;
import com.jalrelor.turtlenew.module.main.fragment.ShareFragment;
import com.jalrelor.turtlenew.module.pay.fragment.PayRecordFragment;
import com.jalrelor.turtlenew.module.speed.fragment.WhiteModeFragment;
import com.jalrelor.turtlenew.module.speed.fragment.WhiteSettingFragment;
import com.jalrelor.turtlenew.module.speed.fragment.line.LineRootFragment;
import com.jalrelor.turtlenew.navigation.PageType;

/**
 * Hosts the page that Navigator names in the extras ("page", and "sn" for the purchase page).
 */
public class PageActivity extends BaseCommonActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        // The extra must be present: a null PageType reaching this enum switch throws
        // NullPointerException.
        switch ((PageType) getIntent().getSerializableExtra("page")) {
            case ACCOUNT_INFO:
                return AccountSettingFragment.newInstance();
            case BIND_EMAIL:
                return EmailBindFragment.newInstance();
            case COUPON:
                // Null packSn, type and selected sn: the coupon list reads a null pack_sn as an
                // empty string, so it opens in browse mode, where tapping a coupon leads to the
                // purchase page.
                return CouponListTitleFragment.newInstance(null, null, null);
            case PAY_PACKAGE:
                // The intent's "sn" string goes in as the first argument, with no coupon object.
                return BuyFragment.newInstanceWithCoupon(getIntent().getStringExtra("sn"), null);
            case PERSONAL_CENTER:
                return ProfileFragment.newInstance();
            case SPEED_LINE:
                return LineRootFragment.newInstance();
            case SPEED_TYPE:
                return WhiteModeFragment.newInstance();
            case INVITATION_CODE:
                return ShareFragment.newInstance();
            case BUY_RECORD:
                return PayRecordFragment.newInstance();
            case WHITE_SETTING:
                return WhiteSettingFragment.newInstance();
            // Any PageType not listed above yields null.
            default:
                return null;
        }
    }
}
