/*
 * Handles taps on the switch inside a white-list settings row. It flips that row's
 * WhiteSettingBean in the fragment's settingBeans, then rebuilds the whole white list from every
 * checked bean and saves it through AppFilterManager. A plain row tap does nothing.
 */
package com.jalrelor.turtlenew.module.speed.fragment;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.entity.WhiteSettingBean;
import com.suke.widget.SwitchButton;

class WhiteSettingItemListener extends OnItemClickListener {

    final WhiteSettingFragment fragment;

    WhiteSettingItemListener(WhiteSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (view.getId() == R.id.cb_setting) {
            // The bean is set to the inverse of the switch's isChecked value as read at this
            // moment, so the stored flag depends on the switch state seen here.
            if (((SwitchButton) view).isChecked()) {
                fragment.settingBeans.get(position).setCheck(false);
            } else {
                fragment.settingBeans.get(position).setCheck(true);
            }
            // Each checked package is followed by a comma, so checked beans "a" and "b" give
            // "a,b,". With none checked, an empty string is saved.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < fragment.settingBeans.size(); i++) {
                WhiteSettingBean whiteSettingBean = fragment.settingBeans.get(i);
                if (whiteSettingBean.isCheck()) {
                    stringBuilder.append(whiteSettingBean.getPackageName());
                    stringBuilder.append(",");
                }
            }
            String filters = stringBuilder.toString();
            LogUtils.e(filters);
            AppFilterManager.getInstance().saveWhiteList(filters);
        }
    }
}
