package com.jalrelor.turtlenew.module.speed.fragment;

import android.text.TextUtils;

import b.a.aa;
import b.a.ab;

import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.entity.AppBean;
import com.jalrelor.turtlenew.entity.AppSectionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one section per whitelisted package that still resolves; entries whose lookup returns
 * null are dropped.
 */
class AppListLoader implements ab<List<AppSectionBean>> {

    final WhiteModeFragment fragment;

    AppListLoader(WhiteModeFragment f) {
        fragment = f;
    }

    @Override
    public void a(aa<List<AppSectionBean>> emitter) throws Exception {
        if (TextUtils.isEmpty(AppFilterManager.getInstance().getWhiteList())) {
            emitter.m_();
        } else {
            // The stored list is comma-joined with a trailing comma, and split drops trailing
            // empty strings, so "a,b," gives ["a","b"].
            String[] filters = AppFilterManager.getInstance().getWhiteList().split(",");
            List<AppSectionBean> datas = new ArrayList<>();
            for (String path : filters) {
                com.blankj.utilcode.util.d.a_2 packageInfo = com.blankj.utilcode.util.d.t(path);
                if (packageInfo != null) {
                    datas.add(new AppSectionBean(new AppBean(packageInfo.a(), packageInfo.d(), packageInfo.c())));
                }
            }
            emitter.a(datas);
        }
    }
}
