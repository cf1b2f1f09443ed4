/*
 * Opens one TCP connection and exposes its socket, a UTF-8 line reader and a data writer. The
 * socket field is static, so every instance shares the last connected socket, while the reader and
 * writer belong to the instance that called connect. Writes go through WorkerOutputStream, which
 * moves each array write onto a new thread.
 */
package com.b.a.a.a.client;

import android.app.Application;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class ConnectionApp extends Application {

    private static Socket socket;
    private DataOutputStream writer = null;
    private BufferedReader reader = null;

    public void connect(String ip, int port) throws IOException, Exception {
        // Blocks until connected and throws if the host can't be reached; in that case the earlier
        // reader and writer stay in place.
        socket = new Socket(ip, port);
        // 获取输入输出流
        writer = new DataOutputStream(new WorkerOutputStream(socket.getOutputStream()));
        reader =
            new BufferedReader(new InputStreamReader(socket.getInputStream(),
                    "UTF-8"));
    }

    public Socket getSocket() {
        return socket;
    }

    public void setSocket(Socket socket) {
        ConnectionApp.socket = socket;
    }

    public DataOutputStream getOutputStream() {
        return writer;
    }

    public void setWriter(DataOutputStream writer) {
        this.writer = writer;
    }

    public BufferedReader getReader() {
        return reader;
    }

    public void setReader(BufferedReader reader) {
        this.reader = reader;
    }

    /**
     * The platform refuses socket writes on the main thread, where the buttons send their commands:
     * each write runs on a worker thread, and the caller waits for it and gets its error.
     */
    static class WorkerOutputStream extends FilterOutputStream {

        WorkerOutputStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(final byte[] b, final int off, final int len) throws IOException {
            FutureTask<Void> task = new FutureTask<Void>(() -> {
                out.write(b, off, len);
                return null;
            });
            new Thread(task).start();
            try {
                // Blocks the caller until the worker finishes. An IOException from the worker is
                // rethrown as is, other errors are wrapped, and an interrupt becomes
                // InterruptedIOException.
                task.get();
            } catch (ExecutionException e) {
                throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
        }
    }

}
