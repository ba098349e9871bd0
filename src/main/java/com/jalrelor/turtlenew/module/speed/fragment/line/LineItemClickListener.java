/*
 * Forwards a row tap in the line list to LineList2Fragment.onLineSelected, passing the adapter
 * item at that position read through the fragment's package-private adapter field.
 */
package com.jalrelor.turtlenew.module.speed.fragment.line;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LineList2Fragment fragment;

    LineItemClickListener(LineList2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Hands the tapped item to the fragment's selection rules.
        fragment.onLineSelected(fragment.adapter.getItem(position));
    }
}
