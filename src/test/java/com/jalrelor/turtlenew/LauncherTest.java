/*
 * Tests the start flow from the manifest's launcher: the agreement, the guide, the open-screen
 * countdown and skip, the offline refresh and init errors, then the main screen's tabs and the
 * back key. Each test sets AppSettings' agreement and guide flags to choose the launcher's path.
 * It then launches the launcher, follows the activities it starts through started and nextStarted,
 * and builds the next activity by hand where the test goes on in it.
 */
package com.jalrelor.turtlenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import appserver.AppServer;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.entity.InitBean;
import com.jalrelor.turtlenew.entity.UserBean;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.module.account.activity.LoginActivity;
import com.jalrelor.turtlenew.module.common.MainActivity;
import com.jalrelor.turtlenew.module.common.WebActivity;
import com.jalrelor.turtlenew.module.main.fragment.MineFragment;
import com.jalrelor.turtlenew.module.main.fragment.RootFragment;
import com.jalrelor.turtlenew.module.main.fragment.SpeedFragment;
import com.jalrelor.turtlenew.module.start.GuideActivity;
import com.jalrelor.turtlenew.module.start.LauncherActivity;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class LauncherTest extends AppTestBase {

    @Test
    public void freshInstallAcceptsAgreementThenGuideOpensLogin() {
        // With no flags set, the first start shows the agreement text, and SDK init stays off
        // until it is confirmed.
        LauncherActivity launcher = launch();
        assertTrue(screen(), screen().contains("用户协议和隐私政策"));
        assertFalse(AppSettings.getInstance().canInitSdks());
        click(view(R.id.sb_confirm));
        assertTrue(AppSettings.getInstance().canInitSdks());
        GuideActivity guide = start(GuideActivity.class, started(GuideActivity.class));
        assertTrue(launcher.isFinishing());
        // The guide has four pages; its enter button is not shown until enterGuide jumps to the
        // last one.
        assertEquals(4, ((BGABanner) guide.findViewById(R.id.banner_guide_background)).getItemCount());
        assertFalse(guide.findViewById(R.id.btn_guide_enter).isShown());
        enterGuide(guide);
        started(LoginActivity.class);
        // Init data fetched during the start is cached under "initbean" and "homeInitBean".
        assertTrue(CacheDoubleUtils.getInstance().getSerializable("initbean") instanceof InitBean);
        assertTrue(((HomeInitBean) CacheDoubleUtils.getInstance().getSerializable("homeInitBean")).getHaiguiOpenScreen() != null);
        // A second start, with agreement and guide done but no stored login, shows the skip button
        // and leads to login.
        click(skip(launch()));
        started(LoginActivity.class);
    }

    @Test
    public void storedLoginCountsDownToMainWhoseTabsSwitch() {
        laterStart();
        signIn("main@test.cc", "123456", false);
        launch();
        List<String> shown = new ArrayList<>();
        Intent[] next = {null};
        // Each poll reads the skip button's text and keeps each distinct text that ends in a
        // digit, until the launcher starts an activity; the list then holds the countdown from 3
        // down to 1.
        waitFor(() -> {
            View skip = view(R.id.tv_launcher_close);
            String text = skip == null ? "" : ((TextView) skip).getText().toString();
            if (text.matches(".*\\d") && !shown.contains(text)) {
                shown.add(text);
            }
            return (next[0] = nextStarted()) != null;
        });
        assertEquals("[跳过 3, 跳过 2, 跳过 1]", shown.toString());
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        MainActivity main = controller.get();
        View home = main.findViewById(R.id.iv_home), meal = main.findViewById(R.id.iv_meal), mine = main.findViewById(R.id.iv_mine);
        assertTrue(home.isSelected());
        // Selecting a tab clears the selection of the other two.
        click(mine);
        assertTrue(!home.isSelected() && !meal.isSelected() && mine.isSelected());
        RootFragment root = (RootFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Among the root fragment's children, only the mine tab's fragment is shown.
        for (Fragment tab : root.getChildFragmentManager().getFragments()) {
            assertEquals(tab.toString(), !(tab instanceof MineFragment), tab.isHidden());
        }
        click(meal);
        assertTrue(!home.isSelected() && meal.isSelected() && !mine.isSelected());
        View dot = ((View) mine.getParent()).findViewById(R.id.iv_dot);
        // A UserBean posted on EventBus drives the mine tab's dot: isCoupon "1" shows it and "0"
        // hides it.
        EventBus.getDefault().post(new Gson().fromJson("{\"isCoupon\":\"1\"}", UserBean.class));
        assertEquals(View.VISIBLE, dot.getVisibility());
        EventBus.getDefault().post(new Gson().fromJson("{\"isCoupon\":\"0\"}", UserBean.class));
        assertEquals(View.INVISIBLE, dot.getVisibility());
        // After recreation, three tab fragments exist and only SpeedFragment is shown, although
        // the meal tab was selected before.
        main = controller.recreate().get();
        idle(100);
        root = (RootFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, root.getChildFragmentManager().getFragments().size());
        for (Fragment tab : root.getChildFragmentManager().getFragments()) {
            assertEquals(tab.toString(), !(tab instanceof SpeedFragment), tab.isHidden());
        }
        ShadowToast.reset();
        // Volume keys are not consumed and show no toast.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals("null", toast());
        backTwiceLeaves(main);
    }

    @Test
    public void storedLoginGoesToMainOnlyWhileTheServerAcceptsIt() {
        // The agreement is done but the guide is not, so the launcher goes through the guide.
        AppSettings.getInstance().setAgreementAccepted(true);
        signIn("guide@test.cc", "123456", false);
        launch();
        enterGuide(start(GuideActivity.class, started(GuideActivity.class)));
        started(MainActivity.class);
        // A new server replaces the one that holds the account, so the stored login is no longer
        // accepted and the launcher sends the user to login.
        server.stop();
        server = AppServer.start();
        AppSettings.getInstance().setServerUrl(server.baseUrl());
        click(skip(launch()));
        started(LoginActivity.class);
    }

    @Test
    public void openScreenSkipGoesOnAtOnceAndImageOpensItsPage() throws Exception {
        laterStart();
        click(skip(launch()));
        started(LoginActivity.class);
        // Real time and looper time both pass after the skip, to show that the countdown does not
        // start a second activity.
        Thread.sleep(1500);
        idle(100);
        assertNull(nextStarted());

        LauncherActivity launcher = launch();
        skip(launcher);
        // The open-screen image opens a WebActivity for its link, and login still follows.
        click(launcher.findViewById(R.id.iv_launcher));
        assertEquals(server.baseUrl() + "/page/news", started(WebActivity.class).getStringExtra("url"));
        started(LoginActivity.class);
    }

    @Test
    public void offlineStartRefreshesThenGoesOn() {
        laterStart();
        // With no active network, the launcher shows a refresh button instead of going on.
        online(false);
        LauncherActivity launcher = launch();
        assertTrue(screen(), view(R.id.btn_refresh) != null);
        online(true);
        click(view(R.id.btn_refresh));
        // The refresh message stays up until the next activity starts and is gone afterwards.
        assertTrue(screen(), screen().contains("网络刷新中"));
        started(LoginActivity.class);
        assertFalse(screen(), screen().contains("网络刷新中"));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void initErrorOnLauncherAndGuideRetriesInitAndExitLeaves() {
        AppSettings.getInstance().setAgreementAccepted(true);
        // Started and stopped at once, so nothing listens at its URL and every init request fails.
        AppServer down = AppServer.start();
        down.stop();
        AppSettings.getInstance().setServerUrl(down.baseUrl());
        launch();
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, started(GuideActivity.class)).setup();
        enterGuide(guide.get());
        // The guide's own error dialog comes first, then the launcher's; in each, the retry fails
        // again and the second dialog's exit finishes the activity.
        retryThenExit(guide.get(), null);
        guide.destroy();
        // Remembered so that errorDialog waits for a dialog newer than the guide's.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        retryThenExit(launch(), last);
    }

    private static void retryThenExit(Activity activity, AlertDialog previous) {
        // The negative button retries; the retry fails and brings up a new dialog, whose positive
        // button exits.
        AlertDialog first = errorDialog(previous);
        assertTrue(screen(), screen().contains("友情提示"));
        click(first.getButton(DialogInterface.BUTTON_NEGATIVE));
        click(errorDialog(first).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        laterStart();
        // The launcher ignores back both while loading and on the offline refresh screen.
        backSwallowed(launch());
        backTwiceLeaves(start(LoginActivity.class, new Intent(app, LoginActivity.class)));
        online(false);
        LauncherActivity offline = launch();
        assertTrue(screen(), view(R.id.btn_refresh) != null);
        backSwallowed(offline);
    }

    private static void backSwallowed(Activity launcher) {
        ShadowToast.reset();
        // onKeyDown returns true: the key is consumed without finishing the activity or showing a
        // toast.
        assertTrue(launcher.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle(100);
        assertFalse(launcher.isFinishing());
        assertEquals("null", toast());
    }

    private static void backTwiceLeaves(Activity activity) {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        ShadowToast.reset();
        // On the first press a toast asks for a second press, and the activity stays.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        idle(100);
        assertEquals("再按一次退出程序", toast());
        assertFalse(activity.isFinishing());
        // System.exit would end the test JVM; this manager turns the exit into a SecurityException
        // and allows every other check.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            // The second press comes 100 ms of looper time after the first; it must finish the
            // activity and then call System.exit.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("stayed");
        } catch (SecurityException left) {
            assertTrue(activity.isFinishing());
        } finally {
            // Removed in every case, so later tests run without it.
            System.setSecurityManager(null);
        }
    }

    private LauncherActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // The manifest's launcher must be LauncherActivity.
        assertEquals(LauncherActivity.class.getName(), info.activityInfo.name);
        return start(LauncherActivity.class, intent.setClassName(app, info.activityInfo.name));
    }

    private static void enterGuide(GuideActivity guide) {
        ((BGABanner) guide.findViewById(R.id.banner_guide_background)).getViewPager().setCurrentItem(3, false);
        click(guide.findViewById(R.id.btn_guide_enter));
    }

    private static View skip(Activity launcher) {
        waitFor(() -> launcher.findViewById(R.id.tv_launcher_close).isShown());
        return launcher.findViewById(R.id.tv_launcher_close);
    }

    /**
     * These are the flags of a later start: agreement accepted and guide completed.
     */
    private static void laterStart() {
        AppSettings.getInstance().setAgreementAccepted(true);
        AppSettings.getInstance().completeGuide();
    }

    private void online(boolean connected) {
        // A null active network info reads as offline; online means a connected Wi-Fi network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private Intent started(Class<?> type) {
        Intent[] next = {null};
        // Takes the first started intent and fails if it is not of the given class.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static AlertDialog errorDialog(AlertDialog previous) {
        // A dialog counts only if it is newer than previous and is showing; a null previous
        // accepts the first dialog that shows.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The shown view with this id in the topmost window holding one. */
    private static View view(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Searches from the last added window down, so a dialog's view wins over the activity's.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }
}
