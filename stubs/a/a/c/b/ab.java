/*
 * Stand-in for the support-fragment library's fragment manager, handing on to the platform's
 * android.app.FragmentManager: a() begins a transaction.
 */
package a.a.c.b;

import android.app.FragmentManager;

public class ab {
    private final FragmentManager manager;

    public ab(FragmentManager manager) {
        this.manager = manager;
    }

    public aq a() {
        return new aq(manager.beginTransaction());
    }
}
