package com.jalrelor.turtlenew.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class BaseAppActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.barlibrary.ImmersionBar.with(this).init();
    }

    @Override
    protected void onDestroy() {
        com.gyf.barlibrary.ImmersionBar.with(this).destroy();
        super.onDestroy();
    }
}
