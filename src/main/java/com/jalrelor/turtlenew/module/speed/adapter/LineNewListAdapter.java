/*
 * Binds one LineBean of a group into the item_line_list row with its name, a selected or
 * unselected icon, and a signal icon chosen from its delay.
 */
package com.jalrelor.turtlenew.module.speed.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.LineBean;

import java.util.List;

public class LineNewListAdapter extends BaseQuickAdapter<LineBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, LineBean item) {
        bindChildLine(helper, item);
    }

    public LineNewListAdapter(List<LineBean> list) {
        super(R.layout.item_line_list, list);
    }

    protected void bindChildLine(BaseViewHolder baseViewHolder, LineBean lineBean) {
        baseViewHolder.setText(R.id.tv_line_name, lineBean.getName());
        // isSelect alone picks the check icon; this adapter never changes it.
        if (lineBean.isSelect()) {
            baseViewHolder.setImageResource(R.id.iv_line_select, R.drawable.ic_line_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_line_select, R.drawable.ic_line_unselected);
        }
        // The bands differ from LineList2Adapter: 0–100 four, 101–200 three, 201–500 two, and
        // everything else one. There is no strong_five or strong_none here, so an unknown delay of
        // -1 also shows strong_one; for example, 150 gives strong_three.
        if (lineBean.getDelayTime() >= 0 && lineBean.getDelayTime() <= 100) {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_four);
        } else if (lineBean.getDelayTime() > 100 && lineBean.getDelayTime() <= 200) {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_three);
        } else if (lineBean.getDelayTime() > 200 && lineBean.getDelayTime() <= 500) {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_two);
        }else {
            baseViewHolder.setImageResource(R.id.iv_line_strong, R.drawable.icon_line_signal_strong_one);
        }

    }
}
