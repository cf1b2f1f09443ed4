/*
 * Checks the remote-control tab of MainActivity. Each control turns a touch or click into one line
 * to the TvBox: a code prefix followed by this phone's id. setUp builds the activity without a
 * connection, and each test that needs one connects the box itself, so the unconnected tests see
 * the app's offline behaviour. nextLine returns what the box received in order, so clicks and
 * expected codes must stay in the same order.
 */
package com.ixbevo.assistant.client.fragment;

import static com.ixbevo.assistant.client.papaclient.TestSupport.DEVICE_ID;
import static com.ixbevo.assistant.client.papaclient.TestSupport.lastToast;
import static com.ixbevo.assistant.client.papaclient.TestSupport.nextLine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.core.data.local.db.AppDao;
import com.app.core.data.local.db.DeviceDao;
import com.b.a.a.a.client.SharedState;
import com.ixbevo.assistant.client.papaclient.ConnectWiFiActivity;
import com.ixbevo.assistant.client.papaclient.MainActivity;
import com.ixbevo.assistant.client.papaclient.R;
import com.ixbevo.assistant.client.papaclient.TestSupport;
import com.ixbevo.assistant.client.papaclient.UpdataVersionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.TvBox;

@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {
    private TvBox box;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        box = new TvBox("Box", 0);
        // No "state" extra, so the activity opens on the remote tab.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Closes each test's box even when an assertion fails.
        box.close();
    }

    /**
     * Sends only a down and an up event, both at time 0, so gesture code sees a move of (toX -
     * fromX, toY - fromY) with no time passing; equal points make a tap. idle then runs whatever
     * the touch handling posted.
     */
    private static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
        TestSupport.idle();
    }

    /** The box received these commands, in order, each for this phone. */
    private void expectSent(String... codes) throws Exception {
        for (String code : codes) {
            // Each expected line is the code plus DEVICE_ID; "KT-" expects KT- immediately
            // followed by the id.
            assertEquals(code + DEVICE_ID, nextLine(box));
        }
    }

    /** Presses back, home, menu, volume down, mute and volume up; checks the lines they send. */
    private void pressTheSixButtons() throws Exception {
        // The button ids and the codes are paired by index, so a button and its code must stay at
        // the same position in both arrays.
        int[] buttons = {R.id.img_back, R.id.img_home, R.id.img_menu, R.id.img_volume_reduction, R.id.img_volume, R.id.img_volumen_jia};
        String[] codes = {"BA-", "HO-", "ME-", "VS-", "VO-", "VA-"};
        for (int i = 0; i < buttons.length; i++) {
            // Each click is checked right away, before the next button is pressed.
            activity.findViewById(buttons[i]).performClick();
            assertEquals(codes[i] + DEVICE_ID, nextLine(box));
        }
    }

    @Test
    public void padZonesSendDirectionsAndTheCentreConfirms() throws Exception {
        TestSupport.connect(box);
        View pad = activity.findViewById(R.id.img_remotecontrol);
        // The middles of the pad's thirds: up, down, left, right, centre.
        float[][] points = {{300, 100}, {300, 500}, {100, 300}, {500, 300}, {300, 300}};
        for (float[] point : points) {
            // For a 600x600 pad the thirds run 0-200, 200-400 and 400-600, and each point is a
            // middle; this fails first if the pad is laid out too small to contain a point.
            assertTrue("(" + point[0] + ", " + point[1] + ") lies off the " + pad.getWidth() + "x" + pad.getHeight() + " pad",
                    point[0] < pad.getWidth() && point[1] < pad.getHeight());
            // The same start and end point, so the pad reads a press in that zone.
            swipe(pad, point[0], point[1], point[0], point[1]);
        }
        // Top, bottom, left, right and centre give KT-, KD-, KL-, KR- and EN-, in the order the
        // points were pressed.
        expectSent("KT-", "KD-", "KL-", "KR-", "EN-");
        View menu = activity.findViewById(R.id.img_menu);
        View container = activity.findViewById(R.id.rl_container);
        // Compares window positions: the bottom edge of the menu button must not lie below the
        // bottom edge of the container.
        int[] menuAt = new int[2];
        int[] containerAt = new int[2];
        menu.getLocationInWindow(menuAt);
        container.getLocationInWindow(containerAt);
        assertTrue("the lower button row runs off the screen", menuAt[1] + menu.getHeight() <= containerAt[1] + container.getHeight());
    }

    @Test
    public void buttonsSendTheirCodesAndMuteFlipsItsIcon() throws Exception {
        TestSupport.connect(box);
        pressTheSixButtons();
        RemoteControlFragment2 remote = (RemoteControlFragment2) activity.getFragmentManager().findFragmentById(R.id.rl_container);
        // Mute was pressed once among the six buttons, which leaves volumeOn at 0.
        assertEquals(0, remote.volumeOn);
        ImageView mute = activity.findViewById(R.id.img_volume);
        // assertSame requires the very bitmap instance the fragment holds as volumeOffBitmap, not
        // just an equal image.
        assertSame(remote.volumeOffBitmap, ((BitmapDrawable) mute.getDrawable()).getBitmap());
    }

    @Test
    public void withoutAConnectionAControlOpensTheConnectScreen() {
        // No connection was made, so home shows the not-connected toast and starts
        // ConnectWiFiActivity.
        activity.findViewById(R.id.img_home).performClick();
        assertEquals("未连接!", lastToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectWiFiActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDeadSocketDropsTheConnectionAndTheStoredBoxesAndApps() throws Exception {
        TestSupport.connect(box);
        // A device row and an app row are stored first, so the test can see the disconnect clear
        // both tables.
        new DeviceDao(activity).addDevice("127.0.0.1", "Box", 1);
        new AppDao(activity).addApp("Music", "com.tv.music", "1.4", 1, "");
        // Closes the app's own socket, not the box, so the failure shows on the phone side when
        // the next command is sent.
        SharedState.connectionApp.getSocket().close();
        // A centre tap makes that next send.
        swipe(activity.findViewById(R.id.img_remotecontrol), 300, 300, 300, 300);
        assertEquals("连接断开!", lastToast());
        // The failure clears SharedState.connectionApp as well as the stored devices and apps.
        assertNull(SharedState.connectionApp);
        assertTrue(new DeviceDao(activity).getAllDevices().isEmpty());
        assertTrue(new AppDao(activity).getAllApps().isEmpty());
    }

    @Test
    public void cleanupAndSetupTabsSendTheirCommandsAndToast() throws Exception {
        TestSupport.connect(box);
        activity.findViewById(R.id.btn_cleanup).performClick();
        assertEquals("MC-" + DEVICE_ID, nextLine(box));
        assertEquals("PaPa内存已清理!", lastToast());
        activity.findViewById(R.id.btn_setup).performClick();
        assertEquals("SE-" + DEVICE_ID, nextLine(box));
        assertEquals("PaPa设置界面已打开!", lastToast());
        // Choosing the setup tab gives its label tv_set the same color value the active remote
        // label gets.
        assertEquals(0xff0c8195, ((TextView) activity.findViewById(R.id.tv_set)).getCurrentTextColor());
    }

    @Test
    public void returnOpensTheConnectScreenAndTheBroadcastBringsBackTheRemoteTab() {
        // Return needs no connection; it only starts ConnectWiFiActivity.
        activity.findViewById(R.id.btn_return).performClick();
        assertEquals(ConnectWiFiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_account_number).performClick();
        TestSupport.idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.rl_container) instanceof AccountFragment);
        // The broadcast replaces the shown tab, here the account tab, with the remote tab and sets
        // the labels back: tv_rc to the active value, tv_acc to the other one.
        activity.sendBroadcast(new Intent(MainActivity.BROADCAST_ACTION));
        TestSupport.idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.rl_container) instanceof RemoteControlFragment2);
        assertEquals(0xff0c8195, ((TextView) activity.findViewById(R.id.tv_rc)).getCurrentTextColor());
        assertEquals(0xff535353, ((TextView) activity.findViewById(R.id.tv_acc)).getCurrentTextColor());
    }

    @Test
    public void rightMenuSendsMuteScreenshotShutdownAndOpensAbout() throws Exception {
        TestSupport.connect(box);
        activity.findViewById(R.id.mute).performClick();
        activity.findViewById(R.id.screenshot).performClick();
        activity.findViewById(R.id.shutdown).performClick();
        // The right menu's mute sends the same VO- code as the mute button on the pad.
        expectSent("VO-", "SS-", "SD-");
        activity.findViewById(R.id.about).performClick();
        // About sends nothing to the box; it only starts UpdataVersionActivity.
        assertEquals(UpdataVersionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gestureScreenSendsSwipesTapAndButtons() throws Exception {
        TestSupport.connect(box);
        // Swaps in RemoteControlFragment, the gesture screen, and idles so the commit runs before
        // its views are looked up.
        activity.getFragmentManager().beginTransaction().replace(R.id.rl_container, new RemoteControlFragment()).commit();
        TestSupport.idle();
        View area = activity.findViewById(R.id.img_gesture);
        // A move of 150 down sends KD-, 150 up KT-, 100 right KR- and 100 left KL-.
        swipe(area, 100, 100, 100, 250);
        swipe(area, 100, 300, 100, 150);
        swipe(area, 100, 100, 200, 100);
        swipe(area, 200, 100, 100, 100);
        swipe(area, 100, 100, 50, 50); // under both thresholds: neither a swipe nor a tap
        // A move of one pixel each way counts as a tap and sends EN-.
        swipe(area, 100, 100, 101, 101);
        expectSent("KD-", "KT-", "KR-", "KL-", "EN-");
        // The gesture screen's buttons share ids and codes with the pad screen, so the same helper
        // checks them.
        pressTheSixButtons();
    }
}
