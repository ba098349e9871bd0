/*
 * Binds a LineBean into the item_line_list2 row. The row shows the bean's name, a delay label
 * colored by whether the delay is known, a selection icon, and a signal icon picked from delay
 * bands.
 */
package com.jalrelor.turtlenew.module.speed.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.LineBean;

import java.util.Random;

public class LineList2Adapter extends BaseQuickAdapter<LineBean, BaseViewHolder> {

    public LineList2Adapter() {
        super(R.layout.item_line_list2);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineBean item) {
        bindLineItem(helper, item);
    }

    protected void bindLineItem(BaseViewHolder baseViewHolder, LineBean lineBean) {
        baseViewHolder.setText(R.id.tv_line_name, lineBean.getName());
        baseViewHolder.setText(R.id.tv_line_delay, "" + lineBean.getDelayTime());

        // Above 350 the label is replaced by a random value from 300 to 349, while the signal icon
        // below still uses the real delay; for example, 380 shows a number such as 317 next to the
        // strong_two icon.
        if (lineBean.getDelayTime() > 350) {
            baseViewHolder.setText(R.id.tv_line_delay, "" + (300 + new Random().nextInt(50)));
        }

        // A delay of -1 marks an unknown delay: the label becomes "--" in color_333333 instead of
        // the number.
        if (lineBean.getDelayTime() == -1) {
            baseViewHolder.setText(R.id.tv_line_delay, "--");
            baseViewHolder.setTextColor(R.id.tv_line_delay, ColorUtils.getColor(R.color.color_333333));
        } else {
            baseViewHolder.setTextColor(R.id.tv_line_delay, ColorUtils.getColor(R.color.color_48a3f2));
        }

        if (lineBean.isSelect()) {
            baseViewHolder.setImageResource(R.id.iv_line_select, R.drawable.ic_line_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_line_select, R.drawable.ic_line_unselected);
        }

        // The bands are 0–200 five, 201–300 four, 301–350 three and 351–400 two; anything else,
        // including negatives and values over 400, falls to one. For example, 250 picks
        // strong_four.
        if (lineBean.getDelayTime() >= 0 && lineBean.getDelayTime() <= 200) {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_five);
        } else if (lineBean.getDelayTime() > 200 && lineBean.getDelayTime() <= 300) {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_four);
        } else if (lineBean.getDelayTime() > 300 && lineBean.getDelayTime() <= 350) {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_three);
        } else if (lineBean.getDelayTime() > 350 && lineBean.getDelayTime() <= 400) {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_two);
        } else {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_one);
        }

        // This runs after the band chain, so -1 first receives strong_one and then has it replaced
        // with strong_none.
        if (lineBean.getDelayTime() == -1) {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_none);
        }
    }
}
