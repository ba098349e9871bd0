/*
 * Runs the app by hand, with no device. It points AppSettings at a fresh AppServer, creates the
 * manifest's content providers, then starts the launcher activity and, one after another, each
 * activity the app starts, running the main looper after each start. The shown windows are then
 * sorted by type, their texts are printed, and they are painted into one bitmap saved as PNG. The
 * server is stopped even when a step throws.
 */
package com.jalrelor.turtlenew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import appserver.AppServer;
import com.jalrelor.turtlenew.manager.AppSettings;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start command (mvn -q test -Prun): launches the manifest's launcher activity against the server stand-in, prints the screen's texts and writes target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        AppServer server = AppServer.start();
        try {
            // Set before any activity is built, so the app's first requests go to this server.
            AppSettings.getInstance().setServerUrl(server.baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            // A device creates the manifest's content providers (the Facebook SDK's init) at start; Robolectric does not.
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
            // Resolved from the manifest, as a home screen would do, rather than naming the
            // launcher class here.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(app, info.activityInfo.name);
            // The host's part: start the launcher, then each activity the app starts, while the main looper runs.
            for (int started = 0; intent != null && started < 5; started++) {
                System.out.println("== " + intent.getComponent().getClassName());
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                // Forty rounds of 100 ms of looper time plus 100 ms of real sleep give about four
                // seconds of app time, and real time for background threads to post their replies.
                for (int i = 0; i < 40; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                // Returns null when no further start is queued, which ends the loop.
                intent = shadowOf(app).getNextStartedActivity();
            }
            // Copied so that sorting does not touch the window manager's own list.
            List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            // Windows come in the order they were added; the activity's (lowest type) lies below its dialogs.
            windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
            for (View window : windows) {
                if (window.isShown()) {
                    System.out.println("-- window " + window.getClass().getSimpleName());
                    printTexts(window);
                }
            }
            screenshot(windows, "target/screenshot.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Depth first; a hidden view cuts off its whole subtree, and TextViews with empty text print
     * nothing.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Draws the windows bottom to top, each placed by its gravity, dimming below a dialog. */
    private static void screenshot(List<View> windows, String file) throws Exception {
        // The first shown window after sorting, the one with the lowest type, sets the bitmap's
        // size.
        View base = null;
        for (View window : windows) {
            if (window.isShown() && base == null) {
                base = window;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect screen = new Rect(0, 0, base.getWidth(), base.getHeight());
        for (View window : windows) {
            // A window with zero width has nothing to draw and is skipped.
            if (!window.isShown() || window.getWidth() == 0) {
                continue;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // dimAmount runs from 0 to 1 and becomes an alpha of 0 to 255, so 0.6 gives 153.
                // It darkens everything drawn so far, and this window is then drawn on top.
                canvas.drawARGB((int) (lp.dimAmount * 255), 0, 0, 0);
            }
            Rect place = new Rect();
            // A gravity of 0 is taken as top left. Gravity.apply places the window's size inside
            // the screen rect, shifted by lp.x and lp.y. For example, a centered 600x400 window on
            // a 1080x1920 screen lands at left 240, top 760.
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.LEFT : lp.gravity, window.getWidth(), window.getHeight(), screen, lp.x, lp.y, place);
            // Save and restore keep one window's translation from carrying over to the next.
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
