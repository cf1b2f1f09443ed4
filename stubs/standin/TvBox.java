/*
 * Stand-in for the TV box (a device, not rebuilt here), on 127.0.0.1 only. It accepts the app on
 * a TCP port, prints every line it receives (less the zero bytes that the app probes the link
 * with), answers "CO-" with 200, "AP-" with the apps of apps.json and "UN-" by dropping the named
 * app and answering UA, and can announce itself as "<name>-127.0.0.1" by UDP to 127.0.0.1:12345
 * once a second.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;

public class TvBox {
    /** The port the app connects to. */
    public static final int PORT = 58887;
    /** The port the app listens on for announcements. */
    public static final int ANNOUNCE_PORT = 12345;

    /** Every line received, in order. */
    public final BlockingQueue<String> received = new LinkedBlockingQueue<String>();

    private final String name;
    private final ServerSocket server;
    private final JSONArray apps;
    private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();
    private volatile boolean open = true;
    private DatagramSocket announcer;

    /** Listens on 127.0.0.1:port; port 0 takes any free one. */
    public TvBox(String name, int port) throws Exception {
        this.name = name;
        InputStream in = TvBox.class.getResourceAsStream("apps.json");
        apps = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        thread(this::accept);
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Starts announcing the box to the app's discovery port. */
    public void announce() throws IOException {
        announcer = new DatagramSocket();
        byte[] data = (name + "-127.0.0.1").getBytes(StandardCharsets.UTF_8);
        thread(() -> {
            try {
                while (open) {
                    announcer.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), ANNOUNCE_PORT));
                    Thread.sleep(1000);
                }
            } catch (Exception e) {
                // closed
            }
        });
    }

    /** Sends a line to every connected app unasked, as the box's own messages come. */
    public void send(String line) throws IOException {
        for (Socket client : clients) {
            client.getOutputStream().write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    public void close() throws IOException {
        open = false;
        server.close();
        if (announcer != null) {
            announcer.close();
        }
        for (Socket client : clients) {
            client.close();
        }
    }

    private void accept() {
        try {
            while (open) {
                Socket client = server.accept();
                clients.add(client);
                thread(() -> serve(client));
            }
        } catch (IOException e) {
            // closed
        }
    }

    private void serve(Socket client) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = client.getOutputStream();
            String line;
            while ((line = reader.readLine()) != null) {
                // the app probes the link with an urgent zero byte, which can land in the stream
                line = line.replace("\0", "");
                System.out.println("[box " + name + "] received: " + line);
                received.add(line);
                String answer = answer(line);
                if (answer != null) {
                    out.write((answer + "\r\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            }
        } catch (IOException e) {
            // the app went away
        }
    }

    private synchronized String answer(String line) {
        if (line.startsWith("CO-")) {
            return "200";
        }
        if (line.startsWith("AP-")) {
            return "PaPa100&-&" + apps;
        }
        if (line.startsWith("UN-")) {
            String pkg = line.substring(line.lastIndexOf('-') + 1);
            for (int i = 0; i < apps.length(); i++) {
                if (pkg.equals(apps.optJSONObject(i).optString("package"))) {
                    apps.remove(i);
                    break;
                }
            }
            return "UA";
        }
        return null;
    }

    private static void thread(Runnable task) {
        Thread t = new Thread(task, "tv-box");
        t.setDaemon(true);
        t.start();
    }
}
