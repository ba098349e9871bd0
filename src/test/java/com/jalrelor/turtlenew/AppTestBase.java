/*
 * Gives every test a fresh app state and a running AppServer, plus helpers that drive the paused
 * main looper. Before each test the singletons take the field values of newly built instances, the
 * EventBus default and utilcode's static maps are emptied, the content providers are created and
 * the server starts; after the test the server stops. Tests poll with waitFor and read the screen
 * through window views and toasts.
 */
package com.jalrelor.turtlenew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import appserver.AppServer;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.api.verify.VerifyCodeApi;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.entity.PayRecordBean;
import com.jalrelor.turtlenew.manager.AppFilterManager;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.util.ConnectionChecker;
import com.proxy.turtle.TurVpn;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the server stand-in for each test and gives the app's singletons a fresh state, as a new process would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * stopServer stops whatever this field holds, so a server a test assigns here in place of the
     * first is the one stopped.
     */
    protected AppServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        for (Class<?> type : new Class<?>[] {AppSettings.class, UserManager.class, AppFilterManager.class, TurVpn.class}) {
            // Must run before setServerUrl below, because resetting AppSettings overwrites all of
            // its instance fields.
            reset(type);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static default cleared, EventBus.getDefault builds a new bus, so subscribers
        // from the last test receive nothing.
        bus.set(null, null);
        // utilcode keeps its SharedPreferences and caches of the last test's app in static maps
        for (Class<?> type : new Class<?>[] {com.blankj.utilcode.util.SPUtils.class, com.blankj.utilcode.util.CacheDoubleUtils.class,
                com.blankj.utilcode.util.CacheMemoryUtils.class, com.blankj.utilcode.util.CacheDiskUtils.class}) {
            // SPUtils keeps its map in SP_UTILS_MAP, and each of the three cache classes keeps its
            // map in CACHE_MAP.
            Field map = type.getDeclaredField(type.getSimpleName().equals("SPUtils") ? "SP_UTILS_MAP" : "CACHE_MAP");
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(null)).clear();
        }
        ConnectionChecker.setConnected(false);
        app = RuntimeEnvironment.getApplication();
        // Binds utilcode to this test's application; the maps were emptied first so that no
        // instance made for the earlier application is reused.
        com.blankj.utilcode.util.Utils.init(app);
        CacheDoubleUtils.getInstance().clear();
        // a device creates the manifest's content providers (the Facebook SDK's init) at start; Robolectric does not
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        server = AppServer.start();
        AppSettings.getInstance().setServerUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void reset(Class<?> type) throws Exception {
        // getInstance keeps handing out the same object, so anything already holding it also sees
        // the reset; only the object's non-static fields change.
        Object instance = type.getMethod("getInstance").invoke(null);
        // Needs a no-arg constructor, private or not; its body runs here once to produce the fresh
        // values.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object fresh = constructor.newInstance();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(instance, field.get(fresh));
            }
        }
    }

    /** Runs the main looper, letting the server stand-in answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is fifteen seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked first, so one that is already true returns without idling.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves the looper 100 ms ahead and sleeps 10 ms of real time so other
            // threads can deliver their replies.
            idle(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle(long millis) {
        // The main looper is paused; idleFor advances its clock by millis and runs every task due
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String toast() {
        // String.valueOf turns a missing toast into the text "null", which the tests compare
        // against.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The texts of every window shown: activities and dialogs. */
    protected static String screen() {
        StringBuilder texts = new StringBuilder();
        // Windows come in the order they were added; each shown TextView adds its text and a
        // newline, even when its text is empty.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            collect(window, texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static void click(View view) {
        // Looper time moves 1.1 s ahead before each click, so clicks made in a row are at least
        // that far apart on the app's clock.
        idle(1100);
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle(100);
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume and makes the activity visible, so its window is in
        // WindowManagerGlobal.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(100);
        return controller.get();
    }

    /** Registers and logs in a user through UserManager, as the login screen does; with vip, a paid order gives VIP time. */
    protected void signIn(String email, String password, boolean vip) {
        // -99 marks "no reply yet"; it is put back before each request so that each wait below
        // sees the new code.
        int[] result = {-99};
        ResultCallback done = (code, msg) -> result[0] = code;
        // The registration's result is not checked, so an address that is already registered still
        // goes on to log in.
        UserManager.getInstance().register(email, password, registerCode(email), "", done);
        waitFor(() -> result[0] != -99);
        result[0] = -99;
        UserManager.getInstance().login(email, password, done);
        waitFor(() -> result[0] != -99);
        assertTrue("login failed: " + result[0], result[0] == 0);
        if (vip) {
            // The order is created unpaid and then marked paid on the server directly;
            // loadUserInfo fetches the user again so the new VIP time reaches UserManager.
            server.markOrderPaid(createOrder("p30", "alipay_app", null));
            result[0] = -99;
            UserManager.getInstance().loadUserInfo(done);
            waitFor(() -> result[0] != -99);
        }
    }

    /** Has the server mail a registration code to the address, as the register tab's code button does, and returns it. */
    protected String registerCode(String email) {
        VerifyCodeApi.sendCode(email, "reg", null, new ApiCallback<ApiResponse<Void>>() {
            @Override
            public void onSuccess(ApiResponse<Void> response) {
            }
        }, "test");
        // Polls the server's mail record for the address; the callback itself does nothing.
        waitFor(() -> server.lastMailedCode(email) != null);
        return server.lastMailedCode(email);
    }

    /** Creates an unpaid order for the signed-in user on the server and returns its sn. */
    protected static String createOrder(String packSn, String payType, String couponSn) {
        String[] order = {null};
        // Only onSuccess fills the slot, so a failing request leaves it null and waitFor times
        // out.
        OrderApi.createOrder(UserManager.getInstance().getToken(), packSn, payType, couponSn, new ApiCallback<ApiResponse<PayRecordBean>>() {
            @Override
            public void onSuccess(ApiResponse<PayRecordBean> response) {
                order[0] = response.data.getOrderSn();
            }
        }, "test");
        waitFor(() -> order[0] != null);
        return order[0];
    }
}
