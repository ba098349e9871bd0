/*
 * Robolectric tests of the line-selection page and the mode and whitelist pages, and of how the
 * picked line and whitelist reach the home screen and the VPN. home() signs in, prepares the
 * cached init content and builds MainActivity through a controller kept in a field, so tests can
 * pause and resume it to make it re-read its state. Line lists are found by the "code" argument of
 * the fragment that owns each tab, and rows and app entries are found by their displayed names.
 */
package com.jalrelor.turtlenew.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.jalrelor.turtlenew.AppTestBase;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.entity.LineBean;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.module.common.MainActivity;
import com.jalrelor.turtlenew.module.common.PageActivity;
import com.jalrelor.turtlenew.module.common.WebActivity;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;
import com.jalrelor.turtlenew.util.ConnectionChecker;
import com.proxy.turtle.TurVpn;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LinesTest extends AppTestBase {

    /**
     * Controller of the latest home screen built by home(); tests pause and resume it or destroy
     * it through this controller.
     */
    private ActivityController<MainActivity> home;

    /**
     * Signs in as VIP or not, marks the guide as seen with a synchronous commit so it is stored
     * before the activity starts, and waits for the cached init content. It then waits until both
     * the video and the game line lists are loaded, so the line page has rows to show.
     */
    private MainActivity home(boolean vip) {
        signIn("line@test.cn", "secret12", vip);
        AppSettings.getInstance().setAgreementAccepted(true);
        app.getSharedPreferences("NewbieGuide", 0).edit().putInt("guide1", 1).commit();
        AppSettings.getInstance().completeGuide();
        AppSettings.getInstance().startInit();
        waitFor(() -> CacheDoubleUtils.getInstance().getSerializable("homeInitBean") != null);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AppFilterManager.getInstance().isLineLoaded("video_line") && AppFilterManager.getInstance().isLineLoaded("game_line"));
        return home.get();
    }

    private PageActivity openLines(MainActivity main) {
        click(main.findViewById(R.id.ll_speed_select_line));
        return page(PageType.SPEED_LINE);
    }

    /**
     * Takes the next started Intent, asserts its page type and starts PageActivity with it; a
     * missing Intent fails with a NullPointerException.
     */
    private PageActivity page(PageType type) {
        Intent intent = nextStarted();
        assertEquals(type, intent.getSerializableExtra("page"));
        return start(PageActivity.class, intent);
    }

    /**
     * Searches the child fragments of each top-level fragment for the one whose "code" argument
     * matches the tab code and returns its list_line view; a missing tab fails with an
     * AssertionError.
     */
    private static RecyclerView list(FragmentActivity page, String code) {
        for (Fragment root : page.getSupportFragmentManager().getFragments()) {
            for (Fragment f : root.getChildFragmentManager().getFragments()) {
                if (f.getArguments() != null && code.equals(f.getArguments().getString("code"))) {
                    return f.getView().findViewById(R.id.list_line);
                }
            }
        }
        throw new AssertionError("no tab " + code);
    }

    /**
     * Only looks at attached child views, so a row that was never laid out is reported as missing.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tv_line_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the row's drawable was created from, so the tests can compare icons
     * against R.drawable ids.
     */
    private static int image(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static LineBean line(String sn, String name, String protocol) {
        return new Gson().fromJson("{sn:'" + sn + "',name:'" + name + "',ip:'127.0.0.1',port:'1',protocol:'" + protocol + "'}", LineBean.class);
    }

    @Test
    public void linePageShowsTabsAndPickingReturnsHomeWithTheLine() {
        MainActivity main = home(true);
        PageActivity page = openLines(main);
        assertTrue(screen(), screen().contains("线路选择") && screen().contains("影音专线") && screen().contains("游戏专线"));
        RecyclerView video = list(page, "video_line");
        View first = row(video, "香港 01");
        assertEquals(R.drawable.ic_line_selected, image(first, R.id.iv_line_select));
        // A reachable line shows a non-negative numeric delay and five signal bars, while the
        // unreachable line below shows "--" and no signal.
        assertTrue(Integer.parseInt(text(first, R.id.tv_line_delay)) >= 0);
        assertEquals(R.drawable.icon_line_signal_strong_five, image(first, R.id.iv_line_strong));
        View dead = row(video, "美国 01");
        assertEquals("--", text(dead, R.id.tv_line_delay));
        assertEquals(R.drawable.icon_line_signal_strong_none, image(dead, R.id.iv_line_strong));
        assertEquals(R.drawable.ic_line_unselected, image(dead, R.id.iv_line_select));
        row(list(page, "game_line"), "游戏 台湾");

        // Picking a line moves the selected icon to it; after idling the page is expected to
        // close, and resuming the home shows the new line name.
        click(row(video, "日本 01"));
        assertEquals(R.drawable.ic_line_selected, image(row(video, "日本 01"), R.id.iv_line_select));
        assertEquals(R.drawable.ic_line_unselected, image(row(video, "香港 01"), R.id.iv_line_select));
        idle(500);
        assertTrue(page.isFinishing());
        home.pause().resume();
        assertEquals("日本 01", text(main.getWindow().getDecorView(), R.id.tv_speed_line_name));
    }

    @Test
    public void pickRefusedWhileConnectedAndWithoutVip() {
        MainActivity main = home(false);
        Navigator.openLineList(main);
        PageActivity page = page(PageType.SPEED_LINE);
        // While connected, picking a line is refused with the disconnect-first message.
        ConnectionChecker.setConnected(true);
        click(row(list(page, "video_line"), "日本 01"));
        assertTrue(screen(), screen().contains("选择线路请先断开当前连接"));
        ConnectionChecker.setConnected(false);
        // A non-VIP pick leaves v1 selected and shows the VIP purchase dialog instead; its buy
        // button opens the package page and dismisses the dialog.
        click(row(list(page, "video_line"), "日本 01"));
        assertEquals("v1", AppFilterManager.getInstance().getSelectedLine().getSn());
        View buy = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("VipBuyTipDialog")).getDialog().findViewById(R.id.iv_vip_buy);
        click(buy);
        assertEquals(PageType.PAY_PACKAGE, nextStarted().getSerializableExtra("page"));
        assertNull(page.getSupportFragmentManager().findFragmentByTag("VipBuyTipDialog"));
    }

    @Test
    public void firstCachedLineIsRestoredOnHome() {
        home(false).finish();
        // Destroying the home through its controller clears the selection, and a new home then
        // restores 香港 01 (sn v1) from the cached lines.
        home.pause().stop().destroy();
        assertNull(AppFilterManager.getInstance().getSelectedLine());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("香港 01", text(again.getWindow().getDecorView(), R.id.tv_speed_line_name));
        assertEquals("v1", AppFilterManager.getInstance().getSelectedLine().getSn());
    }

    @Test
    public void modePageShowsWhiteListAndSettingsSaveIt() {
        install("com.qiyi.video", "视频甲");
        install("com.example.music", "音乐乙");
        MainActivity main = home(true);
        // The saved whitelist names an uninstalled package and ends with a comma; the smart-mode
        // list is expected to show only the installed entry.
        AppFilterManager.getInstance().saveWhiteList("com.qiyi.video,com.not.installed,");
        click(main.findViewById(R.id.ll_speed_select_type));
        Intent intent = nextStarted();
        assertEquals(PageType.SPEED_TYPE, intent.getSerializableExtra("page"));
        ActivityController<PageActivity> modePage = Robolectric.buildActivity(PageActivity.class, intent).setup();
        PageActivity mode = modePage.get();
        RecyclerView shown = mode.findViewById(R.id.rv_white_app);
        assertEquals(View.GONE, shown.getVisibility());
        // Choosing smart mode shows the whitelist and sets mode 1.
        click(mode.findViewById(R.id.ll_smart));
        waitFor(() -> "视频甲,".equals(names(shown)));
        assertEquals(1, AppFilterManager.getInstance().getMode());

        click(mode.findViewById(R.id.fl_title_right));
        RecyclerView apps = page(PageType.WHITE_SETTING).findViewById(R.id.rv_white_setting);
        assertTrue(names(apps), names(apps).contains("视频甲,") && names(apps).contains("音乐乙,"));
        // Ticking an app appends its package followed by a comma to the whitelist string, and
        // unticking removes it.
        tap(apps, appRow(apps, "音乐乙").findViewById(R.id.cb_setting));
        assertEquals("com.qiyi.video,com.example.music,", AppFilterManager.getInstance().getWhiteList());
        tap(apps, appRow(apps, "视频甲").findViewById(R.id.cb_setting));
        assertEquals("com.example.music,", AppFilterManager.getInstance().getWhiteList());

        // Resuming the mode page is expected to refresh its list to the edited whitelist, and
        // resuming the home is expected to pass that whitelist to the VPN on connect.
        modePage.pause().resume();
        waitFor(() -> "音乐乙,".equals(names(shown)));
        home.pause().resume();
        click(main.findViewById(R.id.tv_open_speed));
        waitFor(() -> "com.example.music,".equals(TurVpn.getInstance().getAllowedPackages()));
    }

    private static String names(RecyclerView list) {
        // Each name is followed by a comma, so a single entry reads e.g. "视频甲," and several are
        // joined without separators.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(text(list.getChildAt(i), R.id.tv_app_name)).append(',');
        }
        return names.toString();
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel gives the fake package a label without needing any resources.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static View appRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tv_app_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no app " + name);
    }

    /**
     * Sends a down and an up event 50 ms apart at the centre of target, in the list's coordinates,
     * through the list's own touch dispatch. The centre is converted from window coordinates: a
     * target at (40,300) of size 20×30 inside a list at (0,200) gives x=50, y=115. idle(500) lets
     * the handlers run.
     */
    private static void tap(RecyclerView list, View target) {
        int[] at = new int[2];
        int[] base = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(base);
        float x = at[0] - base[0] + target.getWidth() / 2f;
        float y = at[1] - base[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    @Test
    public void lineFileIconOpensTheLineFileWebPage() {
        PageActivity page = openLines(home(true));
        click(page.findViewById(R.id.fl_title_right));
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppSettings.getInstance().getConfig().getLineFileUrl(), web.getStringExtra("url"));
        // The config's line-file URL points at the test server, and it is passed unchanged as the
        // "url" extra.
        assertTrue(AppSettings.getInstance().getConfig().getLineFileUrl().startsWith(server.baseUrl()));
    }

    @Test
    public void selectLineRefusesOtherProtocolsAndNullClears() {
        home(true);
        ArrayList<LineBean> game = new ArrayList<>();
        game.add(line("u1", "UDP 线路", "udp"));
        // Replaces the cached game lines with a single UDP line before the page opens, so the game
        // tab shows only that line.
        CacheDoubleUtils.getInstance().put("game_line", game);
        PageActivity page = openLines(home.get());
        click(row(list(page, "game_line"), "UDP 线路"));
        // A non-TCP line is refused with a toast; the selection stays v1 and the page stays open,
        // while selecting null returns true and clears the selection.
        assertEquals("不支持的协议", toast());
        assertEquals("v1", AppFilterManager.getInstance().getSelectedLine().getSn());
        assertFalse(page.isFinishing());
        assertTrue(AppFilterManager.getInstance().selectLine(null));
        assertNull(AppFilterManager.getInstance().getSelectedLine());
    }

    @Test
    public void emptyListShowsEmptyViewAndAWaitingTabFillsWhenLoaded() {
        CacheDoubleUtils.getInstance().put("video_line", new ArrayList<LineBean>());
        // An empty video list that is marked as loaded hides the list and shows the empty view;
        // the game list, not yet marked, starts with no rows.
        AppFilterManager.getInstance().markLineLoaded("video_line");
        Intent intent = new Intent(app, PageActivity.class).putExtra("page", PageType.SPEED_LINE);
        PageActivity page = start(PageActivity.class, intent);
        RecyclerView video = list(page, "video_line");
        assertEquals(View.GONE, video.getVisibility());
        assertTrue(screen(), ((View) video.getParent()).findViewById(R.id.ll_empty).isShown());
        RecyclerView game = list(page, "game_line");
        assertEquals(0, game.getChildCount());
        ArrayList<LineBean> lines = new ArrayList<>();
        lines.add(line("g9", "游戏 新加坡", "tcp"));
        CacheDoubleUtils.getInstance().put("game_line", lines);
        // Caching the game lines and marking them loaded is expected to fill the already-open tab
        // after idling, without reopening the page.
        AppFilterManager.getInstance().markLineLoaded("game_line");
        idle(600);
        row(game, "游戏 新加坡");
    }
}
