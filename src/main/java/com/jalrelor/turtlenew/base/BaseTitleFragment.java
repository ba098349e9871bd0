package com.jalrelor.turtlenew.base;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.widget.CommonTopBar;

/**
 * 可配置顶部状态栏的fragment
 */
public abstract class BaseTitleFragment extends BaseLoadingFragment {


    protected com.gyf.barlibrary.ImmersionBar immersionBar;

    protected void initImmersionBar() {
        immersionBar = com.gyf.barlibrary.ImmersionBar.with(this);
        immersionBar.keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).titleBar(topBar).statusBarDarkFont(true).init();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && immersionBar != null) {
            immersionBar.init();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_title;
    }

    @Override
    protected void preInitViews(View view) {
        super.preInitViews(view);
        ViewStub viewStub = view.findViewById(R.id.layout_content);
        viewStub.setLayoutResource(getContentLayout());
        viewStub.inflate();
    }

    @LayoutRes
    protected abstract int getContentLayout();

    private CommonTopBar topBar;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        topBar = view.findViewById(R.id.top_bar);
    }

    public BaseTitleFragment setTitle(String title) {
        if (topBar != null) {
            topBar.setTextCenter(title);
        }
        return this;
    }

    public BaseTitleFragment setAccentTitle(String title) {
        return setTitleWithColor(title, R.color.colorAccent);
    }

    public BaseTitleFragment setTitle(@StringRes int strId) {
        return setTitleWithColor(getResources().getString(strId), R.color.colorAccent);
    }

    public BaseTitleFragment setTitleWithColor(@StringRes int strId, @ColorRes int colorId) {
        return setTitleWithColor(getResources().getString(strId), colorId);
    }

    public BaseTitleFragment setTitleWithColor(String title, @ColorRes int colorId) {
        return setTitleText(title, R.color.color_464646).setBarColor(colorId).setLeftClick(new BackClickListener(this));
    }

    public BaseTitleFragment setTitleText(@StringRes int strId, @ColorRes int colorId) {
        return setTitleText(getResources().getString(strId), colorId);
    }


    public BaseTitleFragment setTitleText(String title, @ColorRes int colorId) {
        if (topBar != null) {
            TextView textView = topBar.findViewById(R.id.tv_title_center);
            textView.setText(title);
            textView.setTextColor(getResources().getColor(colorId));
            topBar.setVisibility(View.VISIBLE);
        }
        return this;
    }


    public BaseTitleFragment hideLeftImage() {
        if (topBar != null) {
            topBar.setShowImgLeft(false);
        }
        return this;
    }

    public BaseTitleFragment setPlainTitle(@StringRes int strId) {
        if (topBar != null) {
            topBar.setTextCenter(getResources().getString(strId));
        }
        return this;
    }

    public BaseTitleFragment setTitleColor(@ColorRes int colorId) {
        if (topBar != null) {
            TextView textView = topBar.findViewById(R.id.tv_title_center);
            textView.setTextColor(getResources().getColor(colorId));
        }
        return this;
    }

    // The bar color is not applied to the top bar
    public BaseTitleFragment setBarColor(@ColorRes int colorId) {
        return this;
    }

    public BaseTitleFragment setLeftIcon(@DrawableRes int drawableId) {
        if (topBar != null) {
            topBar.setImgLeft(drawableId);
            topBar.setShowImgLeft(true);
        }
        return this;
    }

    public BaseTitleFragment setRightText(String text, View.OnClickListener listener) {
        if (topBar != null) {
            topBar.setShowRight(true);
            FrameLayout frameLayout = topBar.findViewById(R.id.fl_title_right);
            frameLayout.setOnClickListener(listener);
            TextView textView = topBar.findViewById(R.id.tv_title_right);
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(text);
        }
        return this;
    }

    public BaseTitleFragment setRightClick(View.OnClickListener listener) {
        if (topBar != null) {
            topBar.setShowRight(true);
            FrameLayout frameLayout = topBar.findViewById(R.id.fl_title_right);
            frameLayout.setOnClickListener(listener);
        }
        return this;
    }

    public BaseTitleFragment setRightText(String text) {
        if (topBar != null) {
            topBar.setShowRight(true);
            TextView textView = topBar.findViewById(R.id.tv_title_right);
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        return this;
    }

    public BaseTitleFragment setRightIcon(int resId, View.OnClickListener listener) {
        if (topBar != null) {
            topBar.setShowRight(true);
            FrameLayout frameLayout = topBar.findViewById(R.id.fl_title_right);
            frameLayout.setOnClickListener(listener);
            ImageView imageView = topBar.findViewById(R.id.iv_title_right);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
        return this;
    }


    public BaseTitleFragment setLeftClick(View.OnClickListener listener) {
        if (topBar != null) {
            FrameLayout frameLayout = topBar.findViewById(R.id.fl_title_left);
            frameLayout.setOnClickListener(listener);
        }
        return this;
    }

    public BaseTitleFragment hideLeftButton() {
        if (topBar != null) {
            FrameLayout frameLayout = topBar.findViewById(R.id.fl_title_left);
            frameLayout.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public BaseTitleFragment hideTopBar() {
        if (topBar != null) {
            topBar.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public BaseTitleFragment hideLeftIcon() {
        if (topBar != null) {
            topBar.setShowImgLeft(false);
        }
        return this;
    }


}
