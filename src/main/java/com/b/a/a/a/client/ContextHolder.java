/*
 * Holds one Context, set through setContext; it starts null.
 */
package com.b.a.a.a.client;

import android.content.Context;

public class ContextHolder {

    public Context context;

    public void setContext(Context con) {
        this.context = con;
    }
}
