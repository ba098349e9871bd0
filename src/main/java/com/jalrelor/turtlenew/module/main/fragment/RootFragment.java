/*
 * Hosts three tab pages in one container and switches between them from three tab icons; it also
 * shows or hides a dot view when a UserBean event arrives. initViews creates the pages, adds them
 * hidden, then taps the home icon so the first page appears. Each tab click marks its icon
 * selected and calls showFragment, which hides the page at currentIndex and shows the chosen one;
 * currentIndex is the state shared between those calls.
 */
package com.jalrelor.turtlenew.module.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RootFragment extends BaseLoadingFragment {

    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    /**
     * The order matches the tab indices passed to showFragment: SpeedFragment at 0, BuyWebFragment
     * at 1 and MineFragment at 2.
     */
    private List<Fragment> fragments = new ArrayList<>(3);
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.iv_meal)
    ImageView mIvMeal;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    /**
     * Index of the page currently shown. It starts at 0, so the first showFragment call hides and
     * then shows the same page.
     */
    private int currentIndex = 0;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;

    public static RootFragment newInstance() {
        Bundle args = new Bundle();
        RootFragment fragment = new RootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_root;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);

        // Paired with the unregister in onDestroy; dotShow receives events only while this
        // fragment is registered.
        EventBus.getDefault().register(this);

        fragments.add(SpeedFragment.newInstance());
        fragments.add(BuyWebFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        // All three tabs are added and then hidden in a single transaction, so none of them is
        // visible until a tab is chosen. Tabs the child manager restored after a recreation are
        // removed in the same transaction, so only these three remain.
        FragmentTransaction hideTransaction = getChildFragmentManager().beginTransaction();
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            hideTransaction.remove(restored);
        }
        for (Fragment fragment : fragments) {
            hideTransaction.add(R.id.fragment_container, fragment);
        }
        for (Fragment fragment : fragments) {
            hideTransaction.hide(fragment);
        }
        hideTransaction.commit();
        // Triggers the home icon's click listener as a real tap would, which is what first makes a
        // page visible.
        mIvHome.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dotShow(UserBean bean) {
        // Only the exact string "1" shows the dot. Any other value, including null, hides it with
        // INVISIBLE, which keeps its layout space.
        mIvDot.setVisibility("1".equals(bean.getIsCoupon())?View.VISIBLE :View.INVISIBLE);
    }

    @OnClick(R.id.iv_home)
    public void onMIvHomeClicked(View view) {
        setTabSelected(view);
        showFragment(0);
    }

    @OnClick(R.id.iv_meal)
    public void onMIvMealClicked(View view) {
        setTabSelected(view);
        showFragment(1);
    }

    @OnClick(R.id.iv_mine)
    public void onMIvMineClicked(View view) {
        setTabSelected(view);
        showFragment(2);
    }

    private void setTabSelected(View view) {
        mIvHome.setSelected(false);
        mIvMeal.setSelected(false);
        mIvMine.setSelected(false);
        // Clearing all three icons first leaves exactly one icon selected.
        view.setSelected(true);
    }

    private void showFragment(int index) {
        //切换fragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // With currentIndex 0 and index 2, page 0 is hidden and page 2 is shown in one commit;
        // with equal indices, the show that follows undoes the hide. An index outside 0 to 2
        // throws from the list lookup.
        transaction.hide(fragments.get(currentIndex));
        transaction.show(fragments.get(index));
        transaction.commit();
        currentIndex = index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
