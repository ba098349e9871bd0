/*
 * Static entry points that start activities, open web pages and show dialog fragments for the rest
 * of the app. Many public methods are plain aliases that forward to another one. For example,
 * openPage and startPage(activity, type) end in startPage with null sn and from, and
 * jumpWithAdType and openAd end in jump. Dialogs all pass through show, which tags each one by its
 * class name. Login, main and guide starts also finish the calling activity.
 */
package com.jalrelor.turtlenew.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.jalrelor.turtlenew.entity.ActivityBean;
import com.jalrelor.turtlenew.entity.ExpireBean;
import com.jalrelor.turtlenew.entity.GiftPackageShowBean;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.entity.WechatSubscriptionBean;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.module.account.activity.ForgetPasswordActivity;
import com.jalrelor.turtlenew.module.account.activity.LoginActivity;
import com.jalrelor.turtlenew.module.account.dialog.OkCancelDialog;
import com.jalrelor.turtlenew.module.account.dialog.ReminderDialog;
import com.jalrelor.turtlenew.module.common.MainActivity;
import com.jalrelor.turtlenew.module.common.PageActivity;
import com.jalrelor.turtlenew.module.common.WebActivity;
import com.jalrelor.turtlenew.module.main.dialog.ActionDialog;
import com.jalrelor.turtlenew.module.main.dialog.ExpireDialog;
import com.jalrelor.turtlenew.module.main.dialog.FirstConnectDialog;
import com.jalrelor.turtlenew.module.main.dialog.NotificationPermissionDialog;
import com.jalrelor.turtlenew.module.speed.dialog.VipBuyTipDialog;
import com.jalrelor.turtlenew.module.start.GuideActivity;
import com.jalrelor.turtlenew.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens the app's pages, web pages and popups.
 */
public class Navigator {

    /**
     * Title of the plain message dialogs opened by showMessage and its wrappers.
     */
    private static final String TIPS = "友情提示";

    public static void openFirstStart(Activity activity) {
        // The current activity is finished right after, so back does not return to it.
        activity.startActivity(new Intent(activity, GuideActivity.class));
        activity.finish();
    }

    public static void openLogin(Activity activity) {
        // NEW_TASK with CLEAR_TASK starts login in a fresh task and drops every activity already
        // in it, so back cannot reach screens of the earlier session; finish also closes the
        // caller.
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public static void navigateAfterLogout(FragmentActivity activity) {
        // Logout leads to the same login reset as openLogin.
        openLogin(activity);
    }

    // the init data is already in the cache ("homeInitBean")
    public static void openMain(FragmentActivity activity, HomeInitBean homeInitBean) {
        openMain(activity);
    }

    public static void openMain(Activity activity) {
        // Same task reset as openLogin, so main becomes the only screen in the new task.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public static void afterLogin(Activity activity) {
        // After login, main is opened the same way as openMain.
        openMain(activity);
    }

    public static void open(FragmentActivity activity, PageType type) {
        // Passes null sn and from, so the page activity gets a null "sn" extra.
        startPage(activity, type, null, null);
    }

    public static void openPage(FragmentActivity activity, PageType type) {
        open(activity, type);
    }

    public static void startPage(FragmentActivity activity, PageType type) {
        open(activity, type);
    }

    public static void startPage(FragmentActivity activity, PageType type, String sn, String from) {
        // Five types get their own screen, popup or web page; every other type opens PageActivity
        // with the type under "page" and sn under "sn".
        switch (type) {
            case FORGET_PASSWORD:
                activity.startActivity(ForgetPasswordActivity.newIntent(activity));
                break;
            case PERMISSION:
                show(activity, NotificationPermissionDialog.newInstance());
                break;
            case NEWS:
                // The session is appended as a query string directly after the configured URL; for
                // example, a news URL ending in /news becomes /news?session= followed by the
                // current session.
                openWeb(activity, "资讯", AppSettings.getInstance().getConfig().getNewsUrl() + "?session=" + UserManager.getInstance().getSession());
                break;
            case USE_RECORD:
                openWeb(activity, "使用记录", AppSettings.getInstance().getConfig().getUseRecordUrl());
                break;
            case ABOUT:
                openWeb(activity, "关于我们", AppSettings.getInstance().getConfig().getAboutUrl());
                break;
            default:
                // The enum travels as a Serializable extra; from is not forwarded.
                activity.startActivity(new Intent(activity, PageActivity.class).putExtra("page", type).putExtra("sn", sn));
        }
    }

    public static void openLineList(FragmentActivity activity) {
        open(activity, PageType.SPEED_LINE);
    }

    public static void openWhiteSettingPage(FragmentActivity activity, String from) {
        open(activity, PageType.WHITE_SETTING);
    }

    public static void openLineFilePage(FragmentActivity activity, String title) {
        openWeb(activity, title, AppSettings.getInstance().getConfig().getLineFileUrl());
    }

    /**
     * The QR code and scan screens are web pages whose addresses come from the app config.
     */
    public static void openQrCode(FragmentActivity activity) {
        openWeb(activity, "二维码", AppSettings.getInstance().getConfig().getQrCodeUrl());
    }

    public static void openScan(FragmentActivity activity) {
        openWeb(activity, "扫一扫", AppSettings.getInstance().getConfig().getScanUrl());
    }

    public static void openWeb(Context context, String title, String url) {
        context.startActivity(WebActivity.newIntent(context, title, url));
    }

    public static void openWebPage(Context context, String title, String url) {
        openWeb(context, title, url);
    }

    // an ad opens its page unless it is inactive ("0" or empty)
    public static void jump(FragmentActivity activity, String isActive, String jumpTitle, String jumpUrl) {
        // Any non-empty value other than "0", such as "1" or "2", opens the page; TextUtils treats
        // a null isActive as empty.
        if (!TextUtils.isEmpty(isActive) && !"0".equals(isActive)) {
            openWeb(activity, jumpTitle, jumpUrl);
        }
    }

    public static void openAd(FragmentActivity activity, String isActive, String jumpTitle, String jumpUrl, String adType) {
        // adType is not passed on, so it has no effect on the jump.
        jump(activity, isActive, jumpTitle, jumpUrl);
    }

    public static void jumpWithAdType(FragmentActivity activity, String isActive, String jumpTitle, String jumpUrl, String adType) {
        openAd(activity, isActive, jumpTitle, jumpUrl, adType);
    }

    // an ad line's page may carry a button ("1" = shown) that opens its own address
    public static void openAdLine(FragmentActivity activity, String isActive, String jumpTitle, String jumpUrl, String eventId, String label, String btnShow, String btnName, String btnUrl) {
        // The event is tracked before the active check, so an inactive ad line is still counted.
        AppSettings.getInstance().trackEvent(eventId, label);
        if (!TextUtils.isEmpty(isActive) && !"0".equals(isActive)) {
            Intent intent = WebActivity.newIntent(activity, jumpTitle, jumpUrl);
            // Only the exact string "1" adds the button extras; any other value, null included,
            // opens the page without them.
            if ("1".equals(btnShow)) {
                intent.putExtra("btnName", btnName).putExtra("btnUrl", btnUrl);
            }
            activity.startActivity(intent);
        }
    }

    public static void handleAdJump(FragmentActivity activity, String isActive, String jumpTitle, String jumpUrl, String eventId, String label, String btnShow, String btnName, String btnUrl) {
        openAdLine(activity, isActive, jumpTitle, jumpUrl, eventId, label, btnShow, btnName, btnUrl);
    }

    public static void shareToWechat(FragmentActivity activity, String title, String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        // Without the WeChat app installed nothing is sent; a toast asks the user to install it.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // WXSceneSession sends the link to a chat rather than to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static void show(FragmentActivity activity, DialogFragment dialog) {
        // The tag is the dialog's simple class name, such as "ReminderDialog", so dialogs of the
        // same class share one FragmentManager tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    // accepting stores the consent, sets up the SDKs and lets the start go on; no close view
    public static void showAgreement(FragmentActivity activity) {
        ReminderDialog dialog = ReminderDialog.newInstance("用户协议和隐私政策", "欢迎使用！请您阅读并同意《用户服务协议》和《隐私政策》，我们将严格保护您的个人信息。", "同意", false);
        dialog.setConfirmListener(new AgreementAcceptListener());
        show(activity, dialog);
    }

    public static void showAgreementDialog(FragmentActivity activity) {
        showAgreement(activity);
    }

    public static void showMessage(FragmentActivity activity, String message) {
        // Every message dialog has the fixed TIPS title; only the body varies.
        show(activity, ReminderDialog.newInstance(TIPS, message));
    }

    public static void showMessageDialog(FragmentActivity activity, String message) {
        showMessage(activity, message);
    }

    public static void showReconnectDialog(FragmentActivity activity) {
        showMessage(activity, "网络连接已断开，请检查网络后重新连接");
    }

    public static void showConnectedDialog(FragmentActivity activity) {
        showMessage(activity, "当前已连接");
    }

    /**
     * Gift package and WeChat popups reuse the plain reminder dialog with the bean's own title and
     * content.
     */
    public static void showGiftPackagePopup(FragmentActivity activity, GiftPackageShowBean bean) {
        show(activity, ReminderDialog.newInstance(bean.getTitle(), bean.getContent()));
    }

    public static void showWechatPopup(FragmentActivity activity, WechatSubscriptionBean bean) {
        show(activity, ReminderDialog.newInstance(bean.getTitle(), bean.getContent()));
    }

    /**
     * Activity and expiry popups get their own dialog classes, built from the whole bean.
     */
    public static void showActivityPopup(FragmentActivity activity, ActivityBean bean) {
        show(activity, ActionDialog.newInstance(bean));
    }

    public static void showExpirePopup(FragmentActivity activity, ExpireBean bean) {
        show(activity, ExpireDialog.newInstance(bean));
    }

    public static void showFirstConnectDialog(FragmentActivity activity) {
        show(activity, FirstConnectDialog.newInstance());
    }

    public static void showConfirmDialog(FragmentActivity activity, String message, OkCancelDialog.Callback callback) {
        // setCallback is chained on the new dialog, so the callback is attached before the dialog
        // is shown.
        show(activity, OkCancelDialog.newInstance(message).setCallback(callback));
    }

    public static void openSettings(FragmentActivity activity) {
        // Shows VipBuyTipDialog; no settings screen is started.
        show(activity, VipBuyTipDialog.newInstance());
    }
}
