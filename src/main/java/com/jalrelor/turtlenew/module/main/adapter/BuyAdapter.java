/*
 * Binds each PayBean to item_buy: name, pay price and list price with a ¥ prefix, plus the
 * selected state.
 */
package com.jalrelor.turtlenew.module.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.PayBean;

/**
 * Package list; the package whose mDefault is "true" is shown selected.
 */
public class BuyAdapter extends BaseQuickAdapter<PayBean, BaseViewHolder> {

    public BuyAdapter() {
        super(R.layout.item_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Plain concatenation: a pay price of 18 shows as ¥18.
        helper.setText(R.id.tv_pay_price, "¥" + item.getPayPrice());
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        // Only the exact string "true" selects; "", null or "TRUE" leave the row unselected.
        helper.itemView.setSelected("true".equals(item.getmDefault()));
    }
}
