/*
 * Drives the home screen of a proxy client: it fills its views from a cached HomeInitBean,
 * restores or fetches the selectable lines, and starts or stops the TurVpn proxy for the line held
 * in AppFilterManager. Connection progress lives in currentState, which setConnectState mirrors
 * onto the CloudView; taps, onResume and the mode selector all branch on it. initViews must run
 * first, since it registers this fragment with EventBus and TurVpn and loads the cached ad data;
 * onDestroy undoes those registrations, stops the proxy and cancels the countdown timer. Network
 * replies go to Speed* callback objects that are given this fragment.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gcssloop.widget.RCRelativeLayout;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.entity.AdLineData;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.entity.LineBean;
import com.jalrelor.turtlenew.entity.WxPayEvent;
import com.jalrelor.turtlenew.api.account.AccountApi;
import com.jalrelor.turtlenew.http.api.ApiHelper;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.module.account.dialog.InsufficientFundsDialog;
import com.jalrelor.turtlenew.module.main.dialog.ActivityContentDialog;
import com.jalrelor.turtlenew.module.main.dialog.FirstConnectDialog;
import com.jalrelor.turtlenew.module.main.widget.BannerImageLoader;
import com.jalrelor.turtlenew.module.main.widget.CloudView;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;
import com.jalrelor.turtlenew.util.ConnectionChecker;
import com.jalrelor.turtlenew.util.NetworkUtil;
import com.jalrelor.turtlenew.util.ToastUtil;
import com.jalrelor.turtlenew.widget.ObservableScrollView;
import com.proxy.turtle.TurConnectMode;
import com.proxy.turtle.TurListener;
import com.proxy.turtle.TurVpn;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the scroll listener so that onScrollChanged can fade the title background in as the
 * page scrolls.
 */
public class SpeedFragment extends BaseLoadingFragment implements ObservableScrollView.OnScrollChangedListener {

    @BindView(R.id.rl_speed_title)
    RelativeLayout mRlSpeedTitle;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    @BindView(R.id.iv_title_bg)
    ImageView mIvTitleBg;
    @BindView(R.id.lottie_bottom)
    LottieAnimationView mLottieBottom;
    @BindView(R.id.tv_speed_seletc_line)
    TextView mSelectLineText;
    @BindView(R.id.tv_speed_line_name)
    TextView mLineNameText;
    @BindView(R.id.tv_speed_type)
    TextView mTypeText;
    @BindView(R.id.speed_view)
    CloudView mSpeedView;

    @BindView(R.id.iv_ad1)
    ImageView mIvAd1;
    @BindView(R.id.rl_ad1_bg)
    RelativeLayout mRlAd1Bg;
    @BindView(R.id.iv_ad1_visibility)
    ImageView mIvAd1Visibility;
    @BindView(R.id.speed_banner_one)
    Banner mSpeedBannerOne;
    @BindView(R.id.rl_banner_two)
    RCRelativeLayout mRlBannerTwo;
    @BindView(R.id.speed_banner_two)
    Banner mSpeedBannerTwo;
    @BindView(R.id.tv_exclusive_title)
    TextView mTvExclusiveTitle;
    @BindView(R.id.tv_exclusive_sub_title)
    TextView mTvExclusiveSubTitle;
    @BindView(R.id.tv_exclusive_package_title)
    TextView mTvExclusivePackageTitle;
    @BindView(R.id.tv_exclusive_package_context)
    TextView mTvExclusivePackageContext;
    @BindView(R.id.tv_exclusive_package_context_two)
    TextView mTvExclusivePackageContextTwo;
    @BindView(R.id.tv_exclusive_welfare)
    TextView mTvExclusiveWelfare;
    @BindView(R.id.tv_exclusive_welfare_context)
    TextView mTvExclusiveWelfareContext;
    @BindView(R.id.tv_exclusive_welfare_context_two)
    TextView mTvExclusiveWelfareContextTwo;
    @BindView(R.id.iv_go_share)
    ImageView mShareImageView;
    @BindView(R.id.iv_go_buy)
    ImageView mIvGoBuy;
    @BindView(R.id.iv_go_welfare)
    ImageView mIvGoWelfare;
    @BindView(R.id.tv_hot_recommend)
    TextView mTvHotRecommend;
    @BindView(R.id.tv_recommend_content)
    TextView mTvRecommendContent;
    @BindView(R.id.tv_go_more)
    TextView mTvGoMore;
    @BindView(R.id.iv_news)
    ImageView mIvNews;
    @BindView(R.id.tv_new_title)
    TextView mTvNewTitle;
    @BindView(R.id.tv_new_content)
    TextView mTvNewContent;
    @BindView(R.id.ll_news)
    LinearLayout mLlNews;
    @BindView(R.id.iv_official_account)
    ImageView mIvOfficialAccount;
    @BindView(R.id.tv_official_account_title)
    TextView mTvOfficialAccountTitle;
    @BindView(R.id.tv_official_account_content)
    TextView mTvOfficialAccountContent;
    @BindView(R.id.ll_official_account)
    LinearLayout mLlOfficialAccount;
    @BindView(R.id.iv_help_center)
    ImageView mIvHelpCenter;
    @BindView(R.id.tv_help_center_title)
    TextView mTvHelpCenterTitle;
    @BindView(R.id.tv_help_center)
    TextView mTvHelpCenter;
    @BindView(R.id.ll_help_center)
    LinearLayout mLlHelpCenter;
    @BindView(R.id.sc_main_speed)
    ObservableScrollView mScMainSpeed;
    @BindView(R.id.tv_login_time)
    TextView mTvLoginTime;

    @BindView(R.id.iv_taocan)
    ImageView mIvTaocan;
    @BindView(R.id.iv_welfare)
    ImageView mIvWelfare;
    @BindView(R.id.iv_sc_shopping)
    ImageView mIvScShopping;

    @BindView(R.id.ll_speed_select_line)
    RelativeLayout mLlSpeedSelectLine;
    @BindView(R.id.ll_speed_select_type)
    RelativeLayout mLlSpeedSelectType;

    @BindView(R.id.rl_speed_sign)
    RelativeLayout mRlSpeedSign;

    /**
     * Connection state shared by click handling, onResume and the mode selector: 1 is set when a
     * connect tap starts fetching proxy info, 2 by showAlreadyConnected, and 0 when
     * connectSelectedLine finds no line; a tap starts connecting only from 0 or 4. Change it
     * through setConnectState so the CloudView stays in step.
     */
    private int currentState;

    ValueAnimator lottieAnimator;

    /**
     * Passed to TurVpn.setUserIp on every start; this class only reads it, so it is null until
     * something assigns it.
     */
    String userIp;

    boolean openTypeAfterGuide = true;

    int lottieBottomMargin = 0;

    //防抖小工具
    private long lastClickTime = 0;

    /**
     * Read from the double cache under "homeInitBean" in initViews; null when nothing is cached,
     * in which case bindHomeAds binds nothing, and the iv_ad1 click branch expects it to be
     * non-null.
     */
    HomeInitBean homeInitBean;

    public static SpeedFragment newInstance() {
        return new SpeedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speed;
    }

    /**
     * Detaches the proxy listener, stops any running proxy, clears the selected line in the shared
     * AppFilterManager, unregisters from EventBus and cancels the countdown if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        TurVpn.getInstance().setProxyListener(null);
        stopProxyService();
        //清空已选线路
        AppFilterManager.getInstance().selectLine(null);
        EventBus.getDefault().unregister(this);
        if (connectTimer != null) {
            connectTimer.cancel();
        }
    }

    /**
     * Created with the fragment, handed to TurVpn in initViews and replaced with null in
     * onDestroy.
     */
    private TurListener proxyListener = new SpeedProxyListener(this);

    /**
     * EventBus delivers every posted String here; only one equal to this class's simple name goes
     * on, and it shows the popup through SpeedShowPopRunnable one second later via a Handler on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPop(String msg) {
        if (!msg.equals(SpeedFragment.class.getSimpleName())) {
            return;
        }

        new Handler().postDelayed(new SpeedShowPopRunnable(this), 1000);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        EventBus.getDefault().register(this);

        // Both refreshes pass a null callback, so nothing here waits for their results; the cached
        // HomeInitBean is loaded before bindHomeAds reads it, and the proxy listener is set before
        // any connect path can run.
        UserManager.getInstance().loadUserInfo(null);
        AppSettings.getInstance().loadConfig(null);
        homeInitBean = (HomeInitBean) CacheDoubleUtils.getInstance().getSerializable("homeInitBean");
        bindHomeAds();
        adjustTitlePadding();
        bindScrollListeners();

        TurVpn.getInstance().setProxyListener(proxyListener);
        //如果是付费用户  就开始倒计时
        if (UserManager.getInstance().getVipState() == 1) {
            // Only VIP state 1 creates the countdown, sized from the remaining seconds; the timer
            // itself is started later by startProxyService.
            startCountDown(UserManager.getInstance().getRemainingSeconds());
        }

        //获取区域
        fetchRegion();

        //初始化线路
        restoreLastLine();
        //引导
        int guideShowCount = SPUtils.getInstance("NewbieGuide", Context.MODE_PRIVATE).getInt("guide1");
        // Without an accepted agreement only the agreement dialog appears; the guide, the popup
        // and the line-list fetch are all skipped, although restoreLastLine above has already run.
        if (AppSettings.getInstance().isAgreementAccepted()) {
            LogUtils.e(guideShowCount);
            // A count of zero or more skips the guide and calls showPop directly with a name that
            // passes its check; a negative count shows the guide and fetches both line lists.
            if (guideShowCount >= 0) {
                showPop(SpeedFragment.class.getSimpleName());
            } else {
                showGuide();
                fetchLineLists();
            }
        } else {
            Navigator.showAgreementDialog(getActivity());
        }

    }

    /**
     * Needs a selected line, since its IP is sent as nas_ip; the seven values are posted through
     * ApiHelper and the reply goes to SpeedMyIpCallback.
     */
    final void reportLocalIp() {
        Map<String, String> params = new HashMap<>(7);
        params.put("username", UserManager.getInstance().getUsername());
        params.put("phone", AppSettings.getInstance().getPhone());
        params.put("platform", "haigui");
        params.put("client", "android");
        params.put("local_ip", NetworkUtils.getIPAddress(true));
        params.put("nas_ip", AppFilterManager.getInstance().getSelectedLine().getIp());
        params.put("agreement", "sovpn");
        ApiHelper.reportMyIp(new SpeedMyIpCallback(this), params, this);
    }

    /**
     * Selects the first cached video line and shows its name; a missing or empty cache leaves the
     * selection as it is, and a refused selection only shows a toast.
     */
    private void restoreLastLine() {
        ArrayList<LineBean> lineBeanList = (ArrayList<LineBean>) CacheDoubleUtils.getInstance().getSerializable("video_line");
        if (lineBeanList != null && !lineBeanList.isEmpty()) {
            LineBean bean = lineBeanList.get(0);
            if (AppFilterManager.getInstance().selectLine(bean)) {
                mLineNameText.setText(bean.getName());
            } else {
                ToastUtil.showMessage(getString(R.string.t_random_line_acquisition_failure));
            }
        }
    }

    // fetches both line lists into the cache the line page reads; the first video line is selected if none is
    final void fetchLineLists() {
        for (final String code : new String[]{"video_line", "game_line"}) {
            AccountApi.getLineList(code, new com.jalrelor.turtlenew.api.callback.ApiCallback<com.jalrelor.turtlenew.api.response.ApiResponse<ArrayList<LineBean>>>() {
                @Override
                public void onSuccess(com.jalrelor.turtlenew.api.response.ApiResponse<ArrayList<LineBean>> apiResponse) {
                    // The cache is written before restoreLastLine runs, so that it reads the list
                    // just fetched.
                    CacheDoubleUtils.getInstance().put(code, apiResponse.data);
                    AppFilterManager.getInstance().markLineLoaded(code);
                    // Only the video list can fill an empty selection, and an existing choice is
                    // never replaced; if the user already picked a line, a later refresh keeps it.
                    if ("video_line".equals(code) && AppFilterManager.getInstance().getSelectedLine() == null) {
                        restoreLastLine();
                    }
                }

                @Override
                public void onError(com.jalrelor.turtlenew.api.error.ApiError apiError) {
                    // An error still marks the code loaded but leaves any list cached earlier in
                    // place.
                    AppFilterManager.getInstance().markLineLoaded(code);
                }
            }, this);
        }
    }

    /**
     * Starts a connect attempt; the proxy info reply goes to SpeedProxyInfoCallback, and the click
     * handler sets state 1 right after calling this.
     */
    private void fetchProxyInfo() {
        AccountApi.getProxyInfo(new SpeedProxyInfoCallback(this),
                this);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {

    }


    private void loadUserInfo() {
        UserManager.getInstance().loadUserInfo(null);
    }

    //连接区域
    private void fetchRegion() {
        // The region reply is handled by SpeedWechatSubscribeCallback.
        AccountApi.getRegion(new SpeedWechatSubscribeCallback(this),
                this);
    }

    private void bindScrollListeners() {
        mScMainSpeed.setOnObservableScrollViewListener(this);
        // Scroll changes come back to onScrollChanged; touches go to SpeedLottieTouchListener,
        // which is given this fragment.
        mScMainSpeed.setOnTouchListener(new SpeedLottieTouchListener(this));
    }

    /**
     * One try block covers every section. A null exclusive or recommend section, or invalid JSON
     * in any line data, skips all bindings after it, while views set before the failure keep their
     * values.
     */
    private void bindHomeAds() {
        try {
            // With no cached data no section is bound and every view keeps its layout state.
            if (!ObjectUtils.isNotEmpty(homeInitBean)) {
                return;
            }

            // An ad is shown only when getIsClose() returns true; otherwise its container is
            // hidden.
            if (homeInitBean.getHomeAd1() != null && homeInitBean.getHomeAd1().getIsClose()) {
                Glide.with(getActivity()).load(homeInitBean.getHomeAd1().getImgUrl()).into(mIvAd1);
                mRlAd1Bg.setVisibility(View.VISIBLE);
            } else {
                mRlAd1Bg.setVisibility(View.GONE);
            }

            if (homeInitBean.getHomeAd2() != null && homeInitBean.getHomeAd2().getIsClose()) {
                mSpeedBannerOne.setVisibility(View.VISIBLE);
                // Each field is a comma-separated string split into its own list, so positions
                // match across the lists; e.g. imgUrl "a.png,b.png" gives two slides, and the
                // listener receives the matching isActive, title and URL lists.
                List<String> imageList2 = Arrays.asList(homeInitBean.getHomeAd2().getImgUrl().split(","));
                List<String> isActiveList2 = Arrays.asList(homeInitBean.getHomeAd2().getIsActive().split(","));
                List<String> jumpTitleList2 = Arrays.asList(homeInitBean.getHomeAd2().getJumpTitle().split(","));
                List<String> jumpUrlList2 = Arrays.asList(homeInitBean.getHomeAd2().getJumpUrl().split(","));
                mSpeedBannerOne.setImages(imageList2);
                mSpeedBannerOne.setImageLoader(new BannerImageLoader());
                mSpeedBannerOne.setOnBannerListener(new SpeedBannerListener(this,
                        isActiveList2, jumpTitleList2, jumpUrlList2));
                mSpeedBannerOne.setBannerStyle(BannerConfig.NOT_INDICATOR);
                mSpeedBannerOne.start();
            } else {
                // Hiding the first banner also hides the second banner's container, so the third
                // ad's banner stays hidden even when that ad is enabled.
                mSpeedBannerOne.setVisibility(View.GONE);
                mRlBannerTwo.setVisibility(View.GONE);
            }

            // Bound like the second ad but without an isActive list; SpeedAd3BannerListener takes
            // only this fragment.
            if (homeInitBean.getHomeAd3() != null && homeInitBean.getHomeAd3().getIsClose()) {
                mSpeedBannerTwo.setVisibility(View.VISIBLE);
                //轮播图数据设置
                List<String> imageList3 = Arrays.asList(homeInitBean.getHomeAd3().getImgUrl().split(","));
                List<String> jumpTitleList3 = Arrays.asList(homeInitBean.getHomeAd3().getJumpTitle().split(","));
                List<String> jumpUrlList3 = Arrays.asList(homeInitBean.getHomeAd3().getJumpUrl().split(","));
                mSpeedBannerTwo.setImages(imageList3);
                mSpeedBannerTwo.setImageLoader(new BannerImageLoader());
                mSpeedBannerTwo.setOnBannerListener(new SpeedAd3BannerListener(this));
                mSpeedBannerTwo.setBannerStyle(BannerConfig.NOT_INDICATOR);
                mSpeedBannerTwo.start();
            } else {
                mSpeedBannerTwo.setVisibility(View.GONE);
            }

            mTvExclusiveTitle.setText(homeInitBean.getHomeExclusive().getTitle());
            mTvExclusiveSubTitle.setText(homeInitBean.getHomeExclusive().getSubTitle());
            //专属套餐赋值
            AdLineData line1Data = GsonUtils.fromJson(homeInitBean.getHomeExclusive().getLine1Data(), AdLineData.class);
            Glide.with(getActivity())
                    .load(line1Data.getImg())
                    .into(mIvTaocan);
            mTvExclusivePackageTitle.setText(line1Data.getTextHead());
            mTvExclusivePackageContext.setText(line1Data.getText1());
            mTvExclusivePackageContextTwo.setText(line1Data.getText2());

            String jumpTitle1 = line1Data.getJumpTitle();
            String jumpUrl1 = line1Data.getJumpUrl();
            String isActive1 = line1Data.getIsActive();

            // The listener captures these strings at bind time, so a later change to homeInitBean
            // does not reach the tap.
            mIvGoBuy.setOnClickListener(new SpeedAdLineClickListener(this, isActive1, jumpTitle1, jumpUrl1, line1Data));

            AdLineData line2Data = GsonUtils.fromJson(homeInitBean.getHomeExclusive().getLine2Data(), AdLineData.class);
            Glide.with(getActivity())
                    .load(line2Data.getImg())
                    .into(mIvWelfare);
            mTvExclusiveWelfare.setText(line2Data.getTextHead());
            mTvExclusiveWelfareContext.setText(line2Data.getText1());
            mTvExclusiveWelfareContextTwo.setText(line2Data.getText2());
            String jumpTitle2 = line2Data.getJumpTitle();
            String jumpUrl2 = line2Data.getJumpUrl();
            String isActive2 = line2Data.getIsActive();
            mIvGoWelfare.setOnClickListener(new SpeedAdLineSecondClickListener(this, isActive2, jumpTitle2, jumpUrl2, line2Data));

            //分享图标设置   分享点击事件
            Glide.with(getActivity())
                    .load(homeInitBean.getHomeExclusive().getWxShare().getImg_ico())
                    .into(mShareImageView);
            mShareImageView.setOnClickListener(new SpeedWxShareClickListener(this));

            //推荐  标签选择
            if ("false".equals(homeInitBean.getHomeRecommend().getIsClose())) {
                // Here getIsClose() is compared with the string "false"; the more link is only
                // ever made visible, never hidden, so otherwise it keeps its layout visibility.
                mTvGoMore.setVisibility(View.VISIBLE);

                //更多标签点击事件
                mTvGoMore.setOnClickListener(new SpeedRecommendMoreClickListener(this));
            }

            mTvHotRecommend.setText(homeInitBean.getHomeRecommend().getTitle());
            mTvRecommendContent.setText(homeInitBean.getHomeRecommend().getSubTitle());

            //new jsonobject  获取最新资讯数据
            JSONObject newsContent = new JSONObject(homeInitBean.getHomeRecommend().getLine1Data());
            // optString returns an empty string for a missing key, so a missing field gives empty
            // text and an empty image URL instead of an exception.
            Glide.with(getActivity())
                    .load(newsContent.optString("img"))
                    .into(mIvNews);
            mTvNewTitle.setText(newsContent.optString("title"));
            mTvNewContent.setText(newsContent.optString("sub_title"));
            String newsJumpTitle = newsContent.optString("jump_title");
            String newsJumpUrl = newsContent.optString("jump_url");

            // These three listeners take the URL before the title, the reverse order of the ad
            // listeners.
            mLlNews.setOnClickListener(new SpeedNewsClickListener(this, newsJumpUrl, newsJumpTitle));

            JSONObject accountContent = new JSONObject(homeInitBean.getHomeRecommend().getLine2Data());
            Glide.with(getActivity())
                    .load(accountContent.optString("img"))
                    .into(mIvOfficialAccount);
            mTvOfficialAccountTitle.setText(accountContent.optString("title"));
            mTvOfficialAccountContent.setText(accountContent.optString("sub_title"));
            String accountJumpTitle = accountContent.optString("jump_title");
            String accountJumpUrl = accountContent.optString("jump_url");
            //公众号标签点击事件
            mLlOfficialAccount.setOnClickListener(new SpeedOfficialAccountClickListener(this, accountJumpUrl, accountJumpTitle));

            JSONObject centerContent = new JSONObject(homeInitBean.getHomeRecommend().getLine3Data());
            Glide.with(getActivity())
                    .load(centerContent.optString("img"))
                    .into(mIvHelpCenter);
            mTvHelpCenterTitle.setText(centerContent.optString("title"));
            mTvHelpCenter.setText(centerContent.optString("sub_title"));
            String centerJumpTitle = centerContent.optString("jump_title");
            String centerJumpUrl = centerContent.optString("jump_url");
            //帮助中心标签点击事件
            mLlHelpCenter.setOnClickListener(new SpeedHelpCenterClickListener(this, centerJumpUrl, centerJumpTitle));
            //登录时间设置
            mTvLoginTime.setText(UserManager.getInstance().getLoginTime());

        } catch (Exception ex) {
            // Failures are only logged; no retry or fallback content is shown.
            LogUtils.e(ex);
        }

    }

    /**
     * Null until startCountDown runs; while it is null, startProxyService and onDestroy skip it.
     */
    private CountDownTimer connectTimer;

    void startCountDown(long second) {
        // Cancelling first keeps only one timer alive; e.g. second = 3600 builds a timer of
        // 3,600,000 ms ticking every 1000 ms. The new timer is not started here.
        if (connectTimer != null) {
            connectTimer.cancel();
        }

        connectTimer = new SpeedCountDownTimer(this, second * 1000, 1000);

    }

    @Override
    public void onResume() {
        super.onResume();

        //设置线路和工作类型
        LineBean bean = AppFilterManager.getInstance().getSelectedLine();
        // Refreshes the line name in case the line page changed the selection while this fragment
        // was paused.
        if (bean != null) {
            mLineNameText.setText(bean.getName());
        }

        // Non-zero modes pass the allowed list to TurVpn, so an empty list forces global mode 0
        // before the label is chosen.
        if (AppFilterManager.getInstance().getAllowedPackages().isEmpty()) {
            AppFilterManager.getInstance().setMode(0);
        }

        if (AppFilterManager.getInstance().getMode() == 1) {
            mTypeText.setText(getResources().getString(R.string.content_intelligent_mode));
        } else {
            mTypeText.setText(getResources().getString(R.string.content_global_pattern));
        }

        //获取 用户信息
        loadUserInfo();

        // State 2 with no live connection according to ConnectionChecker stops the proxy;
        // currentState itself is not changed here.
        if (currentState == 2 && !ConnectionChecker.isConnected()) {
            stopProxyService();
        }
    }

    /**
     * Starts the proxy when a line is selected; otherwise shows the line-failure toast and resets
     * the state to 0, which lets a later tap try again.
     */
    final void connectSelectedLine() {
        if (AppFilterManager.getInstance().getSelectedLine() != null) {
            startProxyService();
            return;
        }

        LineBean bean = AppFilterManager.getInstance().getSelectedLine();
        if (bean != null) {
            mLineNameText.setText(bean.getName());
            startProxyService();
        } else {
            ToastUtil.showMessage(getString(R.string.t_random_line_acquisition_failure));
            setConnectState(0);
        }
    }


    private void startProxyService() {
        LineBean bean = AppFilterManager.getInstance().getSelectedLine();
        // Also guards direct callers: with no line it only shows a toast, and neither the VPN nor
        // the timer starts.
        if (bean == null) {
            ToastUtil.showMessage(getString(R.string.t_please_select_the_line_first));
            return;
        }

        int mode = AppFilterManager.getInstance().getMode();
        String packages = AppFilterManager.getInstance().getAllowedPackages();
        // Mode 0 passes the disallowed package list; any other mode passes the allowed list. Both
        // come from AppFilterManager.
        if (mode == 0) {
            //全局，排除模式
            TurVpn.getInstance().setDisAllowedPackages(AppFilterManager.getInstance().getDisallowedPackages());
        } else {
            //智能
            TurVpn.getInstance().setAllowedPackages(packages);
        }
        TurVpn.getInstance().setConnectMode(TurConnectMode.VPN_NORMAL_MODE);
        TurVpn.getInstance().setUserIp(userIp);

        TurVpn.getInstance().startProxy(
                bean.getIp() + ":" + bean.getPort(),
                UserManager.getInstance().getUserId(),
                UserManager.getInstance().getProxyToken());
        LogUtils.e(bean.getIp() + ":" + bean.getPort(), UserManager.getInstance().getUserId() + "");
        // The countdown starts only after startProxy is called, and only if startCountDown created
        // one.
        if (connectTimer != null) {
            connectTimer.start();
        }
    }

    final void stopProxyService() {
        TurVpn.getInstance().stopProxy();
    }

    @OnClick({R.id.ll_speed_select_line, R.id.ll_speed_select_type, R.id.rl_speed_sign, R.id.iv_close, R.id.speed_view, R.id.iv_scan, R.id.tv_open_speed, R.id.iv_ad1_visibility,
            R.id.iv_ad1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_speed_select_line:
                Navigator.open(getActivity(), PageType.SPEED_LINE);
                break;
            case R.id.iv_scan:
                Navigator.openScan(activity);
                break;
            case R.id.ll_speed_select_type:
                // The mode can't change while connected (state 2); a message dialog asks the user
                // to disconnect first.
                if (currentState == 2) {
                    showMessageDialog("选择模式请先断开当前连接");
                    return;
                }
                Navigator.open(getActivity(), PageType.SPEED_TYPE);
                break;
            case R.id.iv_close:
                mRlBannerTwo.setVisibility(View.GONE);
                break;
            case R.id.rl_speed_left:
                Navigator.open(getActivity(), PageType.PERSONAL_CENTER);
                break;
            case R.id.iv_ad1_visibility:
                mRlAd1Bg.setVisibility(View.GONE);
                break;
            case R.id.rl_speed_sign:
                Navigator.open(getActivity(), PageType.NEWS);
                break;
            case R.id.speed_view:
            case R.id.tv_open_speed:
                // Taps within 2000 ms of the last accepted tap are dropped; e.g. after one
                // accepted at 10,000 ms, a tap at 11,500 is ignored and one at 12,000 is taken.
                // Dropped taps do not move lastClickTime.
                if (System.currentTimeMillis() - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                //断开连接
                if (currentState == 2) {
                    stopProxyService();
                } else {
                    // Disconnecting from state 2 needs no network check, but starting or
                    // cancelling a connect does.
                    if (!NetworkUtils.isConnected()) {
                        ToastUtil.showWarning("请检测网络连接");
                        return;
                    }
                    // States 0 and 4 start a connect attempt and show state 1, a tap during state
                    // 1 stops the proxy, and any other state does nothing.
                    if (currentState == 0 || currentState == 4) {
                        //点击加速
                        fetchProxyInfo();
                        setConnectState(1);
                    } else if (currentState == 1) {
                        stopProxyService();
                    }
                }
                break;

            case R.id.iv_ad1:
                // Records the click event before opening the ad with its active flag, title, URL
                // and type.
                if (ObjectUtils.isNotEmpty(homeInitBean.getHomeAd1())) {
                    AppSettings.getInstance().trackEvent("haigui_ucenter_ad_1", "ad_click");
                    Navigator.openAd(getActivity(), homeInitBean.getHomeAd1().getIsActive(),
                            homeInitBean.getHomeAd1().getJumpTitle(),
                            homeInitBean.getHomeAd1().getJumpUrl(),
                            homeInitBean.getHomeAd1().getAdType());
                }
                break;
        }
    }


    /**
     * Only acts when the view's params support margins; other params are left untouched.
     * requestLayout makes the new margins take effect.
     */
    public static void setViewMargins(View view, int nLeft, int nTop, int nRight, int nBottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(nLeft, nTop, nRight, nBottom);
            view.requestLayout();
        }
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Fades the title background in over the first 800 px: e.g. y = 400 gives (400 / 800) *
        // 255 = 127.5, cast to alpha 127; y of 800 or more is fully opaque, and y at or below 0
        // hides it.
        if (y <= 0) {
            mIvTitleBg.setVisibility(View.INVISIBLE);
        } else if (y > 0 && y < 800) {
            mIvTitleBg.setVisibility(View.VISIBLE);
            mIvTitleBg.setAlpha((int) (((float) y / 800) * 255));
        } else {
            mIvTitleBg.setVisibility(View.VISIBLE);
            mIvTitleBg.setAlpha(255);
        }
    }

    /**
     * currentState and the CloudView change together here, so every state change should pass
     * through this method.
     */
    void setConnectState(final int state) {
        currentState = state;
        mSpeedView.setState(state);
    }

    /**
     * These fetch methods only send the request; each reply is handled by the Speed*Callback built
     * with this fragment.
     */
    final void fetchTraffic() {
        AccountApi.getTraffic(new SpeedActivityCallback(this), this);
    }

    final void fetchAdConfig() {
        AccountApi.getAdConfig(new SpeedExpireCallback(this), this);
    }

    final void fetchAccountInfo() {
        AccountApi.getAccountInfo(new SpeedAccountInfoCallback(this), this);
    }

    final void openLineList() {
        Navigator.openLineList(getActivity());
    }

    /**
     * Acts only when there is no network and AppSettings still allows the prompt; the shown flag
     * is set before the dialog opens.
     */
    final void promptReconnect() {
        if (!NetworkUtil.isConnected(getContext())) {
            if (AppSettings.getInstance().shouldShowReconnect()) {
                AppSettings.getInstance().markReconnectShown();
                Navigator.showReconnectDialog(getActivity());
            }
        }
    }

    /**
     * Sets state 2, then shows the connected dialog.
     */
    final void showAlreadyConnected() {
        setConnectState(2);
        Navigator.showConnectedDialog(getActivity());
    }

    final void fetchNotice() {
        AccountApi.getNotice(new SpeedDotStateCallback(this), this);
    }

    /**
     * Runs for each WxPayEvent and queries the gift package for the event's order; the email
     * prompt for login type 2 with no email does not wait for that query's callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchGiftPackage(WxPayEvent event) {
        LogUtils.e(event);
        OrderApi.queryGiftPackage(event.getOrderId(), new SpeedGiftPackageCallback(this), this);
        if (UserManager.getInstance().getLoginType() == 2 && TextUtils.isEmpty(UserManager.getInstance().getEmail())) {
            Navigator.showConfirmDialog(getActivity(), "是否绑定邮箱？", new SpeedBindEmailCallback(this));
        }
    }

    /**
     * Shows the first-connect dialog only once: the flag keyed by the dialog class name is stored
     * right after showing, so later calls do nothing.
     */
    final void showFirstConnectDialog() {
        String key = FirstConnectDialog.class.getSimpleName();

        if (!SPUtils.getInstance().getBoolean(key)) {
            Navigator.showFirstConnectDialog(getActivity());
            SPUtils.getInstance().put(key, true);
        }
    }

    private void showMessageDialog(String content) {
        Navigator.showMessageDialog(getActivity(), content);
    }

    private void showInsufficientFundsDialog(String value) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // The DIALOG_SHIP tag check stops a second dialog from being stacked over one already
        // shown.
        if (fm.findFragmentByTag("DIALOG_SHIP") == null) {
            InsufficientFundsDialog.newInstance(value)
                    .show(fm, "DIALOG_SHIP");
        }
    }

    void showActivityDialog(String content) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Same tag guard as the insufficient-funds dialog: at most one activity dialog at a time.
        if (fm.findFragmentByTag("DIALOG_ACTIVITY") == null) {
            ActivityContentDialog.newInstance(content)
                    .show(fm, "DIALOG_ACTIVITY");
        }
    }

    /**
     * Two guide pages highlight the line selector and then the mode selector; neither closes on an
     * outside tap, each advances through iv_next, and the label matches the guide1 key read in
     * initViews.
     */
    private void showGuide() {
        com.app.hubert.guide.NewbieGuide.with(this).setLabel("guide1")
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(mLlSpeedSelectLine)
                        .setLayoutRes(R.layout.dialog_guide_home, new int[]{R.id.iv_next}))
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(mLlSpeedSelectType)
                        .setLayoutRes(R.layout.dialog_guide_home2, new int[]{R.id.iv_next}))
                .setOnGuideChangedListener(new SpeedGuideListener(this))
                .show();
    }

    /**
     * 状态栏高度 适配刘海屏
     */
    private void adjustTitlePadding() {
        // If the dimen isn't found the top margin stays -1; otherwise the title sits below the
        // status bar, e.g. a 72 px status bar gives a 72 px top margin.
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast assumes the title's parent is a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlSpeedTitle.getLayoutParams();
        lp.setMargins(0, statusBarHeight, 0, 0);
        mRlSpeedTitle.setLayoutParams(lp);
    }

    /**
     * Hides the loading indicator first, then asks UserManager for membership, with the reply
     * going to SpeedMembershipCallback.
     */
    final void fetchMembership() {
        hideLoading();
        UserManager.getInstance().loadMembership(new SpeedMembershipCallback(this));
    }

    final void onNoop() {}
}
