/*
 * Drives the application tab of MainActivity under Robolectric against a TvBox that TestSupport
 * connects before the activity is built. Each setUp opens MainActivity with the "app" state and
 * checks that the tab asks the box for its apps with an AP- line. It then waits until the grid
 * holds four entries: three user apps and the system-apps entry last. Tests read rows through the
 * adapter, click or long-press items, and then check several results: the lines the box receives,
 * the toasts, the rows the DAOs store and which fragment fills rl_container.
 */
package com.ixbevo.assistant.client.fragment;

import static com.ixbevo.assistant.client.papaclient.TestSupport.DEVICE_ID;
import static com.ixbevo.assistant.client.papaclient.TestSupport.lastToast;
import static com.ixbevo.assistant.client.papaclient.TestSupport.nextLine;
import static com.ixbevo.assistant.client.papaclient.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.core.data.local.db.AppDao;
import com.app.core.data.local.db.SystemAppDao;
import com.app.core.data.local.db.TopAppDao;
import com.b.a.a.a.appinfo.AppInfo;
import com.ixbevo.assistant.client.papaclient.MainActivity;
import com.ixbevo.assistant.client.papaclient.R;
import com.ixbevo.assistant.client.papaclient.SystemAppActivity;
import com.ixbevo.assistant.client.papaclient.TestSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.TvBox;

/**
 * Only the test of a box going away closes its box: the application tab keeps reading its connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    private TvBox box;
    private MainActivity activity;
    private GridView grid;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        box = new TvBox("Box", 0);
        // The box is connected before the activity exists, so the tab already has a connection
        // when it asks for the app list during setup.
        TestSupport.connect(box);
        // The "state" extra "app" makes MainActivity open on the application tab; with no extra it
        // opens on the remote tab, as MainActivityTest shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("state", "app");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The first line the box receives is the list request: AP- followed by this phone's id.
        assertEquals("AP-" + DEVICE_ID, nextLine(box));
        grid = activity.findViewById(R.id.gridview);
        // The list arrives later than setup, so the test waits for the adapter to exist and hold
        // four entries before any test reads it.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
    }

    /**
     * Builds each row fresh with a null convertView and reads its app_name text, so the result
     * follows the adapter's order rather than whichever rows the grid has laid out.
     */
    private List<String> names() {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.app_name)).getText().toString());
        }
        return names;
    }

    /**
     * Package names of the app rows AppDao stores, in the order getAllApps returns them.
     */
    private List<String> storedPackages() {
        List<String> packages = new ArrayList<String>();
        for (AppInfo app : new AppDao(activity).getAllApps()) {
            packages.add(app.getPackageName());
        }
        return packages;
    }

    /** Long-presses an app and picks an entry of its menu. */
    private void menu(int position, int entry) {
        // Calls the listener directly, with a null view and the position also used as the id, so
        // no touch timing is involved.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
        // The menu is taken to be the AlertDialog shown last, which must be the one this
        // long-press just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(entry).performClick();
    }

    @Test
    public void theListShowsUserAppsThenTheSystemAppsEntry() {
        // The user apps come first and the system-apps entry is at position 3.
        assertEquals(Arrays.asList("贪吃蛇", "音乐", "视频播放", "系统应用"), names());
        // The two system apps are kept in their own table; the grid shows only the single entry
        // for them.
        assertEquals(2, new SystemAppDao(activity).getAllSystemApps().size());
        grid.performItemClick(null, 3, 3);
        assertEquals(SystemAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recycledRowsKeepNothingOfTheRowTheyShowedBefore() {
        // Row 0 is an app row; it is handed back as convertView for position 3, so the adapter
        // must clear what the app row had set.
        View appRow = grid.getAdapter().getView(0, null, grid);
        View systemRow = grid.getAdapter().getView(3, appRow, grid);
        // A recycled row showing the system-apps entry has empty package text and no icon
        // drawable.
        assertEquals("", ((TextView) systemRow.findViewById(R.id.tv_package)).getText().toString());
        assertNull(((ImageView) systemRow.findViewById(R.id.app_img)).getDrawable());
        // Reusing the system row for an app again leaves no background on its icon.
        assertNull(((ImageView) grid.getAdapter().getView(0, systemRow, grid).findViewById(R.id.app_img)).getBackground());
    }

    @Test
    public void aLongPressOpensTheMenuAndNotTheApp() {
        // A real touch at the centre of the first laid-out row, so the grid's own long-press
        // detection decides rather than a direct listener call.
        View row = grid.getChildAt(0);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the tap timeout plus the long-press timeout plus 100 ms lets the long-press
        // fire while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        // The later up event must not also count as a click: opening an app would replace this tab
        // with the remote tab, which the final assertion rules out.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.rl_container) instanceof ApplicationFragment);
    }

    @Test
    public void aBareAppLineClosesTheWaitAndTheNextListStillArrives() throws Exception {
        // A PaPa100 line with no list part must end the tab's wait; the next PaPa100&-&[] line
        // carries an empty list and must still be handled, leaving one grid entry.
        box.send("PaPa100");
        box.send("PaPa100&-&[]");
        waitFor(() -> grid.getAdapter().getCount() == 1);
    }

    @Test
    public void theReaderStopsWhenTheBoxGoesAway() throws Exception {
        // Collects every thread whose stack contains ClientReadRunnable before the box is closed;
        // if none is found, anyMatch stays false and the wait cannot succeed.
        List<Thread> readers = new ArrayList<Thread>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().equals(ClientReadRunnable.class.getName())) {
                    readers.add(thread.getKey());
                }
            }
        }
        box.close();
        // Passes once at least one of those reader threads has ended after the box closed its end.
        waitFor(() -> readers.stream().anyMatch(reader -> !reader.isAlive()));
    }

    @Test
    public void openingAnAppSendsStartAndGoesBackToTheRemoteTab() throws Exception {
        // Position 0 is com.game.snake. The click sends ST- with the phone id and package, shows
        // an opening toast and then switches to RemoteControlFragment2.
        grid.performItemClick(null, 0, 0);
        assertEquals("ST-" + DEVICE_ID + "-com.game.snake", nextLine(box));
        assertEquals("贪吃蛇正在打开···", lastToast());
        // Lets the fragment transaction run before the container is checked.
        TestSupport.idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.rl_container) instanceof RemoteControlFragment2);
    }

    @Test
    public void aPinnedAppComesFirstAndStaysFirstWhenAnUninstallReloadsTheList() throws Exception {
        // Pins position 2 through the menu's top button; that app moves to the front and one
        // TopAppDao row is stored for com.tv.player.
        menu(2, R.id.btn_top);
        assertEquals(Arrays.asList("视频播放", "贪吃蛇", "音乐", "系统应用"), names());
        assertEquals(1, new TopAppDao(activity).getTopAppsByPackage("com.tv.player").size());

        // After pinning, position 2 holds com.tv.music, so uninstall sends UN- for that package.
        menu(2, R.id.btn_unistall);
        assertEquals("UN-" + DEVICE_ID + "-com.tv.music", nextLine(box));
        Thread.sleep(200); // the box's UA reaches the looper before the switch to the remote tab runs
        waitFor(() -> "音乐已卸载!".equals(lastToast()));
        // After the uninstall toast the tab requests the list again with a fresh AP- line.
        assertEquals("AP-" + DEVICE_ID, nextLine(box));
        // The stored list after the reload has the pinned com.tv.player first and no com.tv.music.
        waitFor(() -> storedPackages().equals(Arrays.asList("com.tv.player", "com.game.snake")));
    }

    @Test
    public void aSystemAppOpensUnderTheChannel() throws Exception {
        // A separate SystemAppActivity, whose grid shows the two stored system apps.
        SystemAppActivity systemApps = Robolectric.buildActivity(SystemAppActivity.class).setup().get();
        GridView systemGrid = systemApps.findViewById(R.id.gridview);
        assertEquals(2, systemGrid.getAdapter().getCount());
        systemGrid.performItemClick(null, 0, 0);
        // A system app is started with the fixed word yingyongbao in place of the phone's device
        // id.
        assertEquals("ST-yingyongbao-com.android.settings", nextLine(box));
        assertEquals("设置已打开", lastToast());
        // The screen finishes itself once it has started the app.
        assertTrue(systemApps.isFinishing());
    }
}
