package com.jalrelor.turtlenew.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class BaseAppActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.a.a.f.a(this).f();
    }

    @Override
    protected void onDestroy() {
        com.a.a.f.a(this).g();
        super.onDestroy();
    }
}
