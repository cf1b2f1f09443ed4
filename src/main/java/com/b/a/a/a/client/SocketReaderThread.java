/*
 * Reads lines from a TCP socket on its own thread and posts each one to a Handler as a message
 * with what 291 and the line as obj. Given a socket, it reads from that socket directly. Given
 * host and port, run first connects and posts the socket's output stream with what 888, then
 * starts reading. Reading ends at end of stream or on any exception.
 */
package com.b.a.a.a.client;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

public class SocketReaderThread implements Runnable {

    private OutputStream outputStream;
    private Handler handler;
    private Socket socket;
    public BufferedReader reader = null;
    public String host;
    public int port;

    public SocketReaderThread(String host, int port, OutputStream outputStream, Handler handler)
        throws IOException {
        this.host = host;
        this.port = port;
        this.outputStream = outputStream;
        this.handler = handler;
    }

    public SocketReaderThread(Socket socket, Handler handler) throws IOException {
        this.handler = handler;
        this.socket = socket;

        reader =
            new BufferedReader(new InputStreamReader(
                socket.getInputStream()));

    }

    @Override
    public void run() {

        try {

            // no socket given: connect first and hand the output stream to the handler
            if (socket == null) {
                Socket socket = new Socket(host, port);
                reader =
                    new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // Replaces any stream passed to the constructor with the new socket's own output
                // stream.
                outputStream = socket.getOutputStream();

                Message msg = new Message();
                msg.what = 888;
                msg.obj = outputStream;
                handler.sendMessage(msg);
            }
            // readLine blocks; this loop stops only at end of stream or when an exception ends
            // run.
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                Message msg = new Message();
                msg.what = 291;
                msg.obj = line;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
