/*
 * Receives MainActivity's messages. For what 200 it reads the string stored under "data" in the
 * message bundle; every other code falls through untouched.
 */
package com.ixbevo.assistant.client.papaclient;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {

    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 200:
            String result = msg.getData().getString("data");
            break;
        default:
            break;
        }

    }
}
