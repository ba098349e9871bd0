/*
 * Receives loaded app sections on the main thread and pushes them into the mode page's adapter.
 * Completion replaces the adapter data with a new empty list. An error or a subscription does
 * nothing, so a failed load leaves the old rows in place.
 */
package com.jalrelor.turtlenew.module.speed.fragment;

import com.jalrelor.turtlenew.entity.AppSectionBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the mode page's list; AppListLoader completes without a list when the white list is empty.
 */
class WhiteAppObserver implements Observer<List<AppSectionBean>> {

    final WhiteModeFragment fragment;

    WhiteAppObserver(WhiteModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<AppSectionBean> list) {
        fragment.adapter.setNewData(list);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        fragment.adapter.setNewData(new ArrayList<AppSectionBean>());
    }
}
