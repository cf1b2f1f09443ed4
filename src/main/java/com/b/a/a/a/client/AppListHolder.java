/*
 * Keeps a Context and a TextView slot together; the constructor sets only the context.
 */
package com.b.a.a.a.client;

import android.content.Context;
import android.widget.TextView;

public class AppListHolder {

    public TextView textView;
    public Context context;

    public AppListHolder(Context context) {
    //将当前应用程序上下文保存起来
    this.context = context;
    }
}
