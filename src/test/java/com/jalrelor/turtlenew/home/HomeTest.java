/*
 * Robolectric tests that drive the home screen against the test server behind server.baseUrl():
 * the connect button, the start-up guide and popups, the ad and banner taps, and where connection
 * errors lead. The connection state is read from the content description of speed_view, and each
 * test waits for the text it expects there. home() prepares settings and the cached init content
 * and then starts MainActivity. tapCloud() spaces taps in wall-clock time, and assertStarted()
 * polls for the next started Intent and checks its target. Tests that click the button without
 * tapCloud set lastTap themselves so the next tapCloud still waits out the tap window.
 */
package com.jalrelor.turtlenew.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalrelor.turtlenew.AppTestBase;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.entity.LineBean;
import com.jalrelor.turtlenew.entity.WxPayEvent;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.module.account.activity.LoginActivity;
import com.jalrelor.turtlenew.module.common.MainActivity;
import com.jalrelor.turtlenew.module.common.PageActivity;
import com.jalrelor.turtlenew.module.common.WebActivity;
import com.jalrelor.turtlenew.navigation.PageType;
import com.lzy.okgo.OkGo;
import com.proxy.turtle.TurVpn;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;
import okhttp3.Dispatcher;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    /**
     * Accepts the agreement, finishes the guide and starts init, then waits until homeInitBean is
     * cached before starting MainActivity, because the home screen binds that cached content. With
     * guideSeen the "NewbieGuide" flag is written so the guide overlay is skipped, and the method
     * also waits for a selected line so connect taps have one. With guideSeen false it returns
     * without waiting for a line, which is what the guide tests need.
     */
    private MainActivity home(boolean guideSeen) {
        AppSettings.getInstance().setAgreementAccepted(true);
        if (guideSeen) {
            SPUtils.getInstance("NewbieGuide").put("guide1", 1);
        }
        AppSettings.getInstance().completeGuide();
        AppSettings.getInstance().startInit();
        waitFor(() -> CacheDoubleUtils.getInstance().getSerializable("homeInitBean") != null);
        MainActivity main = start(MainActivity.class, null);
        if (guideSeen) {
            waitFor(() -> AppFilterManager.getInstance().getSelectedLine() != null);
        }
        return main;
    }

    /**
     * The connect button exposes its state only as content description, so every state check in
     * this class goes through this string.
     */
    private static String cloud(Activity main) {
        return String.valueOf(main.findViewById(R.id.speed_view).getContentDescription());
    }

    /**
     * Wall-clock time in milliseconds of the last tap on the connect button; tapCloud measures its
     * wait from it.
     */
    private long lastTap;

    // the home screen drops taps within 2 s of wall-clock time, which idle() does not move
    private void tapCloud(Activity main, String until) throws InterruptedException {
        // Sleeps until 2100 ms after the last tap, which leaves 100 ms of margin over the 2 s
        // window. For example, with lastTap=1000 and now=2500 it sleeps 600 ms; once more than
        // 2100 ms have passed, max(0, …) makes it not sleep at all.
        Thread.sleep(Math.max(0, lastTap + 2100 - System.currentTimeMillis()));
        click(main.findViewById(R.id.speed_view));
        lastTap = System.currentTimeMillis();
        waitFor(() -> cloud(main).equals(until));
    }

    /**
     * Polls nextStarted() until an Intent appears and checks its component class. When page is
     * given, it is compared with the "url" extra for WebActivity and with the "page" extra for
     * every other activity. The Intent is returned so callers can check further extras or start
     * it.
     */
    private Intent assertStarted(Class<?> type, Object page) {
        // A one-element array lets the lambda store the polled Intent, since a lambda can only
        // capture effectively final locals.
        Intent[] next = {null};
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        if (page != null) {
            assertEquals(page, next[0].getExtras().get(type == WebActivity.class ? "url" : "page"));
        }
        return next[0];
    }

    /**
     * Finds a shown DialogFragment by tag and looks the view up inside its dialog; if no fragment
     * has that tag, getDialog() is called on null and the test fails with a NullPointerException.
     */
    private static View dialogView(FragmentActivity main, String tag, int id) {
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    /**
     * Sets the shadow ConnectivityManager's active network to a connected Wi-Fi NetworkInfo, or to
     * null to simulate having no network.
     */
    private void network(boolean on) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    private static String toastOf(View view) {
        // Clearing recorded toasts first keeps an earlier toast from being read as the result of
        // this click.
        ShadowToast.reset();
        click(view);
        return toast();
    }

    private String page(String path) throws Exception {
        // The "\\A" delimiter makes the Scanner return the whole response body as one token; an
        // empty body would make next() throw.
        return new Scanner(new URL(server.baseUrl() + path).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void cloudTapConnectsWithLineUserAndTokenAndTapAgainDisconnects() throws Exception {
        signIn("home@test.cn", "secret1", true);
        MainActivity main = home(true);
        // Mode 1 with this whitelist is checked below by expecting the VPN's allowed packages to
        // equal the whitelist string.
        AppFilterManager.getInstance().saveWhiteList("com.example.video");
        AppFilterManager.getInstance().setMode(1);
        click(main.findViewById(R.id.speed_view));
        main.findViewById(R.id.tv_open_speed).performClick();
        // This connection went through performClick rather than tapCloud, so the tap time is
        // recorded here for the next tapCloud to wait out.
        lastTap = System.currentTimeMillis();
        waitFor(() -> cloud(main).equals("已连接"));
        assertEquals("连接成功", toast());
        // The connection must not have passed through a disconnect on the way, so no disconnect
        // toast may have been shown.
        assertFalse(ShadowToast.showedToast("已断开"));
        LineBean line = AppFilterManager.getInstance().getSelectedLine();
        TurVpn vpn = TurVpn.getInstance();
        assertEquals(line.getIp() + ":" + line.getPort(), vpn.getAddress());
        assertEquals(UserManager.getInstance().getUserId(), vpn.getUserId());
        assertEquals(UserManager.getInstance().getProxyToken(), vpn.getToken());
        assertEquals("com.example.video", vpn.getAllowedPackages());
        tapCloud(main, "点击连接");
        assertEquals("已断开", toast());

        // In mode 0 the test expects the app's own package to be the only disallowed package.
        AppFilterManager.getInstance().setMode(0);
        tapCloud(main, "已连接");
        assertEquals(app.getPackageName(), vpn.getDisAllowedPackages());
        // Moving the shadow clock 31 days ahead and idling should leave the button showing the
        // disconnected text again.
        ShadowSystemClock.advanceBy(Duration.ofDays(31));
        idle(1000);
        assertEquals("点击连接", cloud(main));
    }

    @Test
    public void firstConnectionReportsIpAndShowsFirstConnectDialogOnce() throws Exception {
        signIn("home@test.cn", "secret1", true);
        MainActivity main = home(true);
        tapCloud(main, "已连接");
        assertTrue(screen().contains(main.getString(R.string.home_first_connect_content)));
        String session = UserManager.getInstance().getSession();
        waitFor(() -> {
            try {
                return page("/page/use_record?session=" + session).contains("127.0.0.1 · ");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After the dialog is dismissed, a disconnect and reconnect must not show it again, so it
        // appears only once.
        click(dialogView(main, "FirstConnectDialog", R.id.tv_popup_ok));
        tapCloud(main, "点击连接");
        tapCloud(main, "已连接");
        assertNull(main.getSupportFragmentManager().findFragmentByTag("FirstConnectDialog"));
    }

    @Test
    public void homeShowsInitContentAndTapsOpenTheirTargets() {
        signIn("home@test.cn", "secret1", false);
        MainActivity main = home(true);
        String shown = screen();
        // The test expects every item of the cached init content, and the user's login time, to be
        // on screen.
        for (String text : new String[] {"专属套餐", "季卡特惠", "新人福利", "热门推荐", "最新资讯", "公众号", "帮助中心", UserManager.getInstance().getLoginTime()}) {
            assertTrue(text, shown.contains(text));
        }
        assertTrue(main.findViewById(R.id.rl_ad1_bg).isShown() && main.findViewById(R.id.speed_banner_two).isShown());
        click(main.findViewById(R.id.iv_go_buy));
        Intent adLine = assertStarted(WebActivity.class, null);
        assertEquals(server.baseUrl() + "/page/buy", adLine.getStringExtra("url"));
        assertEquals("去购买", adLine.getStringExtra("btnName"));
        click(main.findViewById(R.id.ll_help_center));
        assertStarted(WebActivity.class, server.baseUrl() + "/page/help");
        // The first clickable view inside banner one is an item of the banner; it should open the
        // help page as well.
        click(firstClickable((ViewGroup) main.findViewById(R.id.speed_banner_one)));
        assertStarted(WebActivity.class, server.baseUrl() + "/page/help");
        // Robolectric has no WeChat installed, so sharing only shows the install-WeChat toast.
        assertEquals("请先安装微信", toastOf(main.findViewById(R.id.iv_go_share)));
    }

    @Test
    public void homeContentWithoutTheFirstTwoAdsStillBindsTheRestAndTheMineBanner() {
        signIn("home@test.cn", "secret1", false);
        home(true);
        Gson gson = new Gson();
        // Round-trips the cached bean through a JSON tree so the two ad fields can be removed,
        // then caches the trimmed bean. A fresh MainActivity then has to bind the rest without
        // them.
        JsonObject content = gson.toJsonTree(CacheDoubleUtils.getInstance().getSerializable("homeInitBean")).getAsJsonObject();
        content.remove("homeAd1");
        content.remove("homeAd2");
        CacheDoubleUtils.getInstance().put("homeInitBean", gson.fromJson(content, HomeInitBean.class));
        MainActivity main = start(MainActivity.class, null);
        // Without homeAd1 the first ad block is hidden, while the exclusive title from the same
        // content is still bound.
        assertEquals(View.GONE, main.findViewById(R.id.rl_ad1_bg).getVisibility());
        assertEquals("专属套餐", ((TextView) main.findViewById(R.id.tv_exclusive_title)).getText().toString());
        click(main.findViewById(R.id.iv_mine));
        click(firstClickable((ViewGroup) main.findViewById(R.id.banner_mine)));
        assertStarted(WebActivity.class, server.baseUrl() + "/page/about");
    }

    /**
     * Depth-first search that returns the first view with a click listener, checking a child
     * itself before its descendants and those descendants before later siblings; it returns null
     * when nothing in the group is clickable.
     */
    private static View firstClickable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child.hasOnClickListeners() ? child : child instanceof ViewGroup ? firstClickable((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void firstStartShowsGuideAndLaterStartsShowPopups() {
        signIn("home@test.cn", "secret1", false);
        // With guideSeen false the guide overlay is shown; its views live in the decor view, not
        // in the activity content, which is why the clicks below search getDecorView().
        MainActivity first = home(false);
        waitFor(() -> screen().contains("点这里选择加速线路"));
        click(first.getWindow().getDecorView().findViewById(R.id.iv_next));
        assertTrue(screen().contains("点这里选择加速模式"));
        click(first.getWindow().getDecorView().findViewById(R.id.iv_next));
        assertStarted(PageActivity.class, PageType.SPEED_TYPE);

        // The second start has no network, so besides the three popups the test expects the
        // network-lost message and the visible dot on iv_dot.
        network(false);
        MainActivity later = start(MainActivity.class, null);
        waitFor(() -> screen().contains("流量活动") && screen().contains("会员已到期") && screen().contains("关注公众号"));
        assertTrue(screen().contains("网络连接已断开，请检查网络后重新连接"));
        assertEquals(View.VISIBLE, later.findViewById(R.id.iv_dot).getVisibility());
    }

    @Test
    public void firstStartFetchesTheLinesSoAVipCanPickAndConnectAfterTheGuide() throws Exception {
        signIn("home@test.cn", "secret1", true);
        MainActivity first = home(false);
        waitFor(() -> screen().contains("点这里选择加速线路"));
        click(first.getWindow().getDecorView().findViewById(R.id.iv_next));
        click(first.getWindow().getDecorView().findViewById(R.id.iv_next));
        assertStarted(PageActivity.class, PageType.SPEED_TYPE);
        click(first.findViewById(R.id.ll_speed_select_line));
        // Starts the line page from the Intent that the home screen fired. The line names seen
        // there come from lines fetched during this first start, before any line was picked.
        PageActivity lines = start(PageActivity.class, assertStarted(PageActivity.class, PageType.SPEED_LINE));
        waitFor(() -> screen().contains("日本 01") && screen().contains("游戏 台湾"));
        lines.finish();
        tapCloud(first, "已连接");
    }

    @Test
    public void lineModeSignAndProfileButtonsOpenTheirPagesAndModeIsRefusedWhileConnected() throws Exception {
        signIn("home@test.cn", "secret1", true);
        MainActivity main = home(true);
        click(main.findViewById(R.id.rl_speed_left));
        assertStarted(PageActivity.class, PageType.PERSONAL_CENTER);
        click(main.findViewById(R.id.ll_speed_select_line));
        assertStarted(PageActivity.class, PageType.SPEED_LINE);
        click(main.findViewById(R.id.ll_speed_select_type));
        assertStarted(PageActivity.class, PageType.SPEED_TYPE);
        click(main.findViewById(R.id.rl_speed_sign));
        // The sign button opens the config's news URL with the session appended as a query
        // parameter.
        assertStarted(WebActivity.class, AppSettings.getInstance().getConfig().getNewsUrl() + "?session=" + UserManager.getInstance().getSession());
        tapCloud(main, "已连接");
        // While connected, the mode button must only show the disconnect-first message and start
        // nothing, which the null nextStarted() confirms.
        click(main.findViewById(R.id.ll_speed_select_type));
        assertTrue(screen().contains("选择模式请先断开当前连接"));
        assertNull(nextStarted());
    }

    @Test
    public void paidOrderShowsGiftPackageAndDeviceUserIsAskedToBindEmail() {
        // A fixed ANDROID_ID gives the device login a stable device identity.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "home-device");
        // -99 is a sentinel that the callback overwrites, so the wait below ends only when the
        // login reports code 0.
        int[] login = {-99};
        UserManager.getInstance().deviceLogin((code, msg) -> login[0] = code);
        waitFor(() -> login[0] == 0);
        // The order is marked paid on the server before the home screen starts; posting WxPayEvent
        // then makes the screen show the gift package, and for this device account the bind-email
        // prompt.
        String order = createOrder("p90", "wechat", null);
        server.markOrderPaid(order);
        MainActivity main = home(true);
        EventBus.getDefault().post(new WxPayEvent(order));
        waitFor(() -> screen().contains("季卡礼包"));
        assertTrue(screen().contains("是否绑定邮箱？"));
        click(dialogView(main, "OkCancelDialog", R.id.tv_ok));
        assertStarted(PageActivity.class, PageType.BIND_EMAIL);
    }

    @Test
    public void invitePageLoadsShareAddressAndShareSheetCopiesTheLink() {
        signIn("home@test.cn", "secret1", false);
        FragmentActivity page = start(PageActivity.class, new Intent(app, PageActivity.class).putExtra("page", PageType.INVITATION_CODE));
        WebView web = page.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "/page/share?session=" + UserManager.getInstance().getSession() + "&account="
                + UserManager.getInstance().getAccount(), shadowOf(web).getLastLoadedUrl());
        click(page.findViewById(R.id.fl_title_right));
        Dialog sheet = null;
        // The share sheet is a child of one of the page's fragments, so every top-level fragment's
        // child manager is searched; the last match found wins.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            Fragment found = fragment.getChildFragmentManager().findFragmentByTag("DIALOG_SHARE");
            sheet = found == null ? sheet : ((DialogFragment) found).getDialog();
        }
        assertEquals("复制成功", toastOf(sheet.findViewById(R.id.ll_copy_link)));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying the link puts the invite URL carrying the user id as its code on the clipboard.
        assertEquals(server.baseUrl() + "/page/invite?code=" + UserManager.getInstance().getUserId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void connectWithoutVipOrNetworkIsRefused() throws Exception {
        signIn("home@test.cn", "secret1", false);
        MainActivity main = home(true);
        network(false);
        // toastOf clicked the button directly, so lastTap is set below to keep the next tapCloud
        // outside the tap window.
        assertEquals("请检测网络连接", toastOf(main.findViewById(R.id.speed_view)));
        lastTap = System.currentTimeMillis();
        network(true);
        // With the network back, a non-VIP tap must leave the button disconnected, show the
        // membership prompt and toast the expired-account text.
        tapCloud(main, "点击连接");
        waitFor(() -> screen().contains(main.getString(R.string.t_your_membership_will_be)));
        assertEquals(main.getString(R.string.t_your_account_has_expired), toast());
    }

    @Test
    public void connectErrorCodesLeadWhereTheCallbackSends() throws Exception {
        signIn("home@test.cn", "secret1", true);
        MainActivity main = home(true);
        ArrayList<LineBean> lines = (ArrayList<LineBean>) CacheDoubleUtils.getInstance().getSerializable("video_line");
        // The test expects the line at index 2 to fail on the first attempt and connect on the
        // retry, which then shows the already-connected message.
        AppFilterManager.getInstance().selectLine(lines.get(2));
        tapCloud(main, "连接失败");
        tapCloud(main, "已连接");
        assertTrue(screen().contains("当前已连接"));

        // A line whose sn the server does not know: after two taps the button stays disconnected
        // and the line page is opened.
        AppFilterManager.getInstance().selectLine(new Gson().fromJson("{\"sn\":\"gone\",\"protocol\":\"tcp\"}", LineBean.class));
        tapCloud(main, "点击连接");
        tapCloud(main, "点击连接");
        assertStarted(PageActivity.class, PageType.SPEED_LINE);
        AppFilterManager.getInstance().selectLine((LineBean) null);
        tapCloud(main, "点击连接");
        waitFor(() -> toast().equals("获取线路失败，请重新选择线路"));

        AppFilterManager.getInstance().selectLine(lines.get(0));
        // Logging the session out on the server makes the next connect tap open LoginActivity.
        page("/api/user/logout?session=" + UserManager.getInstance().getSession());
        tapCloud(main, "点击连接");
        assertStarted(LoginActivity.class, null);
    }

    @Test
    public void closingHomeWhileItsRequestIsAnsweredThrowsNothing() throws Exception {
        signIn("home@test.cn", "secret1", false);
        MainActivity main = home(true);
        // performClick without idling sends the request but leaves its answer undelivered on the
        // main looper.
        main.findViewById(R.id.speed_view).performClick();
        // the answer is on its way to the main thread (the looper is not run) when the home screen closes
        Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waits up to 15 s until OkHttp has no running or queued calls, so the answer has arrived
        // before the activity is destroyed.
        for (long end = System.currentTimeMillis() + 15000; http.runningCallsCount() + http.queuedCallsCount() > 0; ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        // Running the looper now delivers the answer to the destroyed home screen; the test passes
        // if nothing is thrown.
        idle(1000);
    }
}
