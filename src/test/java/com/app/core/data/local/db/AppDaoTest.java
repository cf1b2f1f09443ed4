/*
 * Robolectric tests for AppDao, TopAppDao and SystemAppDao. Each test stores records through both
 * add overloads, one taking a model object and one taking separate fields. It then reads them back
 * by package and deletes by package.
 */
package com.app.core.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.b.a.a.a.appinfo.AppInfo;
import com.b.a.a.a.appinfo.AppInfoCopy;
import com.b.a.a.a.appinfo.AppInfoLite;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDaoTest {
    /**
     * Robolectric gives each test a fresh application, so both tests start from empty tables.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appsListNewestFirstAndAreFoundAndDeletedByPackage() {
        AppDao dao = new AppDao(context);
        AppInfo first = new AppInfo();
        first.setAppName("Player");
        first.setPackageName("com.tv.player");
        first.setVersionName("2.1");
        first.setIconData("aWNvbg==");
        // The object overload is checked against the field overload on the next line.
        dao.addApp(first);
        dao.addApp("Music", "com.tv.music", "1.4", 14, "bXVzaWM=");
        List<AppInfo> all = dao.getAllApps();
        // Music was added second but is read back at index 0, so getAllApps lists the newest
        // first.
        assertEquals("com.tv.music", all.get(0).getPackageName());
        assertEquals(14, all.get(0).getVersionCode());
        // The icon data set on the object survives the round trip unchanged.
        assertEquals("aWNvbg==", all.get(1).getIconData());
        assertEquals("Player", dao.getAppsByPackage("com.tv.player").get(0).getAppName());
        dao.deleteByPackage("com.tv.player");
        assertTrue(dao.getAppsByPackage("com.tv.player").isEmpty());
        // deleteAll also removes the Music row that deleteByPackage left.
        dao.deleteAll();
        assertTrue(dao.getAllApps().isEmpty());
    }

    @Test
    public void pinnedAndSystemAppsKeepTheirIconAndAreDeletedByPackage() {
        TopAppDao top = new TopAppDao(context);
        AppInfoLite pinned = new AppInfoLite();
        pinned.setPackageName("com.tv.player");
        pinned.setIconData("aWNvbg==");
        top.addTopApp(pinned);
        top.addTopApp("Music", "com.tv.music", "1.4", 14, "bXVzaWM=");
        assertEquals("aWNvbg==", top.getTopAppsByPackage("com.tv.player").get(0).getIconData());
        // Both overloads add a pinned row, giving two before the delete and one after.
        assertEquals(2, top.getAllTopApps().size());
        top.deleteByPackage("com.tv.player");
        assertEquals(1, top.getAllTopApps().size());

        SystemAppDao system = new SystemAppDao(context);
        AppInfoCopy settings = new AppInfoCopy();
        settings.setPackageName("com.android.settings");
        settings.setIconData("c2V0dGluZ3M=");
        system.addSystemApp(settings);
        // This overload takes the version code as the string "10"; the read below returns it as
        // the int 10.
        system.addSystemApp("Browser", "com.android.browser", "10", "10", "YnJvd3Nlcg==");
        assertEquals("c2V0dGluZ3M=", system.getSystemAppsByPackage("com.android.settings").get(0).getIconData());
        assertEquals(10, system.getSystemAppsByPackage("com.android.browser").get(0).getVersionCode());
        system.deleteByPackage("com.android.settings");
        assertEquals(1, system.getAllSystemApps().size());
    }
}
