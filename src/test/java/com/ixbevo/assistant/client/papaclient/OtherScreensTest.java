/*
 * Starts single screens in Robolectric and checks what each shows and what its buttons do. The
 * version screen shows its version and answers an update check with a toast, both while a network
 * is active and after it is removed. Its help button starts the help screen. The statement and
 * personal screens finish on return. The main screen's back key opens an exit dialog, and the
 * dialog's no button closes it. Each test starts from TestSupport.reset, so no toast or connection
 * carries over from an earlier test.
 */
package com.ixbevo.assistant.client.papaclient;

import static com.ixbevo.assistant.client.papaclient.TestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbevo.assistant.client.papaclient.wxapi.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Casts the view to a TextView, so it fails if the id is missing from this screen or names
     * another kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the first view of the screen's layout. */
    private static String firstText(Activity activity) {
        // Expects the content view to be a ViewGroup whose first child is a TextView, which serves
        // as the screen's title here.
        return ((TextView) ((ViewGroup) shadowOf(activity).getContentView()).getChildAt(0)).getText().toString();
    }

    @Test
    public void theVersionScreenShowsTheVersionChecksForUpdatesAndOpensHelp() {
        UpdataVersionActivity activity = Robolectric.buildActivity(UpdataVersionActivity.class).setup().get();
        assertEquals("版本:V1.0", text(activity, R.id.tv_version));
        activity.findViewById(R.id.btn_updata).performClick();
        assertEquals("已是最新版本", lastToast());
        activity.findViewById(R.id.btn_help).performClick();
        // Robolectric only records the intent and starts nothing, so the help screen is built from
        // that intent on the next line.
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        HelpActivity helpActivity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertEquals("使用帮助", firstText(helpActivity));

        // Removing the active network only after the first check lets the same button be tested on
        // both paths.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_updata).performClick();
        assertEquals("没有网络，请您设置当前网络!", lastToast());
        activity.findViewById(R.id.img_return).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStatementAndPersonalScreensCloseOnReturn() {
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class).setup().get();
        statement.findViewById(R.id.img_return).performClick();
        assertTrue(statement.isFinishing());

        // The extra's key must match the one the screen reads to fill tv_userName.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class).putExtra("userName", "alice");
        PersonalInformationActivity personal = Robolectric.buildActivity(PersonalInformationActivity.class, intent).setup().get();
        assertEquals("alice", text(personal, R.id.tv_userName));
        personal.findViewById(R.id.img_return).performClick();
        assertTrue(personal.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("登录", firstText(login));
    }

    @Test
    public void backOpensTheExitDialogAndNoClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A true result means the back key was consumed, so the activity stays open and shows the
        // dialog.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您确定退出PaPa助手吗?", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // The no button must dismiss the dialog without finishing the activity, as the next two
        // checks confirm.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
