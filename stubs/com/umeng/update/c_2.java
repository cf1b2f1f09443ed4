/*
 * Stand-in for the update service (a vendor service, not rebuilt here): every check answers that
 * there is nothing newer than the installed version.
 */
package com.umeng.update;

import android.content.Context;
import android.widget.Toast;

public class c_2 {

    /** Whether a check pops up its own dialog; the stand-in answers with a toast either way. */
    public static void c(boolean autoPopup) {
    }

    /** Checks for a newer version. */
    public static void b(Context context) {
        Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
    }
}
