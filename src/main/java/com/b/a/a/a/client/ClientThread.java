/*
 * Reads lines from the box on its own thread and passes two kinds of them to a Handler: lines
 * tagged PaPa200 arrive as MSG_DATA under key data, and lines tagged PaPa100 arrive as MSG_APP
 * under key app. Other lines are dropped. The same object writes commands back through
 * sendToClient, and run ends when the stream closes or any exception is thrown.
 */
package com.b.a.a.a.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ClientThread implements Runnable {

    public static int MSG_DATA = 200;
    public static int MSG_APP = 100;
    public Context context;
    public Handler handler;
    public DataInputStream reader;
    public DataOutputStream writer;

    public ClientThread(Context context, DataInputStream reader, DataOutputStream writer, Handler handler) throws IOException {
        this.context = context;
        this.handler = handler;
        this.reader = reader;
        this.writer = writer;
    }

    /**
     * 向服务器端发送消息 .
     * 
     */
    public synchronized void sendToClient(String msg) {

        Log.v("发送消息给服务端", "sendMessageToClient: -->" + msg);
        try {
            // Writes the bytes as given, with no line end added, so the caller supplies any
            // terminator. Because the method is synchronized, sends from different threads do not
            // interleave.
            writer.write(msg.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null at end of stream, or when reading fails after logging the error; run treats
     * both cases as the end.
     */
    private String readLine() {
        String line = null;
        try {
            line = reader.readLine();
            // readLine turns each byte into one char; the box sends UTF-8, so decode those bytes.
            if (line != null) {
                line = new String(line.getBytes("ISO-8859-1"), "UTF-8");
            }
        } catch (Exception e) {
            Log.e("ClientThread", e.toString());
        }
        return line;
    }

    // 接受服务器端发送过来的消息
    @Override
    public void run() {
        try {
            String line = null;
            while ((line = readLine()) != null) {

                // Lines look like tag-payload. The tag is matched by suffix, and anything after a
                // second '-' is dropped. Example: "PaPa200-abc-d" sends "abc" under key data. A
                // matching tag with no payload sends an empty payload.
                String[] data = line.split("-");
                if (data[0].endsWith("PaPa200")) {
            
                    // Message.obtain reuses a pooled message, and the handler receives it on its
                    // own looper thread.
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    msg.what = ClientThread.MSG_DATA;
                    bundle.putString("data", data.length > 1 ? data[1] : "");
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } else if (data[0].endsWith("PaPa100")) {
                   
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("app", data.length > 1 ? data[1] : "");
                    msg.what = ClientThread.MSG_APP;
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
}
