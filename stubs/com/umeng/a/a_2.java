/*
 * Stand-in for the analytics service's settings (a vendor service, not rebuilt here).
 */
package com.umeng.a;

public class a_2 {

    /** Turns the service's debug log on or off; the stand-in logs nothing either way. */
    public static void a(boolean enabled) {
    }
}
