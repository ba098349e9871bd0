/*
 * Shows the signed-in user's profile screen (name, membership expiry and a bind-email entry) and
 * routes each tap to a page or an action. initViews fills the fields once from UserManager, while
 * onResume asks UserManager for fresh user info each time the fragment comes back to the front.
 * Taps on the eleven bound views all arrive at onViewClicked, which opens a page through
 * Navigator, pops this fragment or starts logout. Logout shows a loading indicator that
 * onLoggedOut hides.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseImmersionFragment;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ProfileFragment extends BaseImmersionFragment {

    @BindView(R.id.profile_image)
    CircleImageView mIvProfileHead;
    @BindView(R.id.tv_profile_user_name)
    TextView mUsernameField;
    @BindView(R.id.tv_profile_vip_time)
    TextView mVipTime;
    @BindView(R.id.tv_profile_renew)
    TextView mRenewText;

    @BindView(R.id.rl_profile_header)
    RelativeLayout mProfileHeaderLayout;
    @BindView(R.id.iv_news)
    ImageView mIvNews;
    @BindView(R.id.tv_email_bind)
    TextView mTvEmailBind;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads from it.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        // An empty or null username leaves whatever text the layout already gives the name view.
        if (!ObjectUtils.isEmpty(UserManager.getInstance().getUsername())) {
            mUsernameField.setText(UserManager.getInstance().getUsername());
        }
        // the bind-email entry is only shown while no e-mail is bound
        mTvEmailBind.setVisibility(ObjectUtils.isEmpty(UserManager.getInstance().getEmail()) ? View.VISIBLE : View.GONE);
        updateVipTime();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so returning from pages such as account info
        // or bind email sends another request.
        fetchUserInfo();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionHelper.fitTitleBar(mProfileHeaderLayout);
    }

    @OnClick({R.id.tv_email_bind, R.id.ll_account_setting, R.id.ll_buy_record, R.id.ll_about,
            R.id.tv_back, R.id.tv_account_logout, R.id.tv_profile_renew, R.id.iv_news
            , R.id.ll_account_my_coupon, R.id.ll_use_record, R.id.ll_account_invitation_code
    })
    public void onViewClicked(View view) {
        // Every id listed in the annotation has a case here; an id added to the annotation without
        // a matching case would be silently ignored.
        switch (view.getId()) {
            case R.id.iv_news:
                Navigator.startPage(getActivity(), PageType.NEWS);
                break;
            case R.id.tv_email_bind:
                Navigator.startPage(getActivity(), PageType.BIND_EMAIL);
                break;
            case R.id.ll_account_invitation_code:
                Navigator.startPage(getActivity(), PageType.INVITATION_CODE);
                break;
            case R.id.ll_account_my_coupon:
                Navigator.startPage(getActivity(), PageType.COUPON);
                break;
            case R.id.tv_profile_renew:
                // Unlike the other pages, the payment page is opened with two extra string
                // arguments.
                Navigator.startPage(getActivity(), PageType.PAY_PACKAGE, "", "2");
                break;
            case R.id.ll_use_record:
                Navigator.startPage(getActivity(), PageType.USE_RECORD);
                break;
            case R.id.tv_account_logout:
                logout();
                break;
            case R.id.ll_buy_record:
                Navigator.startPage(getActivity(), PageType.BUY_RECORD);
                break;
            case R.id.ll_account_setting:
                Navigator.startPage(getActivity(), PageType.ACCOUNT_INFO);
                break;
            case R.id.ll_about:
                Navigator.startPage(getActivity(), PageType.ABOUT);
                break;
            case R.id.tv_back:
                popFragment();
                break;
        }
    }

    private void fetchUserInfo() {
        UserManager.getInstance().requestUserInfo(new ProfileUserInfoCallback(this));
    }

    private void updateVipTime() {
        // Returns early while the expiry view is not bound, for example when it is null before
        // binding or after unbinding.
        if (ObjectUtils.isEmpty(mVipTime)) {
            return;
        }
        // expiry time is stored in seconds
        long expire = UserManager.getInstance().getVipExpireTime();
        // Compares whole seconds. With an expiry of 1,700,000,000 and a clock of 1,700,000,000,999
        // ms, the right side is 1,700,000,000, so the membership counts as expired; an expiry of
        // zero also always shows as expired.
        if (expire <= System.currentTimeMillis() / 1000) {
            mVipTime.setText(R.string.t_expired);
        } else {
            // Multiplying by 1000L turns the seconds back into milliseconds using long arithmetic,
            // and the date is formatted in the device's default locale after the localized prefix.
            mVipTime.setText(getActivity().getResources().getString(R.string.t_membership_expiration_date) + TimeUtils.millis2String(expire * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
        }
    }

    private void logout() {
        // The loading indicator stays up until something calls onLoggedOut, which is the method in
        // this class that hides it again.
        showLoading(false);
        UserManager.getInstance().logout(new LogoutCallback(this));
    }

    void onLoggedOut() {
        hideLoading();
    }
}
