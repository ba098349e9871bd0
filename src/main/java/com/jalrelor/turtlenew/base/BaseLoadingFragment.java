package com.jalrelor.turtlenew.base;

import com.lzy.okgo.OkGo;
import com.jalrelor.turtlenew.widget.LoadingView;

public abstract class BaseLoadingFragment extends BaseFragment {

    public void showLoading(String text, boolean outside) {
        com.dyhdyh.widget.loading.dialog.LoadingDialog.make(getActivity(), new LoadingView()).setMessage(text).setCancelable(outside).create().show();
    }

    public void showLoading(boolean canCancel) {
        showLoading("", canCancel);
    }

    public void hideLoading() {
        com.dyhdyh.widget.loading.dialog.LoadingDialog.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
    }

    protected void showFragment(BaseFragment fragment) {
        showFragment(fragment, ANIM_SLIDE_RIGHT);
    }

    protected void showFragment(BaseFragment fragment, int type) {
        if (fragment != null && getBaseActivity() instanceof BaseCommonActivity) {
            ((BaseCommonActivity) getBaseActivity()).showFragment(fragment, type);
        }
    }

    public void popFragment() {
        if (getBaseActivity() instanceof BaseCommonActivity) {
            ((BaseCommonActivity) getBaseActivity()).popFragment();
        }
    }
}
