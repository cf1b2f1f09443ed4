/*
 * Stand-in for the social-sharing service's single-sign-on handler (a sign-in service, not
 * rebuilt here).
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class x {

    /** Hands on an activity result that belongs to this handler. */
    public abstract void a(int requestCode, int resultCode, Intent data);
}
