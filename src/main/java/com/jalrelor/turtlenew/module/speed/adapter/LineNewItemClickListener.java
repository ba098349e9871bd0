/*
 * Handles a tap on a line inside one expanded group. It looks up the tapped LineBean in that
 * group's list, redraws the child list, and posts the bean on the default EventBus for LineBean
 * subscribers.
 */
package com.jalrelor.turtlenew.module.speed.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrelor.turtlenew.entity.LineBean;
import com.jalrelor.turtlenew.entity.NewLineBean;

import org.greenrobot.eventbus.EventBus;

class LineNewItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LineListAdapter parentAdapter;
    final NewLineBean group;
    final LineNewListAdapter childAdapter;

    LineNewItemClickListener(LineListAdapter parentAdapter, NewLineBean group, LineNewListAdapter childAdapter) {
        this.parentAdapter = parentAdapter;
        this.group = group;
        this.childAdapter = childAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes group.getLineBeans(), the same list the child adapter was built from, so the
        // positions line up.
        LineBean lineBean = group.getLineBeans().get(position);
        // The redraw runs before the post, and no selection flag is changed here.
        childAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(lineBean);
    }
}
