package com.jalrelor.turtlenew.module.main.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Bottom sheet offering share targets and copying the share link for a ShareInfoBean.
 */
public class ShareDialogFragment extends DialogFragment {
    ShareInfoBean shareInfoBean;

    /**
     * The bean goes into the arguments so it survives fragment recreation; onCreate reads it back
     * under the same key.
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
        // The key must match the one used in newInstance.
        shareInfoBean = (ShareInfoBean) getArguments().getSerializable("shareInfoBean");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Dialog is themed with R.style.Dialog and uses dialog_share as its whole content.
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog);

        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_share, null);

        // Each row gets its own listener holding this fragment.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new ShareCancelListener(this));
        contentView.findViewById(R.id.ll_wechat).setOnClickListener(new ShareWechatListener(this));
        contentView.findViewById(R.id.ll_wxcircle).setOnClickListener(new ShareWxCircleListener(this));
        contentView.findViewById(R.id.ll_qq).setOnClickListener(new ShareQqListener(this));
        contentView.findViewById(R.id.ll_copy_link).setOnClickListener(new ShareCopyLinkListener(this));

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(contentView);

        // Binding happens after the content view is inflated so ButterKnife can find its views.
        ButterKnife.bind(this, contentView);
        return dialog;
    }

    /**
     * Puts the share URL on the clipboard as plain text labelled "text", shows a toast, then
     * closes the sheet.
     */
    final void copyShareLink() {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", shareInfoBean.getShareUrl());
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showShort("复制成功");
        dismiss();
    }

    /**
     * Sends the link through the WeChat SDK to a chat (WXSceneSession) or to Moments
     * (WXSceneTimeline), then closes the sheet.
     */
    final void shareToWechat(int scene) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getActivity(), null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showShort("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfoBean.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareInfoBean.getName();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        wxApi.sendReq(req);
        dismiss();
    }

    /**
     * Hands the link to QQ with a plain share intent, then closes the sheet.
     */
    final void shareToQq() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.tencent.mobileqq");
        intent.putExtra(Intent.EXTRA_TEXT, shareInfoBean.getShareUrl());
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            ToastUtil.showShort("请先安装QQ");
            return;
        }
        startActivity(intent);
        dismiss();
    }

    /**
     * Runs on every start, so the bottom gravity and full-width layout are applied each time the
     * sheet is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is used without a dialog; then the window is not
        // touched.
        if (dialog != null) {
            //获取屏幕的大小
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            //获得布局参数
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            params.gravity = Gravity.BOTTOM;

            //应用参数到窗口
            dialog.getWindow().setAttributes(params);
            // Full screen width, height sized to the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
