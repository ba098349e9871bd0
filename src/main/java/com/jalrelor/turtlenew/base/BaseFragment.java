package com.jalrelor.turtlenew.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    private static final long DEFAULT_DELAY = 200L;
    protected View rootView;


    public BaseActivity activity;

    public BaseActivity getBaseActivity() {
        return activity;
    }

    protected Bundle arguments;

    public static int ANIM_NONE = 0;
    public static int ANIM_SLIDE_RIGHT = 1;
    public static int ANIM_SLIDE_BOTTOM = 2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        } else {
            throw new RuntimeException(context.toString() + "must extends BaseActivity!");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        readArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the already inflated view, detaching it from its old parent first
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // Keep touches from passing through to fragments underneath
            rootView.setClickable(true);
            rootView.setFocusable(true);
            preInitViews(rootView);
            ButterKnife.bind(this, rootView);
            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }
            initViews(rootView);
            onLoaded();

        }

        return rootView;
    }

    protected void readArguments(Bundle args) {
    }


    protected void onLoaded() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void restoreState(Bundle savedState) {

    }


    protected abstract int getLayoutId();


    protected void preInitViews(View view) {
    }

    protected void initViews(View view) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        arguments = null;
    }

}
