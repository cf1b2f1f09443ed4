/*
 * Stand-in for the support-fragment library's fragment transaction, handing on to the platform's
 * android.app.FragmentTransaction: a adds, b replaces, h commits, i commits allowing state loss.
 */
package a.a.c.b;

import android.app.FragmentTransaction;

public class aq {
    private final FragmentTransaction transaction;

    aq(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public aq a(int containerViewId, u fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public aq b(int containerViewId, u fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int h() {
        return transaction.commit();
    }

    public int i() {
        return transaction.commitAllowingStateLoss();
    }
}
