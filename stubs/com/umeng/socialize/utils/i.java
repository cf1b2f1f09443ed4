/*
 * Stand-in for the social-sharing service's log switch (a vendor service, not rebuilt here).
 */
package com.umeng.socialize.utils;

public class i {

    /** Whether the service logs. */
    public static boolean a = false;
}
