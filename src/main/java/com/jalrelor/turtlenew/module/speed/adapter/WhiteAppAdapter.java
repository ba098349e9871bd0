/*
 * Fills an item_white_app row for each AppSectionBean from its nested app bean, showing that app's
 * icon drawable and name.
 */
package com.jalrelor.turtlenew.module.speed.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.AppSectionBean;

/**
 * White-listed apps shown on the mode page: icon and name.
 */
public class WhiteAppAdapter extends BaseQuickAdapter<AppSectionBean, BaseViewHolder> {

    /**
     * Uses the layout-only constructor, so the data has to come later through the adapter's data
     * methods.
     */
    public WhiteAppAdapter() {
        super(R.layout.item_white_app);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppSectionBean item) {
        ((ImageView) helper.getView(R.id.iv_app_icon)).setImageDrawable(item.getAppBean().getIcon());
        // getAppBean() must not be null for any row shown, because it is read twice per row.
        helper.setText(R.id.tv_app_name, item.getAppBean().getName());
    }
}
