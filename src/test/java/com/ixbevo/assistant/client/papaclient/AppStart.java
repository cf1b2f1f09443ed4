/*
 * The box announces itself on TvBox.PORT and the account server listens on AccountServer.PORT, and
 * both start before the activity is built so it can reach them while starting up. The dump walks
 * the decor view tree through print. NATIVE graphics mode is what makes drawing the decor view
 * into the bitmap produce real pixels.
 */
package com.ixbevo.assistant.client.papaclient;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.AccountServer;
import standin.TvBox;

/**
 * The README's start command, not a test: starts the box and account stand-ins, then the
 * launcher activity under Robolectric, prints what its screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TvBox box = new TvBox("PaPaBox", TvBox.PORT);
        box.announce();
        AccountServer accounts = new AccountServer(AccountServer.PORT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during setup finish before the screen is read.
        TestSupport.idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(screen, "");
        // The bitmap takes the decor view's laid-out size; a view never laid out would have width
        // 0, and createBitmap throws for a zero size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/screen.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        accounts.close();
        box.close();
    }

    /** Each visible view that has an id or a text, indented by depth. */
    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, are turned into entry
        // names; other ids give null and print no #name.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // A view with neither an id nor non-empty text prints nothing, but its children are still
        // visited.
        if (id != null || (text != null && !text.isEmpty())) {
            // A TextView with an id but empty text still prints "" so an empty label is visible in
            // the dump.
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + (text != null ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
