/*
 * Drives the app's pay-related screens under Robolectric against the test server held by the base
 * class: the purchase web tab, the package list with coupons, the coupon, order, mine and profile
 * pages, the web pages and the two pay list fragments. Each test calls ready first, so it is
 * signed in and has config and home data cached before any screen opens. Results are read from
 * three places: visible views found across every window, the intents the app started, and orders
 * fetched back from the server. Tests then compare these with the expected text, URLs and prices.
 */
package com.jalrelor.turtlenew.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.jalrelor.turtlenew.AppTestBase;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.request.OrderApi;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.CouponBean;
import com.jalrelor.turtlenew.entity.PayBean;
import com.jalrelor.turtlenew.entity.PayRecordBean;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.module.account.activity.LoginActivity;
import com.jalrelor.turtlenew.module.common.MainActivity;
import com.jalrelor.turtlenew.module.common.PageActivity;
import com.jalrelor.turtlenew.module.common.WebActivity;
import com.jalrelor.turtlenew.module.pay.fragment.PayListFragment;
import com.jalrelor.turtlenew.module.pay.fragment.VipPayListFragment;
import com.jalrelor.turtlenew.navigation.Navigator;
import com.jalrelor.turtlenew.navigation.PageType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class PayTest extends AppTestBase {
    /**
     * Used to sign in and checked against the user name shown on the mine and profile pages.
     */
    private static final String EMAIL = "pay@test.cn";
    /**
     * Filled by onPayBean only while payListsLoadAndSelectPackages has this test registered on the
     * default EventBus; indexes follow the order the beans were posted.
     */
    public final List<PayBean> posted = new ArrayList<>();

    /**
     * The wait needs both the config and the cached "homeInitBean" entry, so screens opened
     * afterwards find their data loaded instead of racing the init calls.
     */
    private void ready(boolean vip) {
        signIn(EMAIL, "pass1234", vip);
        AppSettings.getInstance().completeGuide();
        AppSettings.getInstance().startInit();
        waitFor(() -> AppSettings.getInstance().getConfig() != null && CacheDoubleUtils.getInstance().getSerializable("homeInitBean") != null);
    }

    /**
     * Walks every window root, not just the top activity, so views in dialogs can be found too;
     * when several shown views share the id, the last one visited wins, and null means none is
     * shown.
     */
    private static View v(int id) {
        View[] found = {null};
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            find(window, id, found);
        }
        return found[0];
    }

    private static void find(View view, int id, View[] found) {
        // A match only counts while shown, so hidden copies of a view, such as an earlier page's
        // rows, never replace a visible one; children are still searched either way.
        found[0] = view.getId() == id && view.isShown() ? view : found[0];
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /**
     * Fails with a null pointer if the view is not shown and with a cast error if it is not a
     * TextView.
     */
    private static String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private FragmentActivity page(PageType type) {
        return start(PageActivity.class, new Intent(app, PageActivity.class).putExtra("page", type));
    }

    /**
     * Drains every intent started since the last call and describes only the newest: its "page"
     * extra as the enum name (e.g. "COUPON"), otherwise "title url" (e.g. "关于我们
     * <base>/page/about"), or "none" when nothing was started.
     */
    private String opened() {
        Intent last = null;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            last = i;
        }
        Object page = last == null ? null : last.getSerializableExtra("page");
        return last == null ? "none" : page != null ? page.toString() : last.getStringExtra("title") + " " + last.getStringExtra("url");
    }

    /**
     * Asks the server directly for this user's orders and blocks until the success callback has
     * copied them; only onSuccess is handled here.
     */
    private List<PayRecordBean> orders() {
        List<PayRecordBean> list = new ArrayList<>();
        boolean[] done = {false};
        OrderApi.getOrderList(new ApiCallback<ApiResponse<ArrayList<PayRecordBean>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<PayRecordBean>> response) {
                list.addAll(response.data);
                done[0] = true;
            }
        }, "test");
        waitFor(() -> done[0]);
        return list;
    }

    /**
     * Opens the exchange dialog from the title bar, submits the code and returns once the dialog's
     * input is no longer shown.
     */
    private void exchange(String code) {
        click(v(R.id.fl_title_right));
        ((EditText) v(R.id.et_add_coupon)).setText(code);
        click(v(R.id.tv_ok));
        waitFor(() -> v(R.id.et_add_coupon) == null);
    }

    /**
     * Waits until the package list is shown with exactly count rows, so later getChildAt indexes
     * refer to loaded rows.
     */
    private RecyclerView packages(int count) {
        waitFor(() -> v(R.id.list_buy) != null && ((RecyclerView) v(R.id.list_buy)).getChildCount() == count);
        return (RecyclerView) v(R.id.list_buy);
    }

    private String pickCoupon(int id) {
        click(v(R.id.rl_coupon));
        // the coupon page opened before stays in its window, rows and all: wait for the picker's own rows
        String[] listed = {""};
        // The assignment inside the lambda keeps the last snapshot taken, which is the text
        // returned once the "有效期至" rows have appeared after the "立即支付" marker.
        waitFor(() -> (listed[0] = screen().substring(screen().indexOf("立即支付"))).contains("有效期至"));
        click(v(id));
        return listed[0];
    }

    /**
     * Reads the toast count before the click, so the wait ends on a toast raised by this click,
     * not on one shown earlier.
     */
    private static String toastAfter(View view) {
        int shown = ShadowToast.shownToastCount();
        click(view);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    /**
     * Seconds precision, matching how the vip time is shown in the app; the argument is epoch
     * seconds, multiplied to milliseconds for the formatter.
     */
    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(seconds * 1000);
    }

    @Subscribe
    public void onPayBean(PayBean bean) {
        posted.add(bean);
    }

    @Test
    public void purchaseTabLoadsPayPageWithSessionAndKeepsLinksInPage() {
        ready(false);
        start(MainActivity.class, new Intent(app, MainActivity.class));
        click(v(R.id.iv_meal));
        WebView web = (WebView) v(R.id.wv_url);
        ShadowWebView shadow = shadowOf(web);
        String base = server.baseUrl();
        String buy = base + "/page/buy?session=" + UserManager.getInstance().getSession();
        assertEquals(buy, shadow.getLastLoadedUrl());
        assertEquals(base, shadow.getLastAdditionalHttpHeaders().get("Referer"));
        // Returning true means the app's client handled the link itself, and the following assert
        // shows it did so by loading it into the same WebView with the same Referer.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, base + "/page/help"));
        assertEquals(base + "/page/help", shadow.getLastLoadedUrl());
        assertEquals(base, shadow.getLastAdditionalHttpHeaders().get("Referer"));
        String pay = "https://mclient.alipay.com/cashier/mobilepay.htm?alipay_exterface_invoke_assign_target=invoke_1&alipay_exterface_invoke_assign_sign=_a";
        // The cashier link is also reported as handled, but the loaded URL stays on the help page,
        // so it is not loaded in the WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, pay));
        assertEquals(base + "/page/help", shadow.getLastLoadedUrl());
        // The shadow's history only holds what is pushed here, so these two entries give the back
        // key one step to go back.
        shadow.pushEntryToHistory(buy);
        shadow.pushEntryToHistory(base + "/page/help");
        // The key listener has no public getter, so it is read from the view's private listener
        // info by reflection.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(web, "getListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(buy, web.getUrl());
        // With one history step used up, the second back press is not consumed, leaving it to the
        // activity; goBack was called exactly once.
        assertTrue(!keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void purchasePageSelectsPackageAppliesCouponAndPays() {
        ready(false);
        page(PageType.COUPON);
        exchange("MONTH5");
        exchange("WELCOME10");
        page(PageType.PAY_PACKAGE);
        RecyclerView list = packages(3);
        assertTrue(list.getChildAt(1).isSelected());
        assertEquals("68", text(R.id.tv_money));
        assertEquals("1张可用", text(R.id.tv_coupon_num));
        // Only Alipay and Google Pay rows are offered, with Alipay selected by default.
        assertTrue(v(R.id.rl_alipay) != null && v(R.id.rl_google_pay) != null && v(R.id.rl_weichat) == null);
        assertTrue(v(R.id.iv_alipay_click).isSelected());
        click(list.getChildAt(0));
        assertTrue(list.getChildAt(0).isSelected() && !list.getChildAt(1).isSelected());
        assertEquals("25", text(R.id.tv_money));
        assertEquals("1张可用", text(R.id.tv_coupon_num));
        String listed = pickCoupon(R.id.tv_use);
        // The picker for the first package lists only the MONTH5 coupon ("月卡优惠券"), not WELCOME10.
        assertTrue(listed, listed.contains("月卡优惠券") && !listed.contains("新人优惠券"));
        assertEquals("20", text(R.id.tv_money));
        assertEquals("-¥5", text(R.id.tv_coupon_num));
        pickCoupon(R.id.tv_no_use);
        assertEquals("25", text(R.id.tv_money));
        assertEquals("1张可用", text(R.id.tv_coupon_num));
        // Paying ends in a failure toast, yet the order is recorded on the server as p30,
        // alipay_jump, price 25 (coupon removed) and status 0, unpaid.
        assertTrue(toastAfter(v(R.id.tv_to_pay)).startsWith("支付失败"));
        List<PayRecordBean> made = orders();
        assertEquals(1, made.size());
        assertEquals("p30 alipay_jump 25 0", made.get(0).getPakSn() + " " + made.get(0).getPayType() + " " + made.get(0).getPrice() + " " + made.get(0).getStatus());
        // with the server gone no package is loaded, and the coupon row waits for one
        server.stop();
        FragmentActivity unloaded = page(PageType.PAY_PACKAGE);
        // Gives the failed package load time to finish before the coupon row is tapped.
        idle(1000);
        click(unloaded.findViewById(R.id.rl_coupon));
        // The pay button is still shown, so tapping the coupon row with no package loaded did not
        // move off this page.
        assertTrue(unloaded.findViewById(R.id.tv_to_pay).isShown());
    }

    @Test
    public void couponPricesFollowTheirPackageRules() {
        ready(false);
        page(PageType.COUPON);
        exchange("WELCOME10");
        waitFor(() -> v(R.id.tv_use) != null);
        click(v(R.id.tv_use));
        RecyclerView list = packages(3);
        assertTrue(list.getChildAt(1).isSelected());
        assertEquals("80", text(R.id.tv_money));
        assertEquals("-¥10", text(R.id.tv_coupon_num));
        assertTrue(toastAfter(v(R.id.tv_to_pay)).startsWith("支付失败"));
        assertEquals("p90 80", orders().get(0).getPakSn() + " " + orders().get(0).getPrice());
        click(list.getChildAt(0));
        assertEquals("25", text(R.id.tv_money));
        assertEquals("暂无可用", text(R.id.tv_coupon_num));
        click(list.getChildAt(1));
        assertEquals("68", text(R.id.tv_money));
        assertEquals("1张可用", text(R.id.tv_coupon_num));
    }

    @Test
    public void unsupportedPayWayEndsUnpaidWithAMessage() {
        ready(false);
        page(PageType.PAY_PACKAGE);
        packages(3);
        click(v(R.id.rl_google_pay));
        assertEquals("暂不支持该支付方式", toastAfter(v(R.id.tv_to_pay)));
        List<PayRecordBean> made = orders();
        assertEquals("p90 google_pay 0", made.get(0).getPakSn() + " " + made.get(0).getPayType() + " " + made.get(0).getStatus());
        // -99 is only a marker that the callback has not run yet; the wait ends when loadUserInfo
        // reports code 0.
        int[] code = {-99};
        UserManager.getInstance().loadUserInfo((c, m) -> code[0] = c);
        waitFor(() -> code[0] == 0);
        // The failed payment must not extend membership, so the refreshed vip time is not later
        // than the current time in seconds.
        assertTrue(UserManager.getInstance().getVipTime() <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void couponsPageListsCouponsAndExchangesCodes() {
        ready(false);
        page(PageType.COUPON);
        click(v(R.id.fl_title_right));
        click(v(R.id.tv_ok));
        assertEquals("兑换码为空", toast());
        click(v(R.id.tv_cancel));
        exchange("NOPE");
        assertEquals("兑换码无效", toast());
        exchange("MONTH5");
        assertEquals("兑换成功", toast());
        waitFor(() -> screen().contains("月卡优惠券"));
        assertEquals("立即使用", text(R.id.tv_use));
        String[] coupon = {null};
        // The coupon's server serial is needed to create an order that consumes it; only the first
        // coupon for p30 is read.
        OrderApi.getCouponList("p30", new ApiCallback<ApiResponse<ArrayList<CouponBean>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<CouponBean>> response) {
                coupon[0] = response.data.get(0).getSn();
            }
        }, "test");
        waitFor(() -> coupon[0] != null);
        // Marks the order paid on the server directly, without going through any app payment, so
        // only the coupon's state changes.
        server.markOrderPaid(createOrder("p30", "alipay_jump", coupon[0]));
        exchange("WELCOME10");
        waitFor(() -> screen().contains("新人优惠券"));
        assertTrue(screen(), screen().contains("月卡优惠券\n有效期至") && screen().contains("已使用") && screen().contains("立即使用"));
    }

    @Test
    public void ordersPageListsOrdersAndPaysUnpaidAgain() {
        ready(false);
        String paid = createOrder("p30", "alipay_jump", "");
        server.markOrderPaid(paid);
        createOrder("p90", "alipay_jump", "");
        page(PageType.BUY_RECORD);
        waitFor(() -> screen().contains("季卡"));
        assertTrue(screen(), screen().contains("季卡\n¥68\n") && screen().contains("未支付\n去支付") && screen().contains("月卡\n¥25\n"));
        assertTrue(screen().contains("已支付"));
        assertTrue(toastAfter(v(R.id.tv_pay)).startsWith("支付失败"));
        assertEquals(2, orders().size());
    }

    @Test
    public void mineTabShowsUserAndOpensEachRow() {
        ready(true);
        FragmentActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        click(v(R.id.iv_mine));
        waitFor(() -> text(R.id.tv_user_name).equals(EMAIL));
        assertEquals(date(UserManager.getInstance().getVipTime()), text(R.id.tv_vip_time));
        String base = server.baseUrl();
        // The banner's first image is the tap target, and it opens the about page.
        click(firstImage((ViewGroup) v(R.id.banner_mine)));
        assertEquals("关于我们 " + base + "/page/about", opened());
        Object[][] rows = {{R.id.tv_setting, "ACCOUNT_INFO"}, {R.id.tv_order, "BUY_RECORD"}, {R.id.tv_coupon, "COUPON"},
            {R.id.tv_invite, "INVITATION_CODE"}, {R.id.tv_qrcode, "二维码 " + base + "/page/qrcode"}, {R.id.tv_about, "关于我们 " + base + "/page/about"},
            {R.id.tv_help, "帮助 " + base + "/page/help"}, {R.id.iv_vip_time_bg, "PAY_PACKAGE"}};
        for (Object[] row : rows) {
            click(v((int) row[0]));
            assertEquals(row[1], opened());
        }
        click(v(R.id.tv_permission));
        // The permission row shows a dialog fragment under this tag rather than starting an
        // activity.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("NotificationPermissionDialog") != null);
    }

    /**
     * Depth-first: returns the first ImageView in child order, searching inside nested groups, or
     * null if there is none.
     */
    private static View firstImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child instanceof ImageView ? child : child instanceof ViewGroup ? firstImage((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void profileShowsUserNewsStateOpensRowsAndLogsOut() throws Exception {
        ready(true);
        // Built through a controller, not start, so the test can later pause and resume this
        // activity.
        ActivityController<PageActivity> profile = Robolectric.buildActivity(PageActivity.class, new Intent(app, PageActivity.class).putExtra("page", PageType.PERSONAL_CENTER)).setup();
        waitFor(() -> shadowOf(((ImageView) v(R.id.iv_news)).getDrawable()).getCreatedFromResId() == R.drawable.icon_profile_news_new);
        assertEquals(EMAIL, text(R.id.tv_profile_user_name));
        // The email-binding row is not shown for this signed-in email user.
        assertNull(v(R.id.tv_email_bind));
        assertEquals("会员到期时间：" + date(UserManager.getInstance().getVipExpireTime()), text(R.id.tv_profile_vip_time));
        String base = server.baseUrl();
        Object[][] rows = {{R.id.iv_news, "资讯 " + base + "/page/news?session=" + UserManager.getInstance().getSession()}, {R.id.ll_account_invitation_code, "INVITATION_CODE"},
            {R.id.ll_account_my_coupon, "COUPON"}, {R.id.tv_profile_renew, "PAY_PACKAGE"}, {R.id.ll_use_record, "使用记录 " + base + "/page/use_record"},
            {R.id.ll_buy_record, "BUY_RECORD"}, {R.id.ll_account_setting, "ACCOUNT_INFO"}, {R.id.ll_about, "关于我们 " + base + "/page/about"}};
        for (Object[] row : rows) {
            click(v((int) row[0]));
            assertEquals(row[1], opened());
        }
        // Fetches the news page with the session over plain HTTP, outside the app; the response is
        // closed at once.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(base + "/page/news?session=" + UserManager.getInstance().getSession()).build()).execute().close();
        // The pause and resume cycle makes the page reload, so the news icon can change to its
        // read state.
        profile.pause().resume();
        waitFor(() -> shadowOf(((ImageView) v(R.id.iv_news)).getDrawable()).getCreatedFromResId() == R.drawable.icon_profile_news);
        click(v(R.id.tv_account_logout));
        waitFor(() -> UserManager.getInstance().getSession() == null);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void webPagesOpenWithTitlesAndAddresses() {
        ready(false);
        FragmentActivity host = page(PageType.COUPON);
        String base = server.baseUrl();
        Runnable[] opens = {() -> Navigator.open(host, PageType.NEWS), () -> Navigator.open(host, PageType.USE_RECORD), () -> Navigator.open(host, PageType.ABOUT),
            () -> Navigator.openQrCode(host), () -> Navigator.openScan(host)};
        String[][] expected = {{"资讯", "news?session=" + UserManager.getInstance().getSession()}, {"使用记录", "use_record"}, {"关于我们", "about"}, {"二维码", "qrcode"}, {"扫一扫", "scan"}};
        for (int i = 0; i < opens.length; i++) {
            opens[i].run();
            Activity web = start(WebActivity.class, nextStarted());
            assertTrue(screen().contains(expected[i][0]));
            assertEquals(base + "/page/" + expected[i][1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            web.finish();
        }
    }

    @Test
    public void payListsLoadAndSelectPackages() {
        ready(false);
        EventBus.getDefault().register(this);
        FragmentActivity host = page(PageType.COUPON);
        show(host, new PayListFragment());
        RecyclerView list = packages(3);
        assertTrue(list.getChildAt(1).isSelected());
        assertEquals("p90 OLD_type", posted.get(0).getSn() + " " + posted.get(0).getType());
        // No coupons were exchanged in this test, so none are usable.
        assertEquals("暂无可用", text(R.id.tv_coupon_num));
        tap(list, 2);
        assertTrue(list.getChildAt(2).isSelected() && !list.getChildAt(1).isSelected());
        assertEquals("p365 OLD_type", posted.get(1).getSn() + " " + posted.get(1).getType());
        show(host, new VipPayListFragment());
        list = packages(1);
        assertEquals("v30 vip_type", posted.get(2).getSn() + " " + posted.get(2).getType());
        tap(list, 0);
        assertEquals("v30 vip_type", posted.get(3).getSn() + " " + posted.get(3).getType());
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes every current fragment before adding the new one full screen, so only one pay list's
     * views can match list_buy; commitNow applies each change at once.
     */
    private static void show(FragmentActivity host, Fragment fragment) {
        for (Fragment shown : host.getSupportFragmentManager().getFragments()) {
            host.getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
        }
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(100);
    }

    /**
     * Sends a real down and up touch pair through the list, 50 ms apart, rather than calling click
     * on the row.
     */
    private static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the list, which is the coordinate space
        // dispatchTouchEvent on the list expects, so these give the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }
}
