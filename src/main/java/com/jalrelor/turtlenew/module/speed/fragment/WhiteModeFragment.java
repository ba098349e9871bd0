/*
 * Lets the user choose between mode 0 and mode 1, stores the choice in AppFilterManager and marks
 * the chosen row's icon. Both rows use the same click listener type, which carries the mode and
 * calls selectMode; onResume also calls selectMode with the stored mode. In mode 1 the app list
 * becomes visible and a load runs on the io scheduler. Its results reach the adapter on the main
 * thread through WhiteAppObserver.
 */
package com.jalrelor.turtlenew.module.speed.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.module.speed.adapter.WhiteAppAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mode page: global or smart mode; in smart mode the installed white-listed apps are listed.
 */
public class WhiteModeFragment extends BaseTitleFragment {

    ImageView mIvGlobal;
    ImageView mIvSmart;
    RecyclerView mRvWhiteApp;

    WhiteAppAdapter adapter = new WhiteAppAdapter();

    public static WhiteModeFragment newInstance() {
        Bundle args = new Bundle();
        WhiteModeFragment fragment = new WhiteModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_white_mode;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setAccentTitle("模式选择").setRightText("应用设置", new WhiteSettingClickListener(this));
        mIvGlobal = view.findViewById(R.id.iv_global);
        mIvSmart = view.findViewById(R.id.iv_smart);
        mRvWhiteApp = view.findViewById(R.id.rv_white_app);
        mRvWhiteApp.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvWhiteApp.setAdapter(adapter);
        view.findViewById(R.id.ll_global).setOnClickListener(new WhiteModeClickListener(this, 0));
        view.findViewById(R.id.ll_smart).setOnClickListener(new WhiteModeClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored mode each time the page comes back, which also writes it back and,
        // in mode 1, reloads the list.
        selectMode(AppFilterManager.getInstance().getMode());
    }

    /**
     * Needs the views found in initViews. Any value other than 0 or 1, such as 2, leaves both
     * icons unselected and hides the list, yet is still stored; each call with 1 starts a new
     * load.
     */
    void selectMode(int mode) {
        AppFilterManager.getInstance().setMode(mode);
        mIvGlobal.setImageResource(mode == 0 ? R.drawable.ic_line_selected : R.drawable.ic_line_unselected);
        mIvSmart.setImageResource(mode == 1 ? R.drawable.ic_line_selected : R.drawable.ic_line_unselected);
        mRvWhiteApp.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        if (mode == 1) {
            Observable.create(new AppListLoader(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WhiteAppObserver(this));
        }
    }
}
