/*
 * Stand-in for the support-fragment library's fragment-hosting activity, written on the
 * platform's android.app.Activity: i() hands out its fragment manager.
 */
package a.a.c.b;

import android.app.Activity;

public class w extends Activity {

    public ab i() {
        return new ab(getFragmentManager());
    }
}
