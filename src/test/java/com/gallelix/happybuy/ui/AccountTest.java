/*
 * Drives the account screens end to end under Robolectric. Each test builds a screen, taps its
 * views, waits with await for the asynchronous answers, and then checks the toasts, Global's login
 * state and token, and the Intent the screen started next. The helpers open, next and tap chain
 * screens by taking the Intent a screen started and building the target activity from it, so the
 * app's own extras are what each screen receives. forgetLastClick runs before every test so that
 * UI.isFastClick does not swallow the first tap. Two tests keep MainActivity in an
 * ActivityController and pause and stop it while another screen is in front, then restart it.
 */
package com.gallelix.happybuy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.gallelix.happybuy.ui.MyTabTest.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.ShopTest;
import com.gallelix.happybuy.retrofit.user.User;
import com.gallelix.happybuy.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashSet;

import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

/** Sign-in (WeChat, QQ, phone), register, password reset, log-out; the 401 and restart rules. */
public class AccountTest extends ShopTest {

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume, and idle() runs before the
        // caller gets the screen.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen the activity started last, built from the Intent the app made. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the Intent, so asking twice for the same screen gives
        // null. The assertion fails with both class names when the app opened a different screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** UI.isFastClick ignores a tap within 1 s of the last; Robolectric restarts the clock with every test. */
    @Before
    public void forgetLastClick() throws Exception {
        // The field is private and static, so it is reset by reflection. -1 puts the last tap
        // before any clock value a test sees, so the first tap is never judged a repeat.
        Field last = UI.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.set(null, -1L);
    }

    /** LoginSelectDialog: 其他登录方式 → the given button. */
    static void other(Activity login, int id) {
        tap(login, R.id.btn_other);
        // The dialog the tap just showed is the latest one, and its buttons are looked up in the
        // dialog, not in the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    /** The LoginPhoneActivity that from opened: the sample user signs in with its password, and the screen closes. */
    static void phoneLogin(Activity from) {
        LoginPhoneActivity phone = next(from, LoginPhoneActivity.class);
        type(phone, R.id.txt_username, "13800000000");
        type(phone, R.id.txt_password, "123456");
        tap(phone, R.id.btn_login);
        // The login answer arrives asynchronously, so the wait is on Global's state rather than on
        // the tap itself.
        await(Global::isLoggedIn);
        assertTrue(phone.isFinishing());
    }

    @Test
    public void wechatFromMyTab() {
        // Param.bundle(4) opens MainActivity on the tab whose login area lyt_login is checked
        // next. Log-out later sends the same value back.
        MainActivity main = open(MainActivity.class, new Intent().putExtras(ezy.lite.util.Param.bundle(4)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lyt_login).getVisibility());
        tap(main.findViewById(R.id.lyt_login_body).findViewById(R.id.btn_weixin));
        next(main, WXEntryActivity.class);   // the stand-in WeChat answers through the app's entry activity
        await(Global::isLoggedIn);
        assertEquals("登录成功", lastToast());
        assertTrue(Global.getToken().matches("wx-[0-9a-f-]{36}"));   // the whole auth code
        assertEquals(View.VISIBLE, main.findViewById(R.id.lyt_my).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lyt_login).getVisibility());
    }

    @Test
    public void qqFromLoginActivity() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // other taps 其他登录方式 on the login screen, then the QQ button in the selection dialog it
        // opens.
        other(login, R.id.btn_qq);
        await(Global::isLoggedIn);
        assertEquals("登录成功", lastToast());
        assertTrue(Global.getToken().matches("[0-9A-F]{32}"));   // the whole access token
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneSignIn() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        other(login, R.id.btn_phone);
        phoneLogin(login);
        // After a phone login the stored token equals the password typed, 123456.
        assertEquals("123456", Global.getToken());
        // The number used to sign in is kept in the PREF_ACCOUNTS string set.
        assertTrue(Prefs.get("PREF_ACCOUNTS", new HashSet<String>()).contains("13800000000"));
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyFields() {
        LoginPhoneActivity phone = open(LoginPhoneActivity.class, new Intent());
        // The fields are checked in order. With both empty, only the username toast shows. Once a
        // username is typed, the password toast shows instead.
        tap(phone, R.id.btn_login);
        assertEquals("请输入手机号码/邮箱/用户名", lastToast());
        type(phone, R.id.txt_username, "13800000000");
        tap(phone, R.id.btn_login);
        assertTrue(lastToast().startsWith("请输入密码"));

        type(phone, R.id.txt_password, "654321");
        tap(phone, R.id.btn_login);
        // A wrong password is refused by the server's answer, so the toast is awaited. The screen
        // stays open and nobody is logged in.
        await(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(Global.isLoggedIn());
        assertFalse(phone.isFinishing());
    }

    @Test
    public void register() {
        LoginPhoneActivity phone = open(LoginPhoneActivity.class, new Intent());
        tap(phone, R.id.btn_phone_register);
        AccountRegisterActivity register = next(phone, AccountRegisterActivity.class);
        // Five digits fail the phone number check, so the send-code tap only shows the toast.
        type(register, R.id.txt_phone, "12345");
        tap(register, R.id.btn_send_code);
        assertEquals("请输入正确的手机号", lastToast());

        type(register, R.id.txt_phone, "13900000001");
        tap(register, R.id.btn_send_code);
        await(() -> "验证码已发送，请注意查收".equals(lastToast()));
        // While the send-code countdown runs, the button stays disabled.
        assertFalse(register.findViewById(R.id.btn_send_code).isEnabled());   // counting down
        type(register, R.id.txt_code, "1234");
        type(register, R.id.txt_password, "abcdef");
        tap(register, R.id.btn_submit);
        await(Global::isLoggedIn);
        assertEquals("注册成功", lastToast());
        assertEquals("13900000001", Global.user.mobile);
        // A successful register signs the user in with the new mobile number and opens
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPassword() {
        LoginPhoneActivity phone = open(LoginPhoneActivity.class, new Intent());
        tap(phone, R.id.btn_forget);
        AccountGetbackActivity getback = next(phone, AccountGetbackActivity.class);
        type(getback, R.id.txt_phone, "13800000000");
        tap(getback, R.id.btn_send_code);
        await(() -> "验证码已发送，请注意查收".equals(lastToast()));
        type(getback, R.id.txt_code, "1234");
        tap(getback, R.id.btn_next);
        View submit = getback.findViewById(R.id.btn_submit);
        // btn_next reveals the password step after the code check answers, so the test waits until
        // btn_submit is shown before typing.
        await(() -> submit.isShown());

        type(getback, R.id.txt_password, "654321");
        type(getback, R.id.txt_password_confirm, "654320");
        tap(getback, R.id.btn_submit);
        // Mismatched password and confirmation are refused with a toast, and nobody is signed in.
        assertEquals("两次输入的密码不一致", lastToast());
        type(getback, R.id.txt_password_confirm, "654321");
        tap(getback, R.id.btn_submit);
        await(Global::isLoggedIn);
        assertEquals("重置密码成功", lastToast());
        // After the reset, the token is the new password, 654321, and MainActivity is opened.
        assertEquals("654321", Global.getToken());
        assertEquals(MainActivity.class.getName(), shadowOf(getback).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Log-out, then a new sign-in, on a screen that shows the whole My list: the main screen is paused under each
     * screen it opens and resumed after, as the host does.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void logoutAndSignInAgain() {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtras(ezy.lite.util.Param.bundle(4))).setup();
        MainActivity main = controller.get();
        await(() -> MyTabTest.shows(main, "测试用户"));
        tap(main, R.id.btn_setting);
        // MainActivity is paused and stopped before the setting screen is built, as it would be
        // once covered.
        controller.pause().stop();
        SettingActivity setting = next(main, SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.btn_logout).getVisibility());
        tap(setting, R.id.btn_logout);
        assertFalse(Global.isLoggedIn());
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The log-out Intent carries 4 in its Param extras, the same value the test opened the My
        // tab with.
        assertEquals(4, ezy.lite.util.Param.get(intent.getExtras(), -1));
        // The Intent is delivered through newIntent to the existing MainActivity instead of
        // building a new one, so the same main is checked for its login area.
        controller.restart().newIntent(intent).resume();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.lyt_login).getVisibility());

        // signs in again through the My tab's login area: 其他登录方式 → 手机号
        tap(main.findViewById(R.id.lyt_login_body).findViewById(R.id.btn_other));
        // The phone button in the login selection dialog starts LoginPhoneActivity. phoneLogin
        // picks that screen up from main's started Intents.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_phone).performClick();
        controller.pause().stop();
        phoneLogin(main);
        controller.restart().resume();
        // The h1600dp height is what makes the list tall enough to hold both the user name and the
        // 充值记录 entry, so both are awaited.
        await(() -> MyTabTest.shows(main, "测试用户") && MyTabTest.shows(main, "充值记录"));
        assertEquals(View.GONE, main.findViewById(R.id.lyt_login).getVisibility());
    }

    /** The server refuses a session it does not know (an empty token): the app logs out and asks for a login. */
    @Test
    public void unauthorizedLogsOutAndOpensLogin() throws Exception {
        signIn();
        // the session ends on the server side: the token is dropped without telling any screen
        Field token = Global.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(null, "");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        // The tap makes a request with the empty token. The app's answer to the refusal is to log
        // out and start LoginActivity.
        tap(setting, R.id.btn_auto_resale);
        // peekNextStartedActivity does not consume the Intent, so getNextStartedActivity below
        // still finds it.
        await(() -> shadowOf(setting).peekNextStartedActivity() != null);
        assertFalse(Global.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userSurvivesRestart() {
        User user = signIn();
        // Clearing Global.user and calling the application's onCreate again replays app start. The
        // user and the token must come back from what was stored at sign-in.
        Global.user = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertNotNull(Global.user);
        assertEquals(user.uid, Global.user.uid);
        assertEquals("123456", Global.getToken());
    }
}
