/*
 * Entry activity that hosts LauncherFragment and handles keys. While the first fragment is the
 * launcher screen, back and home are swallowed. Otherwise back needs two presses within 2000 ms to
 * exit the process.
 */
package com.jalrelor.turtlenew.module.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseCommonActivity;
import com.jalrelor.turtlenew.base.BaseFragment;
import com.jalrelor.turtlenew.util.ToastUtil;

public class LauncherActivity extends BaseCommonActivity {
    private long lastTimeKeyBack=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance closes
        // at once instead of starting the launch flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return LauncherFragment.newInstance();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first fragment in the manager decides which key rules apply.
        if(getSupportFragmentManager().getFragments().get(0) instanceof LauncherFragment){
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:  //返回键
                case KeyEvent.KEYCODE_HOME:  //home键
                    return true;
            }
            return super.onKeyDown(keyCode,event);
        }else if(keyCode==KeyEvent.KEYCODE_BACK){
            // Otherwise back shows a hint on the first press, and a second within 2000 ms
            // finishes and exits the process.
            if(System.currentTimeMillis()-lastTimeKeyBack>2000){
                ToastUtil.show(getResources().getString(R.string.tips_exit_out));
                lastTimeKeyBack=System.currentTimeMillis();
            }else{
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
