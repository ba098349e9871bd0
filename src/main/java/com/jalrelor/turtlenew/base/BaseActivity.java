package com.jalrelor.turtlenew.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    private boolean backHandled = true;

    protected void setChineseLocale() {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = Locale.SIMPLIFIED_CHINESE;
        resources.updateConfiguration(config, dm);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkIntentExtras(getIntent().getExtras())) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            setChineseLocale();
            initData();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !backHandled) {
            setBackHandled(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    protected boolean checkIntentExtras(Bundle extras) {
        return true;
    }

    void setBackHandled(boolean backHandled) {
        this.backHandled = backHandled;
    }

    protected void initData() {
    }

    protected abstract int getLayoutId();

    public <T extends View> T findView(@IdRes int resId) {
        return this.findViewById(resId);
    }
}
