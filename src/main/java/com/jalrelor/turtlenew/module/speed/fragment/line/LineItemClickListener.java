package com.jalrelor.turtlenew.module.speed.fragment.line;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrelor.turtlenew.entity.LineBean;

class LineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LineList2Fragment fragment;

    LineItemClickListener(LineList2Fragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the tapped item to LineBean and hands it to the fragment's selection rules.
        fragment.onLineSelected((LineBean) fragment.adapter.getItem(position));
    }
}
