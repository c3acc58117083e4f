/*
 * Robolectric tests drive the account screens through their views as a user would, typing,
 * clicking and waiting, against a test server that is reset before each test. Results are checked
 * through helper lookups of server users, tokens and SMS codes and of the app's stored values.
 * Social logins are stubbed by setting a test account per platform, and a platform with no account
 * set behaves as a cancelled sign-in. Many tests compare the server's request count before and
 * after invalid input to show that the screen rejected it without a request.
 */
package jasmine.com.tengsen.sent.jasmine;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AccountSafetyActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AccountSetOtherBindingActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AccountSetPasswordActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.AccountSetPhoneBindingAcitvity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.BindNewPhoneActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.BindNewPhoneNumberActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.ChangePhoneNumberActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MyNoticeActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.MySettingActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.RegisterActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.RetrievePasswordActivity;
import jasmine.com.tengsen.sent.jasmine.gui.activity.UpdateBindPhoneActivity;

import static jasmine.com.tengsen.sent.jasmine.Ui.account;
import static jasmine.com.tengsen.sent.jasmine.Ui.click;
import static jasmine.com.tengsen.sent.jasmine.Ui.pref;
import static jasmine.com.tengsen.sent.jasmine.Ui.smsCode;
import static jasmine.com.tengsen.sent.jasmine.Ui.startNext;
import static jasmine.com.tengsen.sent.jasmine.Ui.text;
import static jasmine.com.tengsen.sent.jasmine.Ui.toast;
import static jasmine.com.tengsen.sent.jasmine.Ui.tokenOwner;
import static jasmine.com.tengsen.sent.jasmine.Ui.type;
import static jasmine.com.tengsen.sent.jasmine.Ui.user;
import static jasmine.com.tengsen.sent.jasmine.Ui.userByPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in (phone, WeChat/Weibo/QQ), register, reset a password, and the account security screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs before each test so every test starts from the server's initial data and with no stored
     * login, id or phone.
     */
    @Before
    public void setUp() {
        TestServer.get().reset();
        BaseApplication.getPandaUtils().clear();
    }

    @After
    public void tearDown() {
        // A test account is set through a static call, so each platform's stub is cleared here to
        // keep a QQ or WeChat account from one test out of the next.
        for (SHARE_MEDIA media : SHARE_MEDIA.values()) {
            UMShareAPI.setTestAccount(media, null);
        }
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Tests read this before a run of invalid input and compare it afterwards, showing the screen
     * rejected the input without contacting the server.
     */
    private static int requests() {
        return TestServer.get().requestCount();
    }

    /** Logs in through the login screen with phone and password, as a person would. */
    private static void logInWithPhone(String phone, String pwd) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_text_phone_number, phone);
        type(login, R.id.edit_text_password, pwd);
        click(login, R.id.text_view_login);
        // A successful login ends with the login screen finishing itself, so that is the signal to
        // wait for.
        TestServer.waitFor(login::isFinishing);
    }

    /** Asks for an sms code on the screen and waits until the screen has the answer (its countdown runs). */
    private static String askCode(android.app.Activity screen, int buttonId, String phone) throws Exception {
        click(screen, buttonId);
        TestServer.waitFor(() -> text(screen, buttonId).endsWith("秒"));
        // The code is read from the test server, not the screen; it is null when the server issued
        // none, as for an already registered number.
        return smsCode(phone);
    }

    /**
     * Registers a package under WeChat's package name with Robolectric's package manager so the
     * app sees WeChat as installed; without it a WeChat click opens the store instead.
     */
    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    // ---- log in with phone and password ----

    @Test
    public void loginPromptLeadsToPhoneLoginWhichStoresTokenIdAndPhone() throws Exception {
        // a screen that needs a login, opened without one: BaseNetWork offers the login screen
        Robolectric.buildActivity(MyNoticeActivity.class).setup();
        // Opening a screen that needs a login, with none stored, shows this dialog; its positive
        // button is what leads to LoginActivity.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click, so the login activity has been
        // started before startNext reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LoginActivity login = startNext(LoginActivity.class);

        type(login, R.id.edit_text_phone_number, "13800000002");
        type(login, R.id.edit_text_password, "123456");
        click(login, R.id.text_view_login);
        TestServer.waitFor(login::isFinishing);

        assertEquals(str(R.string.login_success), toast());
        // A login stores the user id, a token the server maps back to that user, and the phone as
        // old_phone, which prefills the next login screen.
        assertEquals("2", pref("login_id"));
        assertEquals("2", tokenOwner(pref("login_token")));
        assertEquals("13800000002", pref("old_phone"));
        // the next login screen offers the number of the last login
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000002", text(again, R.id.edit_text_phone_number));
    }

    @Test
    public void loginChecksItsInputAndShowsTheServersRefusal() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The clicks below fail in turn on an empty phone, an empty password and a ten-digit
        // number; the unchanged request count shows all three were refused locally.
        int before = requests();
        click(login, R.id.text_view_login);
        assertEquals(str(R.string.input_phone), toast());
        type(login, R.id.edit_text_phone_number, "13800000002");
        click(login, R.id.text_view_login);
        assertEquals(str(R.string.please_input_password), toast());
        type(login, R.id.edit_text_phone_number, "1380000000");
        type(login, R.id.edit_text_password, "123456");
        click(login, R.id.text_view_login);
        assertEquals(str(R.string.res_have_ed_phone), toast());
        assertEquals(before, requests());

        type(login, R.id.edit_text_phone_number, "13800000002");
        type(login, R.id.edit_text_password, "654321");
        click(login, R.id.text_view_login);
        // A wrong password does reach the server, whose message is shown; no token is stored and
        // the screen stays open for another try.
        TestServer.waitFor(() -> "密码错误".equals(toast()));
        assertNull(pref("login_token"));
        assertFalse(login.isFinishing());

        // the links to register and to reset a forgotten password
        click(login, R.id.text_view_immediate_register);
        // Each link is checked only by the class of the activity it starts.
        assertEquals(RegisterActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        click(login, R.id.text_view_lose_password);
        assertEquals(RetrievePasswordActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    // ---- log in with WeChat, Weibo or QQ ----

    @Test
    public void qqLoginMakesAnAccountAndWeChatLoginFindsTheBoundOne() throws Exception {
        // The arguments are gender, nickname, avatar and openid; no user has this QQ openid yet,
        // so the login makes one, mapping "女" to sex "2" and keeping the nickname and the QQ
        // binding.
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, account("女", "QQ小李", "http://q.example/head.png", "qq-openid-9"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.layout_login_qq);
        TestServer.waitFor(login::isFinishing);

        JSONObject made = user(pref("login_id"));
        assertEquals(pref("login_id"), tokenOwner(pref("login_token")));
        assertEquals("qq-openid-9", made.getJSONObject("bindings").getString("qq"));
        assertEquals("QQ小李", made.getString("nickname"));
        assertEquals("2", made.getString("sex"));

        // seed user 1 has this WeChat account bound
        installWeChat();
        // The WeChat click relies on installWeChat above, and because seed user 1 already has this
        // openid, the login picks that user instead of making a new one.
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, account("男", "微信小王", "http://w.example/head.png", "wx-openid-1"));
        LoginActivity wechat = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(wechat, R.id.layout_login_wechat);
        TestServer.waitFor(wechat::isFinishing);
        assertEquals("1", pref("login_id"));
        assertEquals("1", tokenOwner(pref("login_token")));
    }

    @Test
    public void refusedSignInShowsTheServersMessageAndLeavesTheScreenUsable() throws Exception {
        // An empty openid makes the server refuse the sign-in; the rest of the test checks that
        // the screen is back in its idle state.
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, account("男", "QQ小孙", "http://q.example/s.png", ""));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.layout_login_qq);
        TestServer.waitFor(() -> "授权失败".equals(toast()));
        // The login button label is restored and both login paths are clickable again, so a failed
        // social login does not block a retry.
        assertEquals(str(R.string.login), text(login, R.id.text_view_login));
        assertTrue(login.findViewById(R.id.text_view_login).isClickable());
        assertTrue(login.findViewById(R.id.layout_login_qq).isClickable());
        assertFalse(login.isFinishing());
    }

    @Test
    public void cancelledOrMissingSignInSendsNothing() throws Exception {
        BaseApplication.getPandaUtils().clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int before = requests();
        click(login, R.id.layout_login_weibo);      // no account given: umeng answers "cancelled"
        assertEquals("取消登录", toast());
        Ui.nextStarted();
        click(login, R.id.layout_login_wechat);     // WeChat not installed: the app store opens
        Intent market = Ui.nextStarted();
        assertNotNull(market);
        assertEquals("market://details?id=com.tencent.mm", market.getDataString());
        // Neither the cancelled Weibo login nor the store detour sent a request or stored a token.
        assertEquals(before, requests());
        assertNull(pref("login_token"));
        assertFalse(login.isFinishing());
    }

    // ---- register ----

    @Test
    public void registerFromTheLoginScreenMakesTheAccountAndLogsIn() throws Exception {
        // Kept as a controller so the login screen's lifecycle can still be driven after
        // registration.
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        click(loginController.get(), R.id.text_view_immediate_register);
        RegisterActivity register = startNext(RegisterActivity.class);

        type(register, R.id.edit_text_phone_number, "13900000009");
        String code = askCode(register, R.id.text_view_get_verify, "13900000009");
        assertNotNull(code);
        type(register, R.id.edit_text_note_verify, code);
        type(register, R.id.edit_text_password, "abc12345");
        click(register, R.id.text_view_login);
        TestServer.waitFor(register::isFinishing);

        JSONObject made = userByPhone("13900000009");
        assertNotNull(made);
        // The server keeps the password as entered, and the new user is logged in at once with id,
        // token and old_phone set.
        assertEquals("abc12345", made.getString("pwd"));
        assertEquals(made.getString("id"), pref("login_id"));
        assertEquals(made.getString("id"), tokenOwner(pref("login_token")));
        assertEquals("13900000009", pref("old_phone"));
        // back on the login screen, which closes as well
        loginController.pause().resume();
        assertTrue(loginController.get().isFinishing());
        assertEquals("2", pref("login_res"));
    }

    @Test
    public void registerChecksItsSevenInputsAndTheCodeRequest() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        int before = requests();
        // The code button checks the phone first: empty gives input_phone and the malformed
        // 23900000010 gives res_have_ed_phone, both without a request.
        click(register, R.id.text_view_get_verify);
        assertEquals(str(R.string.input_phone), toast());
        type(register, R.id.edit_text_phone_number, "23900000010");
        click(register, R.id.text_view_get_verify);
        assertEquals(str(R.string.res_have_ed_phone), toast());

        type(register, R.id.edit_text_phone_number, "");
        // Submitting checks phone, password, code and then phone format, in that order; these
        // toasts appear without waiting, so they come from the screen itself.
        click(register, R.id.text_view_login);
        assertEquals(str(R.string.input_phone), toast());
        type(register, R.id.edit_text_phone_number, "13900000010");
        click(register, R.id.text_view_login);
        assertEquals(str(R.string.please_input_password), toast());
        type(register, R.id.edit_text_password, "abc123");
        click(register, R.id.text_view_login);
        assertEquals(str(R.string.please_input_code), toast());
        type(register, R.id.edit_text_phone_number, "1390000001");
        type(register, R.id.edit_text_note_verify, "123456");
        click(register, R.id.text_view_login);
        assertEquals(str(R.string.input_phone_error), toast());
        assertEquals(before, requests());

        type(register, R.id.edit_text_phone_number, "13900000010");
        String code = askCode(register, R.id.text_view_get_verify, "13900000010");
        // Picks a six-digit code sure to differ from the real one, so the mismatch is certain.
        type(register, R.id.edit_text_note_verify, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.text_view_login);
        assertEquals(str(R.string.input_code_error), toast());
        type(register, R.id.edit_text_note_verify, code);
        // The code was issued for the number ending 010, so changing the number afterwards is
        // refused as a phone error even though the code is right.
        type(register, R.id.edit_text_phone_number, "13900000011");
        click(register, R.id.text_view_login);
        assertEquals(str(R.string.input_phone_error), toast());
        type(register, R.id.edit_text_phone_number, "13900000010");
        // The password rule is checked last: "abc" fails, while the six-character "abc123" got
        // past the earlier checks.
        type(register, R.id.edit_text_password, "abc");
        click(register, R.id.text_view_login);
        assertEquals(str(R.string.input_password_error), toast());
        // None of the rejected submissions created an account.
        assertNull(userByPhone("13900000010"));

        // a number that already has an account gets no code
        type(register, R.id.edit_text_phone_number, "13800000001");
        // For a number that already has an account, the server refuses and keeps no code.
        click(register, R.id.text_view_get_verify);
        TestServer.waitFor(() -> "该手机号已注册".equals(toast()));
        assertNull(smsCode("13800000001"));
    }

    // ---- reset a forgotten password ----

    @Test
    public void resetPasswordFromTheLoginScreenThenLogInWithTheNewOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.text_view_lose_password);
        RetrievePasswordActivity reset = startNext(RetrievePasswordActivity.class);

        type(reset, R.id.edit_text_phone_number, "13800000003");
        String code = askCode(reset, R.id.text_view_get_verify, "13800000003");
        type(reset, R.id.edit_text_note_verify, code);
        type(reset, R.id.edit_text_password, "newpass1");
        // The confirmation differs, so the screen rejects it and user 3's stored password stays
        // "123456".
        type(reset, R.id.edit_text_notarize_password, "newpass2");
        click(reset, R.id.text_view_retrieve_password);
        assertEquals(str(R.string.password_error), toast());
        assertEquals("123456", user("3").getString("pwd"));

        type(reset, R.id.edit_text_notarize_password, "newpass1");
        click(reset, R.id.text_view_retrieve_password);
        TestServer.waitFor(reset::isFinishing);
        assertEquals(str(R.string.retrieve_password_success), toast());

        // The new password is proven by a real login through the login screen.
        logInWithPhone("13800000003", "newpass1");
        assertEquals("3", pref("login_id"));
    }

    @Test
    public void resetNeedsARegisteredNumber() throws Exception {
        RetrievePasswordActivity reset = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(reset, R.id.edit_text_phone_number, "13900000077");
        // An unregistered number gets a refusal from the server and no code.
        click(reset, R.id.text_view_get_verify);
        TestServer.waitFor(() -> "该手机号未注册".equals(toast()));
        assertNull(smsCode("13900000077"));
        type(reset, R.id.edit_text_note_verify, "123456");
        type(reset, R.id.edit_text_password, "newpass1");
        type(reset, R.id.edit_text_notarize_password, "newpass1");
        // With no code ever issued, any entered code fails the code check.
        click(reset, R.id.text_view_retrieve_password);
        assertEquals(str(R.string.input_code_error), toast());
    }

    // ---- account security ----

    private static AccountSafetyActivity openAccountSafety() {
        // Opens the security screen through settings, the way a user reaches it.
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings, R.id.relative_layout_access_and_safety);
        return startNext(AccountSafetyActivity.class);
    }

    @Test
    public void changePasswordFromAccountSafety() throws Exception {
        Screens.logIn("2");
        AccountSafetyActivity safety = openAccountSafety();
        click(safety, R.id.text_account_set_password);
        AccountSetPasswordActivity screen = startNext(AccountSetPasswordActivity.class);

        type(screen, R.id.edit_text_old_password, "123456");
        type(screen, R.id.edit_text_new_password, "abcdef");
        // The checks run as confirmation mismatch, then the new-password rule, then the server's
        // old-password check; only the last one sends a request.
        type(screen, R.id.edit_text_notarize_new_password, "abcdeg");
        click(screen, R.id.text_view_commit);
        assertEquals(str(R.string.password_error), toast());
        type(screen, R.id.edit_text_new_password, "abc");
        type(screen, R.id.edit_text_notarize_new_password, "abc");
        click(screen, R.id.text_view_commit);
        assertEquals(str(R.string.input_new_password_error), toast());
        type(screen, R.id.edit_text_old_password, "999999");
        type(screen, R.id.edit_text_new_password, "abcdef");
        type(screen, R.id.edit_text_notarize_new_password, "abcdef");
        click(screen, R.id.text_view_commit);
        // A wrong old password is refused by the server and leaves the stored password unchanged.
        TestServer.waitFor(() -> "原密码错误".equals(toast()));
        assertEquals("123456", user("2").getString("pwd"));

        type(screen, R.id.edit_text_old_password, "123456");
        click(screen, R.id.text_view_commit);
        TestServer.waitFor(screen::isFinishing);
        assertEquals(str(R.string.change_password_success), toast());
        // Clearing the stored values logs out locally, so the following login has to succeed with
        // the new password.
        BaseApplication.getPandaUtils().clear();
        logInWithPhone("13800000002", "abcdef");
        assertEquals("2", pref("login_id"));
    }

    @Test
    public void bindAPhoneToAnAccountMadeByQqThenLogInWithIt() throws Exception {
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, account("男", "QQ小赵", "http://q.example/z.png", "qq-openid-5"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.layout_login_qq);
        TestServer.waitFor(login::isFinishing);
        String id = pref("login_id");
        // An account made through QQ has an empty phone.
        assertEquals("", user(id).getString("phone"));

        AccountSafetyActivity safety = openAccountSafety();
        // With no phone on record, change-phone leads to the binding screen; that screen is read
        // and left unused.
        click(safety, R.id.text_account_change_phone);     // no number known yet: led to bind one
        startNext(AccountSetPhoneBindingAcitvity.class);
        click(safety, R.id.text_account_bind_phone);
        AccountSetPhoneBindingAcitvity bind = startNext(AccountSetPhoneBindingAcitvity.class);
        // The binding screen shows its password row here, while the new-number screen reached
        // through a phone change hides it.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.linear_layout_password).getVisibility());
        type(bind, R.id.edit_text_phone_number, "13900000031");
        String code = askCode(bind, R.id.text_view_get_verification_code, "13900000031");
        type(bind, R.id.edit_text_note_verify, code);
        type(bind, R.id.edit_text_password, "bind1234");
        click(bind, R.id.text_view_commit);
        TestServer.waitFor(bind::isFinishing);
        assertEquals(str(R.string.binding_success), toast());
        assertEquals("13900000031", user(id).getString("phone"));
        click(safety, R.id.text_account_change_phone);
        ChangePhoneNumberActivity change = startNext(ChangePhoneNumberActivity.class);
        // The number is shown masked, keeping its first three and last four digits.
        assertTrue(text(change, R.id.text_view_verification_phone_number).contains("139****0031"));

        BaseApplication.getPandaUtils().clear();
        logInWithPhone("13900000031", "bind1234");
        assertEquals(id, pref("login_id"));
    }

    @Test
    public void phoneBindingChecksItsInputs() throws Exception {
        Screens.logIn("3");
        AccountSetPhoneBindingAcitvity bind = Robolectric.buildActivity(AccountSetPhoneBindingAcitvity.class).setup().get();
        int before = requests();
        type(bind, R.id.edit_text_phone_number, "1390000003");
        // The code button rejects the ten-digit number locally; submitting then checks password,
        // code and phone format in that order.
        click(bind, R.id.text_view_get_verification_code);
        assertEquals(str(R.string.res_have_ed_phone), toast());
        click(bind, R.id.text_view_commit);
        assertEquals(str(R.string.please_input_password), toast());
        type(bind, R.id.edit_text_password, "bind1234");
        click(bind, R.id.text_view_commit);
        assertEquals(str(R.string.please_input_code), toast());
        type(bind, R.id.edit_text_note_verify, "123456");
        click(bind, R.id.text_view_commit);
        assertEquals(str(R.string.input_phone_error), toast());
        // a well-formed number passes the format check and meets the code check
        type(bind, R.id.edit_text_phone_number, "13900000032");
        click(bind, R.id.text_view_commit);
        // A well-formed number with no issued code fails at the code check, still before any
        // request.
        assertEquals(str(R.string.input_code_error), toast());
        assertEquals(before, requests());

        String code = askCode(bind, R.id.text_view_get_verification_code, "13900000032");
        type(bind, R.id.edit_text_note_verify, code);
        // The code belongs to the number ending 032, so another number is refused; a
        // four-character password then fails the password rule, and user 3's phone stays
        // unchanged.
        type(bind, R.id.edit_text_phone_number, "13900000033");
        click(bind, R.id.text_view_commit);
        assertEquals(str(R.string.input_phone_error), toast());
        type(bind, R.id.edit_text_phone_number, "13900000032");
        type(bind, R.id.edit_text_password, "bind");
        click(bind, R.id.text_view_commit);
        assertEquals(str(R.string.input_password_error), toast());
        assertEquals("13800000003", user("3").getString("phone"));
    }

    @Test
    public void bindQqToTheLoggedInAccount() throws Exception {
        Screens.logIn("1");
        AccountSafetyActivity safety = openAccountSafety();
        click(safety, R.id.text_account_bind_other);
        AccountSetOtherBindingActivity screen = startNext(AccountSetOtherBindingActivity.class);
        Button wechat = screen.findViewById(R.id.button_wechat);
        Button qq = screen.findViewById(R.id.button_qq);
        // User 1 already has WeChat bound, so once the screen has loaded the binding state its
        // WeChat button reads is_binding and is disabled while QQ stays clickable.
        TestServer.waitFor(() -> str(R.string.is_binding).equals(wechat.getText().toString()));
        assertFalse(wechat.isClickable());
        assertTrue(qq.isClickable());

        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, account("男", "QQ小王", "http://q.example/w.png", "qq-openid-1"));
        click(screen, R.id.button_qq);
        // After a successful QQ binding the button switches to is_binding and stops being
        // clickable without reopening the screen.
        TestServer.waitFor(() -> "绑定成功!".equals(toast()));
        assertEquals("qq-openid-1", user("1").getJSONObject("bindings").getString("qq"));
        assertEquals(str(R.string.is_binding), qq.getText().toString());
        assertFalse(qq.isClickable());

        // the binding shows when the screen is opened again
        AccountSetOtherBindingActivity again = Robolectric.buildActivity(AccountSetOtherBindingActivity.class).setup().get();
        Button qqAgain = again.findViewById(R.id.button_qq);
        TestServer.waitFor(() -> str(R.string.is_binding).equals(qqAgain.getText().toString()));
    }

    @Test
    public void changeThePhoneNumberOfAPhoneLoginTwice() throws Exception {
        // Logging in by phone sets old_phone, which is the number the change screen shows masked.
        logInWithPhone("13800000003", "123456");
        AccountSafetyActivity safety = openAccountSafety();
        click(safety, R.id.text_account_change_phone);
        ChangePhoneNumberActivity change = startNext(ChangePhoneNumberActivity.class);
        assertTrue(text(change, R.id.text_view_verification_phone_number).contains("138****0003"));

        click(change, R.id.text_view_next_step);
        assertEquals(str(R.string.please_input_code), toast());
        String oldCode = askCode(change, R.id.text_view_get_verification_code, "13800000003");
        // A wrong code is rejected; the right one finishes this screen and opens the new-number
        // screen with its password row hidden.
        type(change, R.id.edit_text_note_verify, oldCode.equals("000000") ? "111111" : "000000");
        click(change, R.id.text_view_next_step);
        assertEquals(str(R.string.input_code_error), toast());
        type(change, R.id.edit_text_note_verify, oldCode);
        click(change, R.id.text_view_next_step);
        assertTrue(change.isFinishing());
        BindNewPhoneNumberActivity bind = startNext(BindNewPhoneNumberActivity.class);
        assertEquals(View.GONE, bind.findViewById(R.id.linear_layout_password).getVisibility());

        type(bind, R.id.edit_text_phone_number, "13900000041");
        String code = askCode(bind, R.id.text_view_get_verification_code, "13900000041");
        type(bind, R.id.edit_text_note_verify, code);
        click(bind, R.id.text_view_commit);
        TestServer.waitFor(() -> str(R.string.bind_new_phone).equals(toast()));
        // Binding the new number keeps the password and moves old_phone to the new number.
        assertEquals("13900000041", user("3").getString("phone"));
        assertEquals("123456", user("3").getString("pwd"));
        assertEquals("13900000041", pref("old_phone"));

        // a second change starts from the new number
        click(safety, R.id.text_account_change_phone);
        ChangePhoneNumberActivity second = startNext(ChangePhoneNumberActivity.class);
        // A second change starts from the new number, and a code can be requested for it.
        assertTrue(text(second, R.id.text_view_verification_phone_number).contains("139****0041"));
        assertNotNull(askCode(second, R.id.text_view_get_verification_code, "13900000041"));
    }

    @Test
    public void updateBindPhoneLeadsToBindNewPhoneWhichChecksItsFields() {
        // These two screens only check for empty fields; any code such as "1234" lets them finish
        // at once, with no waiting.
        UpdateBindPhoneActivity update = Robolectric.buildActivity(UpdateBindPhoneActivity.class).setup().get();
        click(update, R.id.btn_next);
        assertEquals("请输入验证码", toast());
        click(update, R.id.btn_have_code);
        assertTrue(text(update, R.id.btn_have_code).endsWith("秒"));
        type(update, R.id.ed_input_code, "1234");
        click(update, R.id.btn_next);
        assertTrue(update.isFinishing());

        BindNewPhoneActivity bind = startNext(BindNewPhoneActivity.class);
        click(bind, R.id.btn_commint);
        assertEquals("请输入手机号码", toast());
        type(bind, R.id.ed_input_new_phone, "13900000051");
        click(bind, R.id.btn_commint);
        assertEquals("请输入验证码", toast());
        type(bind, R.id.ed_input_code, "1234");
        click(bind, R.id.btn_commint);
        assertTrue(bind.isFinishing());
    }
}
