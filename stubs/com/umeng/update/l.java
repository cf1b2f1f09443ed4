/*
 * Stand-in for the update service's settings (a vendor service, not rebuilt here).
 */
package com.umeng.update;

public class l {

    /** Turns the service's debug log on or off; the stand-in logs nothing either way. */
    public static void a(boolean enabled) {
    }
}
