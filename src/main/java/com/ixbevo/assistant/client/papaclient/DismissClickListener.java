/*
 * Closes MainActivity's dialog when the attached view is clicked.
 */
package com.ixbevo.assistant.client.papaclient;

import android.view.View;
import android.view.View.OnClickListener;

class DismissClickListener implements OnClickListener {
    final MainActivity activity;

    DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
