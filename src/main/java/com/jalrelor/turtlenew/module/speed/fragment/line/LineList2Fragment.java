/*
 * Shows the lines stored for one line code and lets the user choose one. Once loaded, it reads the
 * cached list for its code. If AppFilterManager reports the code as not yet loaded, it shows
 * loading and rechecks every 500 ms through LineListLoadRunnable, which calls onLoaded again once
 * loading succeeds. A tap reaches onLineSelected through LineItemClickListener; it checks
 * connection and permission, asks AppFilterManager to select the line, marks it in the adapter and
 * closes the page 400 ms later.
 */
package com.jalrelor.turtlenew.module.speed.fragment.line;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.base.BaseLoadingFragment;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.entity.LineBean;
import com.jalrelor.turtlenew.module.speed.adapter.LineList2Adapter;
import com.jalrelor.turtlenew.util.ConnectionChecker;
import com.jalrelor.turtlenew.util.ToastUtil;

import java.util.ArrayList;

public class LineList2Fragment extends BaseLoadingFragment {


    @BindView(R.id.list_line)
    RecyclerView mListLine;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Key for both the load check and the cache lookup. It stays null when the fragment was
     * created without arguments.
     */
    String lineCode;

    LineList2Adapter adapter;

    public static LineList2Fragment newInstance(String lineCode) {
        Bundle args = new Bundle();
        args.putString("code", lineCode);
        LineList2Fragment fragment = new LineList2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_line_list2;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Arguments come from newInstance under the key "code".
        if (getArguments() != null) {
            lineCode = getArguments().getString("code");
        }
        adapter = new LineList2Adapter();
        mListLine.setLayoutManager(new LinearLayoutManager(getContext()));
        mListLine.setAdapter(adapter);
        adapter.setOnItemClickListener(new LineItemClickListener(this));
    }

    @Override
    protected void onLoaded() {
        super.onLoaded();
        if (AppFilterManager.getInstance().isLineLoaded(lineCode)) {
            // The cached value is cast to a raw ArrayList and handed to the adapter unchanged. A
            // non-null, non-empty list fills the list and marks the current line.
            ArrayList lineBeans = (ArrayList) CacheDoubleUtils.getInstance().getSerializable(lineCode);
            if (lineBeans != null) {
                if (lineBeans.isEmpty()) {
                    mLlEmpty.setVisibility(View.VISIBLE);
                    mListLine.setVisibility(View.GONE);
                } else {
                    adapter.setNewData(lineBeans);
                    selectCurrentLine();
                }
            } else {
                // A missing cache entry is shown the same way as an empty list.
                mLlEmpty.setVisibility(View.VISIBLE);
                mListLine.setVisibility(View.GONE);
            }
        } else {
            // When the lines are not loaded yet, loading is shown and the check repeats every 500
            // ms until it succeeds.
            showLoading(false);
            // reload
            scheduleReload();
        }
    }

    // checks again after a delay whether the lines are loaded
    void scheduleReload() {
        new Handler().postDelayed(new LineListLoadRunnable(this), 500);
    }

    /**
     * Marks the lines whose sn matches the current line and clears the others. With no current
     * line, nothing is changed.
     */
    private void selectCurrentLine() {
        if (AppFilterManager.getInstance().getCurrentLine() == null) {
            return;
        }
        for (LineBean lineBean : adapter.getData()) {
            lineBean.setSelect(AppFilterManager.getInstance().getCurrentLine().getSn().equals(lineBean.getSn()));
        }
    }

    void onLineSelected(LineBean item) {
        // Selection is refused while connected, and a message asks the user to disconnect first.
        if (ConnectionChecker.isConnected()) {
            showMessageDialog("选择线路请先断开当前连接");
            return;
        }
        // A user who may not pick a line is sent to the settings page instead.
        if (!UserManager.getInstance().canSelectLine()) {
            openSettings();
            return;
        }

        // If selectLine returns false, only a toast is shown and no bean is marked.
        if (AppFilterManager.getInstance().selectLine(item)) {
            // Marks exactly the beans whose sn equals the tapped item's, using the same rule as
            // selectCurrentLine.
            for (LineBean bean : adapter.getData()) {
                if (bean.getSn().equals(item.getSn())) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            // The fragment is popped 400 ms later, after the list has been told to redraw the new
            // mark.
            new Handler().postDelayed(new LineListCloseRunnable(this), 400);
        } else {
            ToastUtil.show("不支持的协议");
        }
    }

    private void openSettings() {
        Navigator.openSettings(getActivity());
    }

    private void showMessageDialog(String msg) {
        Navigator.showMessage(getActivity(), msg);
    }

}
