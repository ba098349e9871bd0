/*
 * Shows a two-tab login and register screen with an agreement check box and links to the service
 * and privacy agreement pages. initData builds a tab strip over a ViewPager whose pages come from
 * the tabFragments array, clears the user and settings callbacks, resets the agreement flag and
 * then wires up the check box. Fragments restored by the fragment manager replace the array
 * entries through onAttachFragment, so after recreation the pager uses the live instances. Back
 * must be pressed twice within two seconds to leave the app, and every activity result is passed
 * on to the login fragment.
 */
package com.jalrelor.turtlenew.module.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseAppActivity;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.module.account.fragment.LoginFragment;
import com.jalrelor.turtlenew.module.account.fragment.RegisterFragment;
import com.jalrelor.turtlenew.util.ToastUtil;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;

public class LoginActivity extends BaseAppActivity {

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.moretab_viewPager)
    ViewPager viewPager;
    @BindView(R.id.cb_login_xieyi)
    CheckBox mCbLoginXieyi;

    /**
     * Both fragments are created once with the activity and reused; a recreated activity takes
     * back the ones its fragment manager restores (onAttachFragment). The order must match
     * tabTitles, and onActivityResult relies on index 0.
     */
    private final Fragment[] tabFragments = new Fragment[]{
            LoginFragment.newInstance(),
            RegisterFragment.newInstance()
    };

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint, because the elapsed time is far above 2000 ms.
     */
    private long lastBackPressTime = 0;

    private LayoutInflater layoutInflater;
    private int selectedTab;
    private LayoutInflater tabInflater;
    private IndicatorViewPager indicatorPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loginv2;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled here; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A press more than 2000 ms after the last hinted press only shows the hint and
            // restarts the window. For example, presses at 10000 and 11500 ms exit the app, while
            // presses at 10000 and 12500 ms show the hint twice. A gap of exactly 2000 ms exits.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.show(getResources().getString(R.string.tips_exit_out));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                AppUtils.exitApp();
            }
            // Returning true consumes the key, so the default back handling never finishes the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments are matched by type, not by tag, so a restored LoginFragment or
        // RegisterFragment overwrites the one built with the activity, and the adapter then
        // returns the attached instance.
        if (fragment instanceof LoginFragment) {
            tabFragments[0] = fragment;
        } else if (fragment instanceof RegisterFragment) {
            tabFragments[1] = fragment;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the login tab's fragment whatever the requestCode is; the register
        // fragment never gets one from here.
        tabFragments[0].onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void initData() {
        super.initData();
        // This must be set before the adapter is attached, because getCount reads its length.
        tabTitles = getResources().getStringArray(R.array.main_tab_login_or_register_txt);

        UserManager.getInstance().setUserCallback(null);
        AppSettings.getInstance().setSettingsCallback(null);
        // Selected tab text is drawn in color_48a3f2 at size 18 and unselected text in
        // color_949494 at size 15, with a bar in the selected colour under the active tab.
        scrollIndicatorView.setScrollBar(new TextWidthColorBar(this, scrollIndicatorView, getResources().getColor(R.color.color_48a3f2), 4));
        scrollIndicatorView.setOnTransitionListener(new com.shizhefei.view.indicator.transition.OnTransitionTextListener().setColor(getResources().getColor(R.color.color_48a3f2), getResources().getColor(R.color.color_949494)).setSize(18.0F, 15.0F));
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy the other
        // fragment's view.
        viewPager.setOffscreenPageLimit(2);
        selectedTab = -1;
        indicatorPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        tabInflater = LayoutInflater.from(getApplicationContext());
        indicatorPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Every time this screen is set up, the shared flag starts out false, whatever an earlier
        // screen left there. The listener attached below then copies each change of the box into
        // it.
        AppSettings.getInstance().setAgreementChecked(false);

        mCbLoginXieyi.setOnCheckedChangeListener(new AgreementCheckListener(this));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_agreement, R.id.tv_ys_agreement})
    public void onViewClicked(View view) {
        // Repeated clicks on the same view inside DebouncingUtils' window are dropped, so a double
        // tap opens only one page.
        if(!DebouncingUtils.isValid(view)){
            return;
        }
        // Each link opens a web page whose title comes from a string resource and whose URL comes
        // from AppSettings. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_agreement:
                Navigator.openWebPage(this, getResources().getString(R.string.content_user_service_protocol), AppSettings.getInstance().getServiceAgreementUrl());
                break;
            case R.id.tv_ys_agreement:
                Navigator.openWebPage(this, getResources().getString(R.string.content_user_protocol), AppSettings.getInstance().getPrivacyAgreementUrl());
                break;
        }
    }

    /**
     * Filled in initData from a string array. Its length sets the page count, so it must have
     * exactly as many entries as tabFragments, or getFragmentForPage goes out of bounds.
     */
    String[] tabTitles;
    private class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }



        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A view handed back for reuse is kept; only a null one is inflated from tab_top. The
            // root of tab_top must be a TextView for the cast below to work.
            if (convertView == null) {

                convertView = tabInflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;

            textView.setText(tabTitles[position]);
            textView.setPadding(10, 0, 10, 0);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return tabFragments[position];
        }

        /**
         * POSITION_NONE marks every page as changed, so when the data set changes the pager
         * rebuilds the pages instead of keeping the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return FragmentStatePagerAdapter.POSITION_NONE;
        }

    }
}
