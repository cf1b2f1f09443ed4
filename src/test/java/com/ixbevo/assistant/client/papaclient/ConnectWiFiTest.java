/*
 * Exercises ConnectWiFiActivity's discovery and connect flow against TvBox instances that announce
 * themselves. setUp gives the shadow WifiManager a network named HomeNet with this phone at
 * 127.0.0.5. It then builds the activity and waits for its UDP socket before any box announces.
 * Tests read the activity's fields directly, including the device list, status and wifi texts and
 * the scan and refresh timers. A tap, or the auto-connect task, sends a CO- line with the phone's
 * address; on success the activity starts MainActivity on the application tab and finishes.
 */
package com.ixbevo.assistant.client.papaclient;

import static com.ixbevo.assistant.client.papaclient.TestSupport.lastToast;
import static com.ixbevo.assistant.client.papaclient.TestSupport.nextLine;
import static com.ixbevo.assistant.client.papaclient.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.app.core.data.local.db.DeviceDao;
import com.b.a.a.a.appinfo.WifiDevice;
import com.b.a.a.a.client.SharedState;

import java.net.InetAddress;
import java.util.List;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.TvBox;

@RunWith(RobolectricTestRunner.class)
public class ConnectWiFiTest {
    private ActivityController<ConnectWiFiActivity> controller;
    private ConnectWiFiActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.5"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        controller = Robolectric.buildActivity(ConnectWiFiActivity.class).setup();
        activity = controller.get();
        waitFor(() -> activity.udpSocket != null);
    }

    @After
    public void tearDown() {
        // The scan timer is cancelled directly; destroy runs only if the test has not already
        // destroyed the activity, as closingTheScreenStopsTheAutoConnectTimer does.
        activity.scanTimer.cancel();
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for the announced box to be listed and returns its row. */
    private View listedBox(String name) throws Exception {
        waitFor(() -> activity.deviceList.getAdapter() != null && activity.deviceList.getAdapter().getCount() == 1);
        View row = activity.deviceList.getAdapter().getView(0, null, activity.deviceList);
        assertEquals(name, text(row, R.id.tv_papatv));
        assertEquals("127.0.0.1", text(row, R.id.tv_ip));
        return row;
    }

    @Test
    public void anAnnouncedBoxIsStoredAndListed() throws Exception {
        // Port 0 is enough here because only the announcement is needed, not a connection.
        TvBox box = new TvBox("BoxA", 0);
        box.announce();
        try {
            listedBox("BoxA");
            assertEquals("当前网络\"HomeNet\"", activity.wifiNameText.getText().toString());
            assertEquals(View.GONE, activity.deviceListLayout.getVisibility());
            // The announced box is also stored, and can be looked up by its ip.
            List<WifiDevice> stored = new DeviceDao(activity).getDevicesByIp("127.0.0.1");
            assertEquals("BoxA", stored.get(0).getName());
        } finally {
            box.close();
        }
    }

    @Test
    public void tappingTheBoxConnectsAndOpensTheApplicationTabWithTheBoxActive() throws Exception {
        // This box listens on TvBox.PORT, and the tap succeeds here, unlike with the port-0 box in
        // aRefusedConnectionSaysNotConnected.
        TvBox box = new TvBox("BoxB", TvBox.PORT);
        box.announce();
        try {
            activity.deviceList.performItemClick(listedBox("BoxB"), 0, 0);
            // Success shows up as the activity finishing, so that is awaited before anything else
            // is checked.
            waitFor(activity::isFinishing);
            assertEquals("CO-127.0.0.5", nextLine(box));
            assertNotNull(SharedState.connectionApp);
            assertEquals("已连接", activity.connectStatusText.getText().toString());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("app", next.getStringExtra("state"));
            List<WifiDevice> stored = new DeviceDao(activity).getAllDevices();
            assertEquals(1, stored.size());
            assertEquals("127.0.0.1", stored.get(0).getIp());
            // The connected box is stored once, with status 1.
            assertEquals(1, stored.get(0).getStatus());
        } finally {
            box.close();
        }
    }

    @Test
    public void theAutoConnectTimerConnectsToTheOneStoredBox() throws Exception {
        TvBox box = new TvBox("BoxD", TvBox.PORT);
        box.announce();
        try {
            listedBox("BoxD");
            // Runs the timer's task directly on the test thread instead of waiting for scanTimer;
            // with one stored box it connects to that box.
            activity.new AutoConnectTask().run();
            waitFor(activity::isFinishing);
            assertEquals("CO-127.0.0.5", nextLine(box));
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            box.close();
        }
    }

    @Test
    public void closingTheScreenStopsTheAutoConnectTimer() {
        controller.destroy();
        // Timer.schedule throws IllegalStateException on a cancelled timer, so this passes only if
        // destroying the activity cancelled scanTimer.
        assertThrows(IllegalStateException.class, () -> activity.scanTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void aRefusedConnectionSaysNotConnected() throws Exception {
        // Built with port 0: the box is listed, but the tap ends in the not-connected toast and
        // status.
        TvBox box = new TvBox("BoxC", 0);
        box.announce();
        try {
            activity.deviceList.performItemClick(listedBox("BoxC"), 0, 0);
            waitFor(() -> "未连接".equals(lastToast()));
            assertEquals("未连接", activity.connectStatusText.getText().toString());
            // A failed connect leaves no connection in SharedState.
            assertNull(SharedState.connectionApp);
        } finally {
            box.close();
        }
    }

    @Test
    public void refreshSpinsWithANetworkAndClearsTheBoxesWithout() {
        // With the default network, refresh starts a spin animation and the refresh timer, which
        // is cancelled so it cannot fire later in the test.
        activity.refreshImage.performClick();
        assertNotNull(activity.refreshImage.getAnimation());
        activity.refreshTimer.cancel();

        // One stored box, then no active network: refresh toasts, cuts the wifi label back to its
        // bare prefix and empties the device table.
        new DeviceDao(activity).addDevice("127.0.0.1", "Box", 0);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.refreshImage.performClick();
        assertEquals("网络未连接,请你连接网络", lastToast());
        assertEquals("当前网络", activity.wifiNameText.getText().toString());
        assertTrue(new DeviceDao(activity).getAllDevices().isEmpty());
    }

    @Test
    public void deviceDaoAddsLooksUpResetsAndDeletesByIp() {
        DeviceDao dao = new DeviceDao(RuntimeEnvironment.getApplication());
        dao.addDevice("127.0.0.2", "A", 0);
        dao.addDevice("127.0.0.3", "B", 1);
        WifiDevice c = new WifiDevice();
        c.setIp("127.0.0.4");
        c.setName("C");
        c.setStatus(1);
        dao.addDevice(c);
        List<WifiDevice> all = dao.getAllDevices();
        // getAllDevices lists rows newest first: C, added last, comes first and A, added first, is
        // third.
        assertEquals("C", all.get(0).getName());
        assertEquals("A", all.get(2).getName());
        assertEquals("B", dao.getDevicesByIp("127.0.0.3").get(0).getName());

        // Sets every status to 0, including the 1 of B and C.
        dao.resetActiveDevices();
        for (WifiDevice device : dao.getAllDevices()) {
            assertEquals(0, device.getStatus());
        }
        // Finds the row by ip and replaces both its name and its status.
        dao.updateDevice("127.0.0.2", "A2", 1);
        assertEquals("A2", dao.getDevicesByIp("127.0.0.2").get(0).getName());
        assertEquals(1, dao.getDevicesByIp("127.0.0.2").get(0).getStatus());

        // Removes only the row with that ip, leaving two of the three.
        dao.deleteByIp("127.0.0.2");
        assertTrue(dao.getDevicesByIp("127.0.0.2").isEmpty());
        assertEquals(2, dao.getAllDevices().size());
        dao.deleteAll();
        assertTrue(dao.getAllDevices().isEmpty());
    }
}
