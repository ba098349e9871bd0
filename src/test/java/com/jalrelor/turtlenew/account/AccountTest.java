/*
 * Tests the account screens against the server: the login and register tabs, device and Facebook
 * login, password reset and change, e-mail binding, phone binding and the settings page. Accounts
 * are set up through UserManager, registerCode and signIn. Each screen is then started by hand,
 * its fields are filled with setText and its buttons clicked, and the outcome is read from toasts,
 * started intents and UserManager. The refuses helper runs tables of bad input, each with the
 * toast it must bring up.
 */
package com.jalrelor.turtlenew.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.jalrelor.turtlenew.AppTestBase;
import com.jalrelor.turtlenew.R;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.jalrelor.turtlenew.module.account.activity.ForgetPasswordActivity;
import com.jalrelor.turtlenew.module.account.activity.LoginActivity;
import com.jalrelor.turtlenew.module.account.fragment.AccountSettingFragment;
import com.jalrelor.turtlenew.module.account.fragment.BindPhoneFragment;
import com.jalrelor.turtlenew.module.account.fragment.EmailBindFragment;
import com.jalrelor.turtlenew.module.account.fragment.LoginFragment;
import com.jalrelor.turtlenew.module.account.fragment.PwdChangeFragment;
import com.jalrelor.turtlenew.module.account.fragment.PwdResetFragment;
import com.jalrelor.turtlenew.module.account.fragment.RegisterFragment;
import com.jalrelor.turtlenew.module.common.MainActivity;
import com.jalrelor.turtlenew.module.common.PageActivity;
import com.jalrelor.turtlenew.module.common.WebActivity;
import com.jalrelor.turtlenew.module.start.LauncherActivity;
import com.jalrelor.turtlenew.navigation.PageType;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Date;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {
    /**
     * PW has seven characters, inside the 6 to 20 range the forms check; AGREE is the toast shown
     * while the agreement box is unchecked.
     */
    private static final String EMAIL = "anna@example.com", PW = "secret1", AGREE = "登录前请先确认并同意隐私协议条款";

    @Before // a device has an Android id (the device login sends it); Robolectric leaves it unset
    public void setDeviceId() {
        // A fixed id, so every test's device login sends the same value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @Test
    public void loginTabShowsServerErrorThenOpensMain() {
        // The account is made through UserManager, so the login tab is the only screen under test.
        call(cb -> UserManager.getInstance().register(EMAIL, PW, registerCode(EMAIL), "", cb));
        LoginActivity a = login(true);
        LoginFragment f = frag(a, LoginFragment.class);
        type(f, R.id.et_login_name, EMAIL);
        type(f, R.id.et_login_password, "wrong-pw");
        click(v(f, R.id.sb_account_login));
        // The server's answer to a wrong password comes back as a toast.
        waitFor(() -> toasted("密码错误"));
        type(f, R.id.et_login_password, PW);
        click(v(f, R.id.sb_account_login));
        awaitStart(MainActivity.class);
        assertEquals(EMAIL, UserManager.getInstance().getEmail());
    }

    @Test
    public void deviceLoginBothButtonsBehindAgreement() {
        // Both device-login buttons are tried, each on a new login screen with the box unchecked.
        for (int id : new int[] {R.id.sb_device_login, R.id.iv_device_login}) {
            LoginActivity a = login(false);
            LoginFragment f = frag(a, LoginFragment.class);
            click(v(f, id));
            assertTrue(toasted(AGREE));
            assertNull(nextStarted());
            click(a.findViewById(R.id.cb_login_xieyi));
            click(v(f, id));
            awaitStart(MainActivity.class);
            assertTrue(UserManager.getInstance().isLoggedIn());
            // Cleared so the next round's agreement check cannot match this round's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void facebookLoginStartsSdkAndGoesOnAsThirdPartyLogin() throws Exception {
        LoginActivity a = login(false);
        LoginFragment f = frag(a, LoginFragment.class);
        click(v(f, R.id.iv_fb_login));
        assertTrue(toasted(AGREE));
        assertNull(nextStarted());
        click(a.findViewById(R.id.cb_login_xieyi));
        click(v(f, R.id.iv_fb_login));
        // The SDK starts its own login activity, from the com.facebook package.
        assertTrue(nextStarted().getComponent().getClassName().startsWith("com.facebook."));
        // Null result data with the SDK's login request code ends in the connection-failure toast.
        a.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, null);
        assertTrue(toasted("Facebook连接失败！"));
        // a recreated login screen hands the result to the login tab it restored
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().recreate().get();
        idle(100);
        ShadowToast.reset();
        again.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, null);
        assertTrue(toasted("Facebook连接失败！"));
        // FacebookLoginCallback is built by reflection for the first screen's login fragment and
        // is handed a successful result directly, bypassing the SDK.
        Constructor<?> c = Class.forName("com.jalrelor.turtlenew.module.account.fragment.FacebookLoginCallback").getDeclaredConstructor(LoginFragment.class);
        c.setAccessible(true);
        // The token's user id is "fb-42", and it expires an hour from now (3600000 ms).
        AccessToken token = new AccessToken("t", "app", "fb-42", null, null, null, new Date(System.currentTimeMillis() + 3600000), null, null);
        ((FacebookCallback) c.newInstance(f)).onSuccess(new LoginResult(token, Collections.emptySet(), Collections.emptySet()));
        awaitStart(MainActivity.class);
        assertEquals("facebook", UserManager.getInstance().getLoginPlatform());
    }

    @Test
    public void registerTabSendsCodeRegistersAndOpensMain() {
        LoginActivity a = login(false);
        RegisterFragment r = registerTab(a);
        // Each row holds an email, a password and the expected toast; the code button checks them
        // before sending.
        refuses(r, R.id.tb_code, new int[] {R.id.et_email, R.id.et_password}, new String[] {"", "", "邮箱不能为空"},
            new String[] {"anna", "", "请输入正确的邮箱地址"}, new String[] {EMAIL, "", "密码不能为空"}, new String[] {EMAIL, "12345", "密码为6-20位的数字、字母组合"});
        type(r, R.id.et_password, PW);
        TextView timer = (TextView) v(r, R.id.tb_code);
        click(timer);
        // A sent code disables the button while it counts down; one second of looper time changes
        // its text.
        waitFor(() -> !timer.isEnabled());
        assertTrue(server.lastMailedCode(EMAIL) != null);
        String first = timer.getText().toString();
        idle(1000);
        assertFalse(first.equals(timer.getText().toString()));
        click(v(r, R.id.sb_register_confirm));
        // Register refuses while the agreement box is unchecked.
        assertTrue(toasted("注册前请先确认并同意隐私协议条款"));
        click(a.findViewById(R.id.cb_login_xieyi));
        type(r, R.id.et_verify_code, "0000");
        click(v(r, R.id.sb_register_confirm));
        waitFor(() -> toasted("验证码错误或已失效"));
        type(r, R.id.et_verify_code, server.lastMailedCode(EMAIL));
        click(v(r, R.id.sb_register_confirm));
        awaitStart(MainActivity.class);
        assertTrue(UserManager.getInstance().isLoggedIn());

        // A second registration of the same address, with the same code, is refused as already
        // registered.
        r = registerTab(login(true));
        type(r, R.id.et_email, EMAIL);
        type(r, R.id.et_password, PW);
        type(r, R.id.et_verify_code, server.lastMailedCode(EMAIL));
        click(v(r, R.id.sb_register_confirm));
        waitFor(() -> toasted("该邮箱已注册"));
    }

    @Test
    public void forgotPasswordResetsWithMailedCode() {
        call(cb -> UserManager.getInstance().register(EMAIL, PW, registerCode(EMAIL), "", cb));
        LoginActivity a = login(false);
        click(v(frag(a, LoginFragment.class), R.id.tv_pwd_reset));
        Intent intent = nextStarted();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        ForgetPasswordActivity fp = start(ForgetPasswordActivity.class, intent);
        PwdResetFragment p = frag(fp, PwdResetFragment.class);
        type(p, R.id.et_email_name, EMAIL);
        click(v(p, R.id.tb_code));
        waitFor(() -> !v(p, R.id.tb_code).isEnabled());
        type(p, R.id.et_pwd_new, "newpass1");
        type(p, R.id.et_pwd_confirm, "newpass1");
        // The "x" in front makes the code differ from the mailed one.
        type(p, R.id.et_verify_code, "x" + server.lastMailedCode(EMAIL));
        click(v(p, R.id.sb_confirm));
        waitFor(() -> toasted("验证码错误或已失效"));
        type(p, R.id.et_verify_code, server.lastMailedCode(EMAIL));
        click(v(p, R.id.sb_confirm));
        waitFor(() -> toasted("密码重置成功"));
        // After the success toast, the screen stays for at least 1.3 s and closes by 1.6 s of
        // looper time.
        idle(1300);
        assertFalse(fp.isFinishing());
        idle(300);
        assertTrue(fp.isFinishing());
        // Logging in with the new password must return 0.
        call(cb -> UserManager.getInstance().login(EMAIL, "newpass1", cb));
    }

    @Test
    public void settingsWithoutEmailOffersBindingAndLogoff() {
        // A device login has no e-mail, so settings offer binding instead.
        call(cb -> UserManager.getInstance().deviceLogin(cb));
        PageActivity p = settings();
        AccountSettingFragment s = frag(p, AccountSettingFragment.class);
        String shown = screen();
        // The check on 绑定 followed by a newline matches a TextView text ending in 绑定, since
        // screen() puts a newline after each text.
        assertTrue(shown, shown.contains("去绑定") && shown.contains("绑定\n") && shown.contains("已过期"));
        click(v(s, R.id.ly_change_pwd));
        // Changing the password first asks for an e-mail binding.
        assertTrue(screen().contains("请先绑定邮箱"));
        click(v(s, R.id.ly_bind_email));
        frag(p, EmailBindFragment.class);
        // For this account, the title's right action is account logoff, which leads back to the
        // main screen.
        assertEquals("账号注销", ((TextView) v(s, R.id.tv_title_right)).getText().toString());
        click(v(s, R.id.fl_title_right));
        awaitStart(MainActivity.class);
    }

    @Test
    public void settingsShowEmailAndExpiryAndLogOut() {
        signIn(EMAIL, PW, true);
        PageActivity p = settings();
        String shown = screen();
        // A VIP account shows its expiry as date and time, in the pattern yyyy-MM-dd HH:mm:ss, and
        // not as expired.
        assertTrue(shown, shown.contains(EMAIL) && !shown.contains("已过期") && shown.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));
        click(v(frag(p, AccountSettingFragment.class), R.id.tv_account_logout));
        awaitStart(LoginActivity.class);
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void changePasswordStoresItAndReopensLogin() {
        signIn(EMAIL, PW, false);
        PageActivity p = settings();
        click(v(frag(p, AccountSettingFragment.class), R.id.ly_change_pwd));
        PwdChangeFragment c = frag(p, PwdChangeFragment.class);
        assertEquals(EMAIL, ((TextView) v(c, R.id.tv_email_name)).getText().toString());
        click(v(c, R.id.tb_code));
        waitFor(() -> !v(c, R.id.tb_code).isEnabled());
        type(c, R.id.et_pwd_new, "newpass2");
        type(c, R.id.et_pwd_confirm, "newpass2");
        type(c, R.id.et_verify_code, server.lastMailedCode(EMAIL));
        click(v(c, R.id.sb_confirm));
        waitFor(() -> toasted("你已成功修改密码，请重新登录"));
        assertEquals("newpass2", app.getSharedPreferences("user", 0).getString("password", null));
        // After 1.5 s the app opens login, and a launcher start with agreement and guide done then
        // also ends on login.
        idle(1500);
        awaitStart(LoginActivity.class);
        AppSettings.getInstance().setAgreementAccepted(true);
        AppSettings.getInstance().completeGuide();
        LauncherActivity launcher = start(LauncherActivity.class, new Intent());
        waitFor(() -> launcher.findViewById(R.id.tv_launcher_close).isShown());
        click(launcher.findViewById(R.id.tv_launcher_close));
        awaitStart(LoginActivity.class);
        // The server accepts the new password.
        call(cb -> UserManager.getInstance().login(EMAIL, "newpass2", cb));
    }

    @Test
    public void bindEmailStoresItAndSettingsShowIt() {
        call(cb -> UserManager.getInstance().deviceLogin(cb));
        PageActivity p = settings();
        click(v(frag(p, AccountSettingFragment.class), R.id.ly_bind_email));
        EmailBindFragment b = frag(p, EmailBindFragment.class);
        type(b, R.id.et_email_name, EMAIL);
        click(v(b, R.id.tb_code));
        waitFor(() -> server.lastMailedCode(EMAIL) != null);
        type(b, R.id.et_pwd_new, PW);
        type(b, R.id.et_pwd_confirm, PW);
        type(b, R.id.et_verify_code, server.lastMailedCode(EMAIL));
        click(v(b, R.id.sb_confirm));
        waitFor(() -> toasted("邮箱绑定成功"));
        assertEquals(EMAIL, UserManager.getInstance().getEmail());
        // 1.5 s later the bind fragment is gone and settings show the new address.
        idle(1500);
        assertFalse(b.isAdded());
        assertTrue(screen().contains(EMAIL));
        // The bound address and password now log in.
        call(cb -> UserManager.getInstance().login(EMAIL, PW, cb));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        // The config is loaded first, so the agreement URLs are known.
        call(cb -> AppSettings.getInstance().loadConfig(cb));
        LoginActivity a = login(false);
        click(a.findViewById(R.id.tv_agreement));
        assertEquals(AppSettings.getInstance().getServiceAgreementUrl(), web().getStringExtra("url"));
        click(a.findViewById(R.id.tv_ys_agreement));
        assertEquals(AppSettings.getInstance().getPrivacyAgreementUrl(), web().getStringExtra("url"));
    }

    @Test
    public void bindPhoneChecksAndCountsDown() {
        ForgetPasswordActivity host = start(ForgetPasswordActivity.class, new Intent());
        // Hosted in ForgetPasswordActivity only to have a FragmentActivity to add it to.
        BindPhoneFragment b = BindPhoneFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, b).commitNow();
        idle(100);
        View confirm = v(b, R.id.sb_confirm);
        TextView timer = (TextView) v(b, R.id.tb_code);
        assertFalse(confirm.isEnabled());
        int[] phone = {R.id.et_phone_number};
        refuses(b, R.id.tb_code, phone, new String[] {"", "请输入手机号"}, new String[] {"12345", "手机号码输入有误，请重新输入"});
        // With "12345" left in the phone field, confirm is enabled.
        assertTrue(confirm.isEnabled());
        // A valid eleven-digit number passes on to the code check.
        refuses(b, R.id.sb_confirm, phone, new String[] {"12345", "手机号码输入有误，请重新输入"}, new String[] {"13812345678", "请输入短信验证码"});
        click(timer);
        // The code button disables itself once clicked with a valid number.
        assertFalse(timer.isEnabled());
    }

    @Test
    public void loginAndRegisterRefuseBadInput() {
        LoginActivity a = login(false);
        LoginFragment f = frag(a, LoginFragment.class);
        int[] fields = {R.id.et_login_name, R.id.et_login_password};
        refuses(f, R.id.sb_account_login, fields, new String[] {"", "", "请输入邮箱！"}, new String[] {EMAIL, "", "请输入密码！"}, new String[] {EMAIL, "12345", AGREE});
        click(a.findViewById(R.id.cb_login_xieyi));
        // The password lengths are checked locally: five characters and 31 characters get the same
        // toast.
        refuses(f, R.id.sb_account_login, fields, new String[] {EMAIL, "12345", "用户密码错误"}, new String[] {EMAIL, "123456789012345678901234567890x", "用户密码错误"});
        refuses(registerTab(a), R.id.sb_register_confirm, new int[] {R.id.et_email, R.id.et_password}, new String[] {"", PW, "邮箱不能为空"},
            new String[] {"anna@", PW, "请输入正确的邮箱地址"}, new String[] {EMAIL, "", "密码不能为空"}, new String[] {EMAIL, "1234", "密码为6-20位的数字、字母组合"});
        idle(2000);
        assertNull(nextStarted());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void passwordFormsRefuseBadInput() {
        PwdResetFragment p = frag(start(ForgetPasswordActivity.class, new Intent()), PwdResetFragment.class);
        refuses(p, R.id.sb_confirm, new int[] {R.id.et_email_name, R.id.et_verify_code, R.id.et_pwd_new, R.id.et_pwd_confirm},
            new String[] {"", "1", PW, PW, "邮箱不能为空"}, new String[] {EMAIL, "", PW, PW, "验证码不能为空"}, new String[] {EMAIL, "1", "", "", "密码不能为空"},
            new String[] {EMAIL, "1", PW, PW + "x", "两次输入的密码不一致"});
        // A malformed address is refused before any mail is sent; after 500 ms the server has no
        // code recorded for it.
        refuses(p, R.id.tb_code, new int[] {R.id.et_email_name}, new String[] {"anna", "请输入正确的邮箱地址"});
        idle(500);
        assertNull(server.lastMailedCode("anna"));
    }

    private LoginActivity login(boolean agreed) {
        LoginActivity a = start(LoginActivity.class, new Intent());
        if (agreed) {
            click(a.findViewById(R.id.cb_login_xieyi));
        }
        return a;
    }

    private static RegisterFragment registerTab(LoginActivity a) {
        ((ViewPager) a.findViewById(R.id.moretab_viewPager)).setCurrentItem(1);
        idle(500);
        return frag(a, RegisterFragment.class);
    }

    private PageActivity settings() {
        // Loads the config first, then opens PageActivity on the account-info page.
        call(cb -> AppSettings.getInstance().loadConfig(cb));
        return start(PageActivity.class, new Intent().putExtra("page", PageType.ACCOUNT_INFO));
    }

    private Intent web() {
        Intent i = nextStarted();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    private void awaitStart(Class<?> type) {
        Intent[] seen = {null};
        // Intents for other classes are consumed and passed over until one of the given class
        // appears.
        waitFor(() -> (seen[0] = nextStarted()) != null && type.getName().equals(seen[0].getComponent().getClassName()));
    }

    private static void call(Consumer<ResultCallback> request) {
        // -99 means no reply yet; any code other than 0 fails the test.
        int[] code = {-99};
        request.accept((c, m) -> code[0] = c);
        waitFor(() -> code[0] != -99);
        assertEquals(0, code[0]);
    }

    private static void refuses(Fragment f, int button, int[] fields, String[]... cases) {
        // Each case holds one value per field, then the expected toast at index fields.length.
        // With two fields, {EMAIL, "12345", AGREE} types both values, clicks and expects AGREE.
        for (String[] c : cases) {
            for (int i = 0; i < fields.length; i++) {
                type(f, fields[i], c[i]);
            }
            click(v(f, button));
            assertTrue(c[fields.length], toasted(c[fields.length]));
            // Reset so that a later case cannot pass on an earlier toast.
            ShadowToast.reset();
        }
    }

    private static boolean toasted(String text) {
        // Toasts with a custom view are searched for a TextView with exactly this text; plain
        // toasts are checked by ShadowToast.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && byText(t.getView(), text) != null) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    private static <T extends Fragment> T frag(FragmentActivity a, Class<T> type) {
        // Only the fragments in the activity's own support manager are searched, and the first of
        // the class wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("not shown: " + type.getSimpleName());
    }

    private static View v(Fragment f, int id) {
        // Needs the fragment's view to exist.
        return f.getView().findViewById(id);
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Fragment f, int id, String text) {
        ((TextView) v(f, id)).setText(text);
    }

    private static View byText(View view, String text) {
        // Matches the whole text exactly, searching depth first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
