/*
 * Builds the white-list settings screen. The stored comma-separated package list is split once,
 * then each installed non-system app becomes a row. A row's first switch state says whether its
 * package name is in that list. Row touches go to WhiteSettingItemListener, which is given this
 * fragment.
 */
package com.jalrelor.turtlenew.module.speed.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseTitleFragment;
import com.jalrelor.turtlenew.entity.WhiteSettingBean;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.module.speed.adapter.WhiteSettingAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * White-list settings: every installed app with a switch; each switch saves the list.
 */
public class WhiteSettingFragment extends BaseTitleFragment {

    /**
     * Row data shared with the adapter, which receives this same list object; initViews appends to
     * it.
     */
    List<WhiteSettingBean> settingBeans = new ArrayList<>();

    public static WhiteSettingFragment newInstance() {
        Bundle args = new Bundle();
        WhiteSettingFragment fragment = new WhiteSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_white_setting;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        setAccentTitle("应用设置");
        // Example: a stored value of "com.a,com.b" yields ["com.a", "com.b"]; matching is exact,
        // so a package starts switched on only if it appears exactly as listed.
        List<String> whiteList = Arrays.asList(AppFilterManager.getInstance().getWhiteList().split(","));
        for (AppUtils.AppInfo info : AppUtils.getAppsInfo()) {
            if (!info.isSystem()) {
                settingBeans.add(new WhiteSettingBean(info.getIcon(), info.getName(), info.getPackageName(), whiteList.contains(info.getPackageName())));
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.rv_white_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new WhiteSettingAdapter(settingBeans));
        recyclerView.addOnItemTouchListener(new WhiteSettingItemListener(this));
    }
}
