/*
 * Stand-in for the social-sharing service's controller (a sign-in service, not rebuilt here):
 * no single-sign-on handler is ever registered, so none is found for a request code.
 */
package com.umeng.socialize.controller;

import com.umeng.socialize.sso.x;

public class a_2 {

    /** The controller for the given service descriptor. */
    public static a_2 a(String descriptor) {
        return new a_2();
    }

    /** The controller's configuration, which holds the sign-on handlers. */
    public a_2 c() {
        return this;
    }

    /** The sign-on handler registered for requestCode: none here. */
    public x a(int requestCode) {
        return null;
    }
}
