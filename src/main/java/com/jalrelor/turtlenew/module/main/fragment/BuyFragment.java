/*
 * Package purchase screen. initViews reads the arguments, picks the visible payment rows from
 * AppSettings, creates the PayController, sets up the horizontal package list and requests it
 * through OrderApi, then fills the ad views from a cached HomeInitBean. The selected package lives
 * in payBean, which updatePayPrice writes; tvToPayClick hands it with payWayType to payController,
 * and onCouponClicked opens the coupon list for it. A chosen coupon comes back as an EventBus
 * event to applyCoupon, which is subscribed from onCreate until onDestroy.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gcssloop.widget.RCRelativeLayout;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.AdLineData;
import com.jalrelor.turtlenew.entity.CouponBean;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.entity.PayBean;
import com.jalrelor.turtlenew.module.coupon.fragment.CouponListTitleFragment;
import com.jalrelor.turtlenew.module.main.adapter.BuyAdapter;
import com.jalrelor.turtlenew.module.pay.payment.PayController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:首页的购买Fragment
 */
public class BuyFragment extends BaseTitleFragment {
    @BindView(R.id.iv_ad1)
    ImageView mIvAd1;
    @BindView(R.id.iv_ad1_visibility)
    ImageView mIvAd1Visibility;
    @BindView(R.id.rl_ad1_bg)
    RCRelativeLayout mRlAd1Bg;
    @BindView(R.id.view_ad1)
    View mViewAd1;
    @BindView(R.id.view_ad2)
    View mViewAd2;
    @BindView(R.id.view_ad3)
    View mViewAd3;
    @BindView(R.id.view_ad4)
    View mViewAd4;
    @BindView(R.id.list_buy)
    RecyclerView mListBuy;
    @BindView(R.id.scroll_layout)
    NestedScrollView mScrollLayout;

    @BindView(R.id.iv_pay_text)
    ImageView mIvPayText;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_coupon_num)
    TextView mTvCouponNum;
    @BindView(R.id.rl_coupon)
    RelativeLayout mRlCoupon;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.rl_weichat)
    RelativeLayout mRlWeichat;
    @BindView(R.id.rl_google_pay)
    RelativeLayout mRlGooglePay;
    @BindView(R.id.tv_to_pay)
    TextView mTvToPay;

    /**
     * Adapter of the horizontal package list; its item clicks go to BuyItemClickListener, which
     * holds this fragment.
     */
    BuyAdapter buyAdapter;
    /**
     * The package being bought; null until updatePayPrice stores one, and both payment and the
     * coupon page wait for it.
     */
    PayBean payBean;
    CouponBean selectedCoupon;
    /**
     * An empty string means no coupon is applied; applyCoupon sets it to the chosen coupon's sn.
     */
    String couponSn = "";
    /**
     * The order matters: payWayClick marks index 0 for rl_alipay, 1 for rl_weichat and 2 for
     * rl_google_pay.
     */
    @BindViews({R.id.iv_alipay_click, R.id.iv_wechat_click, R.id.iv_google_pay_click})
    List<View> mPayWayList;

    private HomeInitBean homeInitBean;
    private AdViewHolder adHolder1;
    private AdViewHolder adHolder2;
    private AdViewHolder adHolder3;
    private AdViewHolder adHolder4;
    /**
     * Passed to payController.pay; payWayClick replaces it, and it stays "wechat_h5" when the
     * stored pay way is none of "0", "1" or "2".
     */
    private String payWayType = "wechat_h5";
    private PayController payController;
    private boolean isPaying;

    /**
     * couponSn is stored under "package_sn" and read back into couponSn in initViews; showback
     * is forced on.
     */
    public static BuyFragment newInstanceWithCoupon(String couponSn, CouponBean couponBean) {
        Bundle args = new Bundle();
        args.putString("package_sn", couponSn);
        args.putSerializable("coupon_bean", couponBean);
        args.putBoolean("showback", true);
        BuyFragment fragment = new BuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With showBack false, initViews hides the left button and reads no coupon arguments; with
     * true, package_sn is absent, so couponSn stays "" and selectedCoupon stays null.
     */
    public static BuyFragment newInstanceWithBack(boolean showBack) {
        Bundle args = new Bundle();
        args.putBoolean("showback", showBack);
        BuyFragment fragment = new BuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BuyFragment newInstanceNoBack() {
        return newInstanceWithBack(false);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_buy;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps applyCoupon subscribed for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setAccentTitle("套餐购买");
        // A missing showback key reads as false, so the fragment then behaves as if built by
        // newInstanceNoBack.
        if (!getArguments().getBoolean("showback")) {
            hideLeftButton();
        } else {
            showLoading(false);
            // The default "" keeps the no-coupon value when package_sn is absent.
            couponSn = getArguments().getString("package_sn", "");
            selectedCoupon = (CouponBean) getArguments().getSerializable("coupon_bean");
        }
        // initPayWay must run first, because it creates payController, which tvToPayClick uses.
        initPayWay();
        initBuyList();
        loadPackageList();
        // The holders must exist before showHomeAds, because bindAdLine writes into them.
        initAdHolders();
        showHomeAds();
    }

    private void initAdHolders() {
        adHolder1 = new AdViewHolder(mViewAd1);
        adHolder2 = new AdViewHolder(mViewAd2);
        adHolder3 = new AdViewHolder(mViewAd3);
        adHolder4 = new AdViewHolder(mViewAd4);
    }

    private void showHomeAds() {
        // Reads the HomeInitBean cached under the key "homeInitBean"; when nothing is cached the
        // ad views keep their layout state and homeInitBean stays null.
        homeInitBean = (HomeInitBean) com.blankj.utilcode.util.CacheDoubleUtils.getInstance().getSerializable("homeInitBean");
        if (homeInitBean == null) {
            return;
        }
        if (homeInitBean.getHomeAd1() != null) {
            com.bumptech.glide.Glide.with(getActivity())
                    .load(homeInitBean.getHomeAd1().getImgUrl())
                    .into(mIvAd1);
            if (homeInitBean.getHomeAd1().getIsClose()) {
                mRlAd1Bg.setVisibility(View.GONE);
            } else {
                mRlAd1Bg.setVisibility(View.VISIBLE);

            }

        }
        if (homeInitBean.getHomeExclusive() != null) {
            // Each line's JSON string is parsed into AdLineData and bound to its holder, with "1"
            // to "4" passed as the tag handed to AdClickListener.
            bindAdLine("1", adHolder1, com.blankj.utilcode.util.GsonUtils.fromJson(homeInitBean.getHomeExclusive().getLine1Data(), AdLineData.class));
            bindAdLine("2", adHolder2, com.blankj.utilcode.util.GsonUtils.fromJson(homeInitBean.getHomeExclusive().getLine2Data(), AdLineData.class));
            bindAdLine("3", adHolder3, com.blankj.utilcode.util.GsonUtils.fromJson(homeInitBean.getHomeExclusive().getLine3Data(), AdLineData.class));
            bindAdLine("4", adHolder4, com.blankj.utilcode.util.GsonUtils.fromJson(homeInitBean.getHomeExclusive().getLine4Data(), AdLineData.class));
        }
    }

    private void bindAdLine(final String sourceTag, final AdViewHolder adViewHolder, final AdLineData adLineData) {
        // A null line leaves its holder untouched: no image, the layout's texts and no click
        // listener on mIvBg.
        if (adLineData == null) {
            return;
        }
        com.bumptech.glide.Glide.with(getActivity())
                .load(adLineData.getImg())
                .into(adViewHolder.mIvImg);
        adViewHolder.mTvTitle.setText(adLineData.getTextHead());
        adViewHolder.mTvSubTitle.setText(adLineData.getText1());
        // The click target is the background image, and the listener keeps this fragment, the line
        // data and its tag.
        adViewHolder.mIvBg.setOnClickListener(new AdClickListener(this, adLineData, sourceTag));
    }

    private void initPayWay() {
        // Each case shows a set of rows and preselects one by calling payWayClick with that row,
        // which works because payWayClick switches on the view id: "0" shows rl_alipay alone, "1"
        // shows rl_google_pay alone, and "2" shows both with rl_alipay chosen.
        if ("0".equals(AppSettings.getInstance().getPayWay())) {
            mRlAlipay.setVisibility(View.VISIBLE);
            mRlWeichat.setVisibility(View.GONE);
            mRlGooglePay.setVisibility(View.GONE);
            payWayClick(mRlAlipay);
        } else if ("1".equals(AppSettings.getInstance().getPayWay())) {
            mRlAlipay.setVisibility(View.GONE);
            mRlWeichat.setVisibility(View.GONE);
            mRlGooglePay.setVisibility(View.VISIBLE);
            payWayClick(mRlGooglePay);
        } else if ("2".equals(AppSettings.getInstance().getPayWay())) {
            mRlAlipay.setVisibility(View.VISIBLE);
            mRlWeichat.setVisibility(View.GONE);
            mRlGooglePay.setVisibility(View.VISIBLE);
            payWayClick(mRlAlipay);
        }
        // Created after the branches whichever one ran, so tvToPayClick finds a controller once
        // initViews is done; BuyPayCallback holds this fragment to receive the results.
        payController = new PayController(getActivity(), new BuyPayCallback(this));
    }

    private void initBuyList() {
        buyAdapter = new BuyAdapter();
        mListBuy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mListBuy.setAdapter(buyAdapter);
        buyAdapter.setOnItemClickListener(new BuyItemClickListener(this));
    }

    @OnClick(R.id.tv_to_pay)
    public void tvToPayClick(View clickView) {
        // DebouncingUtils.isValid rejects a repeated click on the same view within its debounce
        // window, so a fast double tap starts one payment.
        if (!com.blankj.utilcode.util.DebouncingUtils.isValid(clickView)) {
            return;
        }
        showLoading(true);
        // A null payBean means no package has been stored yet, and no payment starts.
        if (payBean != null) {
            payController.pay(payBean, payWayType);
        }
    }

    @OnClick(R.id.tv_to_bottom)
    public void toBottomView(View view) {
        // fullScroll with FOCUS_DOWN moves the NestedScrollView to its end.
        mScrollLayout.fullScroll(View.FOCUS_DOWN);
    }


    @OnClick(R.id.rl_coupon)
    public void onCouponClicked(View view) {
        // The coupon page needs the selected package, so the row does nothing until the list is loaded.
        if (payBean != null) {
            showFragment(CouponListTitleFragment.newInstance(payBean.getSn(), payBean.getType(), couponSn));
        }
    }

    @OnClick({R.id.rl_alipay, R.id.rl_weichat, R.id.rl_google_pay})
    public void payWayClick(View view) {
        // All three marks are cleared first so at most one stays selected; an id outside the three
        // cases leaves none selected and payWayType unchanged.
        for (View it : mPayWayList) {
            it.setSelected(false);
        }
        switch (view.getId()) {
            case R.id.rl_alipay:
                payWayType = "alipay_jump";
                mPayWayList.get(0).setSelected(true);
                break;
            case R.id.rl_weichat:
                payWayType = "wechat_h5";
                mPayWayList.get(1).setSelected(true);
                break;
            case R.id.rl_google_pay:
                payWayType = "google_pay";
                mPayWayList.get(2).setSelected(true);
                break;
        }
    }

    private void loadPackageList() {
        // The reply is handled by PackageDataCallback, which holds this fragment.
        OrderApi.getPackageList("com", new PackageDataCallback(this), this);
    }

    /**
     * 选择优惠券后效果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCoupon(CouponBean couponBean) {
        // The coupon applies only if it belongs to the current package. A coupon with an
        // empty sn clears the current coupon instead.
        if (payBean.getSn().equals(couponBean.getPackSn())) {
            // Example: with payBean sn "P1", a coupon with packSn "P1", sn "C9" and money "10"
            // sets couponSn to "C9", lowers the shown price by 10 and shows "-¥10"; a coupon with
            // packSn "P2" and sn "" takes the clearing branch.
            payBean.setCouponBean(couponBean);
            couponSn = couponBean.getSn();
            updatePayPrice(payBean);
            mTvCouponNum.setText("-¥" + couponBean.getMoney());
        } else if (com.blankj.utilcode.util.ObjectUtils.isEmpty(couponBean.getSn())) {
            // The coupon is removed before updatePayPrice so the shown price carries no discount,
            // and updateCouponText replaces the "-¥" amount with the available-count text.
            payBean.setCouponBean(null);
            updateCouponText(payBean);
            couponSn = "";
            updatePayPrice(payBean);
        } else {
            com.blankj.utilcode.util.LogUtils.e("222");
        }
    }

    void updatePayPrice(PayBean payBean) {
        // The price starts from payPrice; with a coupon and activityCoupon "1" it is recomputed
        // from price instead. Example: price "100", payPrice "90" and coupon money "10" give 90
        // when activityCoupon is "1" and 80 otherwise. A non-numeric string makes Long.parseLong
        // throw NumberFormatException.
        long price = Long.parseLong(payBean.getPayPrice());
        if (payBean.getCouponBean() != null) {
            if ("1".equals(payBean.getActivityCoupon())) {
                price = Long.parseLong(payBean.getPrice()) - Long.parseLong(payBean.getCouponBean().getMoney());
            } else {
                price -= Long.parseLong(payBean.getCouponBean().getMoney());
            }
        }
        mTvMoney.setText(price + "");
        // The bean is stored only after the text is set. In applyCoupon it is the same object.
        this.payBean = payBean;
    }

    void updateCouponText(PayBean payBean) {
        // Example: couponNum "0" shows the none-available text and clears selected; "3" shows "3"
        // followed by the count suffix and sets selected.
        if ("0".equals(payBean.getCouponNum())) {
            mTvCouponNum.setText("暂无可用");
        } else {
            mTvCouponNum.setText(payBean.getCouponNum() + "张可用");
        }
        mTvCouponNum.setSelected(!"0".equals(payBean.getCouponNum()));
    }

    /**
     * fragment销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_ad1, R.id.iv_ad1_visibility})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad1:
                // isNotEmpty guards against a missing HomeAd1; the click is tracked before
                // Navigator opens the ad's target with its active flag, title, URL and ad type.
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(homeInitBean.getHomeAd1())) {
                    AppSettings.getInstance().trackEvent("haigui_ucenter_ad_1", "ad_click");
                    Navigator.jumpWithAdType(getActivity(),
                            homeInitBean.getHomeAd1().getIsActive(),
                            homeInitBean.getHomeAd1().getJumpTitle(),
                            homeInitBean.getHomeAd1().getJumpUrl(),
                            homeInitBean.getHomeAd1().getAdType());
                }
                break;
            case R.id.iv_ad1_visibility:
                // Only the visibility changes and nothing is stored, so showHomeAds shows the
                // block again the next time it runs with isClose false.
                mRlAd1Bg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Holder for one exclusive ad line; ButterKnife.bind fills its four views from the given view
     * through BuyFragment$AdViewHolder_ViewBinding.
     */
    static class AdViewHolder {
        @BindView(R.id.iv_bg)
        ImageView mIvBg;
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_sub_title)
        TextView mTvSubTitle;

        AdViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
