/*
 * On click, finishes every activity registered with ActivityStackApp and then ends the process
 * with System.exit(0).
 */
package com.ixbevo.assistant.client.papaclient;

import android.view.View;
import android.view.View.OnClickListener;

import com.b.a.a.a.client.ActivityStackApp;
import com.b.a.a.a.client.SharedState;

class MainExitListener implements OnClickListener {
    final MainActivity activity;

    MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityStackApp.getInstance().finishAll();
        System.exit(0);
        SharedState.connectionApp = null;
        SharedState.udpSocket.disconnect();
    }
}
