/*
 * Shows line groups as an accordion list in which at most one group is expanded. Each bound row
 * cycles a color strip through itemColors, shows the title, line count, subtitle and VIP badge,
 * and builds a nested LineNewListAdapter whose taps go to LineNewItemClickListener. toggleExpanded
 * changes selectedPosition and refreshes the old and new rows so their bind re-runs and shows or
 * hides the child list.
 */
package com.jalrelor.turtlenew.module.speed.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.NewLineBean;

import java.util.List;

public class LineListAdapter extends BaseQuickAdapter<NewLineBean, BaseViewHolder> {

    /**
     * This is the adapter position of the expanded group; -1 means every group is collapsed.
     */
    private int selectedPosition = -1;
    private int[] itemColors = new int[]{//定义颜色数组
            R.color.color_49a4f3,
            R.color.color_a18dff,
            R.color.color_47e199,
            R.color.color_4aa6f3,
            R.color.color_fec777,
            R.color.color_86d1fb};

    @Override
    protected void convert(BaseViewHolder helper, NewLineBean item) {
        bindLineGroup(helper, item);
    }

    public LineListAdapter(List<NewLineBean> list) {
        super(R.layout.item_new_line_list, list);
    }

    protected void bindLineGroup(BaseViewHolder baseViewHolder, NewLineBean newLineBean) {
        RecyclerView rv_child_line = baseViewHolder.getView(R.id.rv_child_line);
        View view_line = baseViewHolder.getView(R.id.view_line);
        ImageView iv_open = baseViewHolder.getView(R.id.iv_open);


        //依次来设置item背景颜色
        int adapterPosition = baseViewHolder.getAdapterPosition();
        // The color repeats every six rows: position 7 gives 7 % 6 = 1, which is color_a18dff.
        baseViewHolder.setBackgroundRes(R.id.view_color, itemColors[adapterPosition % itemColors.length]);

        if (selectedPosition == baseViewHolder.getAdapterPosition()) {
            rv_child_line.setVisibility(View.VISIBLE);  // 如果是被点击的 就展开
            view_line.setVisibility(View.VISIBLE);
            iv_open.setImageResource(R.drawable.icon_select_line_below);
        } else {
            rv_child_line.setVisibility(View.GONE);  // 否则隐藏
            view_line.setVisibility(View.GONE);
            iv_open.setImageResource(R.drawable.icon_select_line_right);
        }

        // ll_click is registered as a child view, so taps on it reach the adapter's item child
        // click listener rather than the item click listener.
        baseViewHolder.addOnClickListener(R.id.ll_click);

        baseViewHolder.setText(R.id.tv_line_name, newLineBean.getTitle());
        baseViewHolder.setText(R.id.tv_line_num, newLineBean.getLineCounts() + "条线路");

        baseViewHolder.setText(R.id.tv_sub, "[" + newLineBean.getSubTitle() + "]");

        // Only the exact string "1" shows the badge; null or any other value hides it.
        if ("1".equals(newLineBean.getIsVip())) {
            baseViewHolder.setVisible(R.id.iv_vip, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_vip, false);
        }

        // A new child adapter and listener are created on every bind, built from the group's
        // current lines.
        LineNewListAdapter lineNewListAdapter = new LineNewListAdapter(newLineBean.getLineBeans());
        lineNewListAdapter.setEnableLoadMore(false);
        rv_child_line.setLayoutManager(new LinearLayoutManager(mContext));
        rv_child_line.setAdapter(lineNewListAdapter);
        lineNewListAdapter.notifyDataSetChanged();

        lineNewListAdapter.setOnItemClickListener(new LineNewItemClickListener(this, newLineBean, lineNewListAdapter));
    }

    /**
     * Example: with group 2 open, toggleExpanded(2) sets -1 and collapses it, while
     * toggleExpanded(4) opens 4 and refreshes 2 so that it closes.
     */
    public void toggleExpanded(int position) {
        // 先取出上次点击的 position
        int temp = selectedPosition;
        // 再把当前点击的 position赋值给 selectedPosition
        selectedPosition = position;
        // 如果两次点击的position一样，则设为 -1  让其折叠
        if (temp == selectedPosition) {
            selectedPosition = -1;
        }
        // 刷新上次和本次的位置
        notifyItemChanged(temp);
        notifyItemChanged(selectedPosition);
    }
}
