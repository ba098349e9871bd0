/*
 * Fills a row for each WhiteSettingBean with its icon, its name and a switch set from isCheck. The
 * list given to the constructor becomes the adapter's data.
 */
package com.jalrelor.turtlenew.module.speed.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.WhiteSettingBean;
import com.suke.widget.SwitchButton;

import java.util.List;

/**
 * Installed apps with a switch each; switch taps go to the child click listener.
 */
public class WhiteSettingAdapter extends BaseQuickAdapter<WhiteSettingBean, BaseViewHolder> {

    public WhiteSettingAdapter(List<WhiteSettingBean> list) {
        super(R.layout.item_white_setting, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WhiteSettingBean item) {
        ((ImageView) helper.getView(R.id.iv_app_icon)).setImageDrawable(item.getIcon());
        helper.setText(R.id.tv_app_name, item.getName());
        ((SwitchButton) helper.getView(R.id.cb_setting)).setChecked(item.isCheck());
        // The switch is registered as a clickable child, so taps reach the adapter's
        // OnItemChildClickListener. convert sets the checked state from the bean each time a row
        // is bound, so the listener has to update isCheck, or the switch goes back to its old
        // state when the row is bound again.
        helper.addOnClickListener(R.id.cb_setting);
    }
}
