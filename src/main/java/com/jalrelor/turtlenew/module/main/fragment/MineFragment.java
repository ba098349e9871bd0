/*
 * Account page: initViews optionally fills an advertising banner from cached home data, then
 * registers with EventBus so a posted UserBean updates the coupon dot, and onDestroyView
 * unregisters, pairing the two per view lifetime. Each time the fragment is shown again after
 * being hidden, user info is refreshed through a callback object that receives this fragment.
 * refreshVipTime shows the VIP expiry as a date or an expired label. Clicks on the listed views
 * pass a debounce check and then open a page chosen by view id.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.entity.UserBean;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.module.main.widget.BannerImageLoader;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseLoadingFragment {

    @BindView(R.id.tv_vip_time)
    TextView mTvVipTime;
    @BindView(R.id.banner_mine)
    Banner mBannerMine;
    @BindView(R.id.card_banner)
    CardView mCardBanner;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    /**
     * Read from the cache in initViews and may be null when nothing was cached.
     */
    HomeInitBean homeInitBean;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);
        homeInitBean = (HomeInitBean) com.blankj.utilcode.util.CacheDoubleUtils.getInstance().getSerializable("homeInitBean");
        // The banner is used only when the cached data has an ad whose getIsClose is true; in
        // every other case, including no cached data, the card is hidden.
        if(homeInitBean == null || homeInitBean.getHomeAd3() == null || !homeInitBean.getHomeAd3().getIsClose()){
            mCardBanner.setVisibility(View.GONE);
        }else{
            mBannerMine.setVisibility(View.VISIBLE);
            // The four comma-separated strings are read as parallel lists: the nth image pairs
            // with the nth title and URL, while isActive lists the 1-based positions that may be
            // clicked.
            final List<String> isActiveList = Arrays.asList(homeInitBean.getHomeAd3().getIsActive().split(","));
            List<String> imgUrlList = Arrays.asList(homeInitBean.getHomeAd3().getImgUrl().split(","));
            final List<String> jumpTitleList = Arrays.asList(homeInitBean.getHomeAd3().getJumpTitle().split(","));
            final List<String> jumpUrlList = Arrays.asList(homeInitBean.getHomeAd3().getJumpUrl().split(","));
            mBannerMine.setImages(imgUrlList);
            mBannerMine.setImageLoader(new BannerImageLoader());
            mBannerMine.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position+1 is added before the string concatenation, so position 0 becomes
                    // "1"; with isActive "1,3", taps on the first and third images open a page and
                    // a tap on the second does nothing.
                    if(isActiveList.contains(position+1+"")){
                        Navigator.openWeb(activity, jumpTitleList.get(position), jumpUrlList.get(position));
                    }
                }
            });
            mBannerMine.setBannerStyle(BannerConfig.NOT_INDICATOR);
            mBannerMine.start();
        }
        // Registered per view; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires when the fragment is shown or hidden in place, so user info is
        // reloaded each time it becomes visible again.
        if(!hidden){
            loadUserInfo();
        }
    }

    @OnClick({R.id.tv_setting, R.id.tv_order, R.id.tv_coupon, R.id.iv_other,
            R.id.tv_qrcode, R.id.tv_help, R.id.iv_vip_time_bg, R.id.tv_permission, R.id.tv_other, R.id.tv_invite, R.id.tv_about})
    public void onViewClicked(View view) {
        // DebouncingUtils.isValid returns false for a repeat click on the same view inside its
        // debounce window, so a double tap opens one page.
        if(!com.blankj.utilcode.util.DebouncingUtils.isValid(view)) return;
        switch (view.getId()) {
            case R.id.tv_setting:
                Navigator.open(activity, PageType.ACCOUNT_INFO);
                break;
            case R.id.tv_order:
                Navigator.open(activity, PageType.BUY_RECORD);
                break;
            case R.id.tv_coupon:
                Navigator.open(getActivity(), PageType.COUPON);
                break;
            case R.id.tv_invite:
                // 邀请码
                Navigator.open(getActivity(), PageType.INVITATION_CODE);
                break;
            case R.id.tv_qrcode:
                // 二维码
                Navigator.openQrCode(activity);
                break;
            case R.id.tv_about:
                // 关于
                Navigator.open(activity, PageType.ABOUT);
                break;
            case R.id.tv_help:
                // 帮助
                Navigator.openWeb(activity, "帮助", AppSettings.getInstance().getConfig().getHelpUrl());
                break;
            case R.id.iv_vip_time_bg:
                Navigator.open(activity, PageType.PAY_PACKAGE);
                break;
            case R.id.tv_permission:
                Navigator.open(activity, PageType.PERMISSION);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dotShow(UserBean bean) {
        // INVISIBLE keeps the dot's layout space; any value other than "1", including null, hides
        // it.
        mIvDot.setVisibility("1".equals(bean.getIsCoupon()) ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadUserInfo() {
        UserManager.getInstance().refreshUserInfo(new MineUserInfoCallback(this));
    }


    final void refreshVipTime() {
        long time = UserManager.getInstance().getVipTime();
        // The stored VIP time is in seconds, so it is compared with the current time in seconds; a
        // time equal to now already counts as expired.
        if (time <= System.currentTimeMillis() / 1000) {
            mTvVipTime.setText(R.string.t_expired);
        } else {
            // Seconds times 1000 gives the milliseconds TimeUtils expects, formatted as
            // year-month-day hours:minutes:seconds in the device locale.
            mTvVipTime.setText(TimeUtils.millis2String(time * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
