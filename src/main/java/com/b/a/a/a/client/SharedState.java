/*
 * Static fields that let any code reach one shared connection and one shared UDP socket.
 */
package com.b.a.a.a.client;

import java.net.DatagramSocket;

public class SharedState {

     public static ConnectionApp connectionApp = null;
     public static DatagramSocket udpSocket;
}
