package com.ixbevo.assistant.client.papaclient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import com.b.a.a.a.client.ConnectionApp;
import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.TvBox;

/** What the tests share: a clean start, a connection to a box, the latest toast, waiting. */
public final class TestSupport {
    public static final String DEVICE_ID = "a1b2c3d4";

    private TestSupport() {
    }

    /** No connection, no toast yet, and a known device id. */
    public static void reset() {
        SharedState.connectionApp = null;
        ToastHelper.toast = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /** Connects the app's shared connection to the box, as ConnectTask does. */
    public static void connect(TvBox box) throws Exception {
        ConnectionApp connection = new ConnectionApp();
        connection.connect("127.0.0.1", box.port());
        SharedState.connectionApp = connection;
    }

    /** The next line the box received, or null after two seconds. */
    public static String nextLine(TvBox box) throws InterruptedException {
        return box.received.poll(2, TimeUnit.SECONDS);
    }

    /** The text of the latest toast, whether ToastHelper's layout or a plain one. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
