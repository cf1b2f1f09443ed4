/*
 * Robolectric tests of the account tab's login, logout and registration, run against an
 * AccountServer on AccountServer.PORT. Each test starts a MainActivity, opens the account tab and
 * checks results through the last toast. TestSupport.waitFor polls for answers that arrive
 * asynchronously from the server. The server is a static shared by all tests. One test closes it,
 * and setUp then makes a new one for the next test.
 */
package com.ixbevo.assistant.client.fragment;

import static com.ixbevo.assistant.client.papaclient.TestSupport.lastToast;
import static com.ixbevo.assistant.client.papaclient.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.ixbevo.assistant.client.papaclient.MainActivity;
import com.ixbevo.assistant.client.papaclient.R;
import com.ixbevo.assistant.client.papaclient.RegisterActivity;
import com.ixbevo.assistant.client.papaclient.TestSupport;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Static, so registrations made by one test stay on the server for later tests until it is
     * closed.
     */
    private static AccountServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Recreated after the test that closes the server and sets this to null.
        if (server == null) {
            server = new AccountServer(AccountServer.PORT);
        }
        // Clears whatever state TestSupport tracks between tests, so each test starts fresh.
        TestSupport.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the tab button and then idling lets the account fragment be shown before the
        // test uses it.
        activity.findViewById(R.id.btn_account_number).performClick();
        TestSupport.idle();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    /** The account fragment on top of the tab. */
    private AccountFragment account() {
        // Looked up on every call rather than cached, so the helper always finds the fragment
        // currently in the container.
        return (AccountFragment) activity.getFragmentManager().findFragmentById(R.id.rl_container);
    }

    private void logIn(String name, String password) {
        account().usernameEdit.setText(name);
        account().passwordEdit.setText(password);
        account().loginButton.performClick();
    }

    private void register(RegisterActivity form, String name, String email, String password, String confirm) {
        form.usernameInput.setText(name);
        form.emailInput.setText(email);
        form.passwordInput.setText(password);
        form.confirmInput.setText(confirm);
        form.registerButton.performClick();
    }

    private static void noNetwork(Context context) {
        // A null active network makes NetworkHelper.isNetworkAvailable return false, which drives
        // the no-network branch of both forms.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void registeringThenLoggingInShowsAndSavesTheNameUntilTheSwitch() throws Exception {
        account().registerButton.performClick();
        // The click only records the intent under Robolectric, so the test builds its own
        // RegisterActivity next.
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register(form, "alice", "alice@example.com", "secret1", "secret1");
        // The server replies asynchronously, so the test polls until the registration-success
        // toast appears.
        waitFor(() -> "注册成功!".equals(lastToast()));
        // A successful registration finishes the form.
        assertTrue(form.isFinishing());

        logIn("alice", "secret1");
        waitFor(() -> "登录成功!".equals(lastToast()));
        TestSupport.idle();
        assertEquals(View.VISIBLE, account().personalLayout.getVisibility());
        assertEquals("alice", account().userNameText.getText().toString());
        // Login saves the name under "name" in the PaPa_UserName preferences.
        assertEquals("alice", activity.getSharedPreferences("PaPa_UserName", 0).getString("name", null));

        // The switch button removes the saved name and brings back the login layout.
        account().switchButton.performClick();
        TestSupport.idle();
        assertNull(activity.getSharedPreferences("PaPa_UserName", 0).getString("name", null));
        assertEquals(View.VISIBLE, account().accountLayout.getVisibility());
    }

    @Test
    public void aWrongPasswordToastsTheFailure() throws Exception {
        logIn("nobody", "secret1");
        waitFor(() -> "登录失败!用户名密码错误!".equals(lastToast()));
        assertEquals(View.VISIBLE, account().accountLayout.getVisibility());
    }

    @Test
    public void aLoginThatCannotReachTheServiceToastsTheFailure() throws Exception {
        // Closing the server and nulling the field makes the login fail to connect, and lets the
        // next setUp start a new server.
        server.close();
        server = null;
        logIn("alice", "secret1");
        waitFor(() -> "登录失败!".equals(lastToast()));
    }

    @Test
    public void theLoginFormStopsAtEachCheckWithItsToast() {
        // These checks run before any request, so their toasts are read without waiting. Each call
        // stops at the first failing check: an empty name, then a password under six characters
        // ("12345" has five), then no network.
        logIn("", "secret1");
        assertEquals("用户名不能为空", lastToast());
        logIn("alice", "12345");
        assertEquals("密码不能少于6位", lastToast());
        noNetwork(activity);
        logIn("alice", "secret1");
        assertEquals("没有网络，请您设置当前网络!", lastToast());
    }

    @Test
    public void theRegisterFormStopsAtEachCheckAndToastsATakenName() throws Exception {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register(form, "", "carol@example.com", "secret1", "secret1");
        assertEquals("用户名不能为空!", lastToast());
        // The order of checks is name, email format, matching passwords, then password length.
        // Each call breaks only the check under test, so every earlier check passes. An address
        // with no "@" fails the email check.
        register(form, "carol", "carol.example.com", "secret1", "secret1");
        assertEquals("邮箱格式不正确!", lastToast());
        register(form, "carol", "carol@example.com", "secret1", "secret2");
        assertEquals("两次密码输入不一致!", lastToast());
        register(form, "carol", "carol@example.com", "12345", "12345");
        assertEquals("密码长度不能少于6位!", lastToast());

        // The same name twice gets success and then the taken-name toast, since the server keeps
        // accounts between requests.
        register(form, "carol", "carol@example.com", "secret1", "secret1");
        waitFor(() -> "注册成功!".equals(lastToast()));
        register(form, "carol", "carol@example.com", "secret1", "secret1");
        waitFor(() -> "注册失败!用户名已经存在!".equals(lastToast()));

        // Every field here is valid, so the no-network toast shows that the network check comes
        // after the field checks.
        noNetwork(form);
        register(form, "dave", "dave@example.com", "secret1", "secret1");
        assertEquals("没有网络，请您设置当前网络!", lastToast());
    }
}
