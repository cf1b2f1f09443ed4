/*
 * Stand-in for the analytics service's session calls (a vendor service, not rebuilt here): it
 * keeps no data and sends nothing.
 */
package com.umeng.a;

import android.content.Context;

public class g {

    /** A screen was resumed. */
    public static void b(Context context) {
    }

    /** A screen was paused. */
    public static void a(Context context) {
    }
}
