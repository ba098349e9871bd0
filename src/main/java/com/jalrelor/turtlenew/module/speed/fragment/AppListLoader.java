/*
 * Builds, when subscribed, the list of apps named in the stored white list. The comma-separated
 * package string from AppFilterManager is split, and each name is looked up with AppUtils. Each
 * one that is found becomes an AppSectionBean wrapping an AppBean with its icon, label and package
 * name.
 */
package com.jalrelor.turtlenew.module.speed.fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.entity.AppBean;
import com.jalrelor.turtlenew.entity.AppSectionBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class AppListLoader implements ObservableOnSubscribe<List<AppSectionBean>> {

    final WhiteModeFragment fragment;

    AppListLoader(WhiteModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<List<AppSectionBean>> emitter) throws Exception {
        // An empty or null white list completes the stream without any item, so subscribers
        // receive no list at all rather than an empty one.
        if (TextUtils.isEmpty(AppFilterManager.getInstance().getWhiteList())) {
            emitter.onComplete();
        } else {
            String[] filters = AppFilterManager.getInstance().getWhiteList().split(",");
            List<AppSectionBean> datas = new ArrayList<>();
            for (String packageName : filters) {
                AppUtils.AppInfo packageInfo = AppUtils.getAppInfo(packageName);
                // A package that getAppInfo cannot resolve is skipped without notice.
                if (packageInfo != null) {
                    datas.add(new AppSectionBean(new AppBean(packageInfo.getIcon(), packageInfo.getName(), packageInfo.getPackageName())));
                }
            }
            // On this path only onNext is sent and onComplete is not called.
            emitter.onNext(datas);
        }
    }
}
