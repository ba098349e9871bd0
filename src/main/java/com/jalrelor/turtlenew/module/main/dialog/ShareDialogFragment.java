/*
 * Bottom-anchored share sheet. newInstance stores a ShareInfoBean in the fragment arguments,
 * onCreate reads it back, and onCreateDialog inflates dialog_share and gives each row its own
 * listener holding this fragment. The copy-link row reaches copyShareLink, which reads
 * shareInfoBean and so relies on onCreate having run before any click. onStart then pins the
 * window to the bottom edge at full width.
 */
package com.jalrelor.turtlenew.module.main.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.ShareInfoBean;
import com.jalrelor.turtlenew.util.ToastUtil;

public class ShareDialogFragment extends DialogFragment {
    ShareInfoBean shareInfoBean;

    /**
     * The bean travels in the arguments so the framework can restore it when it recreates the
     * fragment; the key must match the one read in onCreate.
     */
    public static ShareDialogFragment newInstance(ShareInfoBean shareInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("shareInfoBean", shareInfoBean);
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        shareDialogFragment.setArguments(bundle);
        return shareDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareInfoBean = (ShareInfoBean) getArguments().getSerializable("shareInfoBean");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the R.style.Dialog theme; the layout below is inflated with a null root,
        // so its root layout_ attributes are dropped and the window size is set later in onStart.
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog);

        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_share, null);

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new ShareCancelListener(this));
        contentView.findViewById(R.id.ll_wechat).setOnClickListener(new ShareWechatListener(this));
        contentView.findViewById(R.id.ll_wxcircle).setOnClickListener(new ShareWxCircleListener(this));
        contentView.findViewById(R.id.ll_qq).setOnClickListener(new ShareQqListener(this));
        contentView.findViewById(R.id.ll_copy_link).setOnClickListener(new ShareCopyLinkListener(this));

        // The animation style goes into the window attributes before the dialog is shown, so it
        // applies to the show and dismiss animations.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(contentView);

        ButterKnife.bind(this, contentView);
        return dialog;
    }

    final void copyShareLink() {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the share URL as plain text under the label "text"; the toast confirms
        // the copy and dismiss then closes the sheet.
        ClipData clipData = ClipData.newPlainText("text", shareInfoBean.getShareUrl());
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showShort("复制成功");
        dismiss();
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so its window exists at this point; the null check
        // covers a fragment that has no dialog.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            //获取屏幕的大小
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            //获得布局参数
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            params.gravity = Gravity.BOTTOM;

            //应用参数到窗口
            dialog.getWindow().setAttributes(params);
            // Full width with wrap-content height, together with bottom gravity, makes the sheet
            // span the screen along its bottom edge.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
