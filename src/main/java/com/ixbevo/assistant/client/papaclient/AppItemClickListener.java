/*
 * Turns a tap on SystemAppActivity's app grid into a start command sent over the shared box
 * connection. The tapped position indexes activity.apps, the same list the grid adapter shows. The
 * command is written through SharedState.connectionApp. A toast then names the app, a
 * BROADCAST_ACTION broadcast goes out and the activity closes.
 */
package com.ixbevo.assistant.client.papaclient;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.b.a.a.a.client.SharedState;
import com.b.a.a.a.client.ToastHelper;

class AppItemClickListener implements OnItemClickListener {
    final SystemAppActivity activity;

    AppItemClickListener(SystemAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
         // When ConnectTask has not published a connection, the tap does nothing at all.
         if(SharedState.connectionApp!=null){
        try {
            activity.outputStream = SharedState.connectionApp.getOutputStream();
            // For example, channel "abc" and package "com.example.x" give "ST-abc-com.example.x"
            // followed by CRLF.
            String commandString="ST-"+activity.channel+"-"+activity.apps.get(position).getPackageName()+"\r\n";
            activity.outputStream.write(commandString.getBytes());
            ToastHelper.getInstance().showToast(activity,(ViewGroup)activity.
                    findViewById(R.id.toast_layout_root),activity.apps.get(position).getAppName()+"已打开" );
            Intent intent=new Intent();
            intent.setAction(SystemAppActivity.broadcastAction);
            activity.sendBroadcast(intent);
            activity.finish();
        } catch (Exception e) {
            // Any failure, such as a closed stream, skips the toast, broadcast and finish, so the
            // grid stays open.
            e.printStackTrace();
        }
         }
    }
}
