/*
 * Reads protocol lines from the fragment's reader in an endless loop on a worker thread and routes
 * each by its first field.
 */
package com.ixbevo.assistant.client.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;

class ClientReadRunnable implements Runnable {
	
	final ApplicationFragment owner;
	
	ClientReadRunnable(ApplicationFragment tgt) {
		this.owner = tgt;
	}

	@Override
	public void run() {
		while (true) {
	        // The reader is sampled before reading so a null line can be judged: null with a
	        // reader present means the stream ended and the loop stops.
	        BufferedReader opened = owner.reader;
	        String whatRead = owner.readLine();
	        if((whatRead) != null) {
	              Log.d(ApplicationFragment.logTag, whatRead);
	              // Fields split on "&-&": "PaPa100&-&x" gives app[0] "PaPa100" and app[1] "x", a
	              // bare "PaPa100" passes an empty string, and unknown tags are dropped.
	              String[] app = whatRead.split("&-&");
	              if (app[0].equals("PaPa100")) {
	                    Message msg = Message.obtain();
	                    Bundle b = new Bundle();
	                    msg.what = ApplicationFragment.msgAppData;
	                    b.putString("app", app.length > 1 ? app[1] : "");
	                    msg.setData(b);
	                    owner.messageHandler.sendMessage(msg);
	              } else if (app[0].equals("PaPa300")) {
	                   Intent broadcast = new Intent();
	                   broadcast.setAction(ApplicationFragment.unconnectActionName);
	                   // PaPa300 broadcasts PAPA_UNCONNECT_ACTION straight from this worker
	                   // thread.
	                   owner.getActivity().sendBroadcast(broadcast);
	              } else if (app[0].equals("UA")) {
	            	  Message msg = Message.obtain();
	            	  msg.what = ApplicationFragment.msgAppList;
	                  owner.fragmentHandler.sendMessage(msg);
	              }  
	        } else if (opened != null) {
	              // the connection this turn read from has ended: stop instead of spinning on it
	              break;
	        }
		}
	}

}
