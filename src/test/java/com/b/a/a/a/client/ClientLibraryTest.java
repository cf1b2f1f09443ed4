/*
 * Robolectric tests for two client-library pieces. The first feeds ClientThread fixed UTF-8 lines
 * and collects the messages it posts to a main-looper handler. The second checks Md5Util.md5Hex on
 * one input.
 */
package com.b.a.a.a.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientLibraryTest {

    @Test
    public void theLineReaderDecodesUtf8AndGoesOnPastATagWithNoPayload() throws Exception {
        final List<String> received = new ArrayList<String>();
        // Each message is recorded as its what value, a colon, and its payload. The payload is
        // read under "data" for MSG_DATA and under "app" for any other code.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(msg.what + ":" + msg.getData().getString(msg.what == ClientThread.MSG_DATA ? "data" : "app"));
            }
        };
        // The first line is a tag with no dash or payload; the second carries a dash and a Chinese
        // payload encoded as UTF-8.
        byte[] lines = "PaPa200\nPaPa100-音乐\n".getBytes(StandardCharsets.UTF_8);
        // run() is called on the test thread itself, so it has to return once the stream is used
        // up. The null arguments are parts of ClientThread this test does not use.
        new ClientThread(null, new DataInputStream(new ByteArrayInputStream(lines)), null, handler).run();
        // Posted messages wait on the main looper until it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag number after "PaPa" becomes what and the text after the dash becomes the
        // payload; the line with no payload gives an empty string and does not stop the reader.
        assertEquals(Arrays.asList("200:", "100:音乐"), received);
    }

    @Test
    public void md5HexIsThePaddedLowerCaseHexDigest() {
        // The expected value is the MD5 of "abc" as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5Hex("abc"));
    }
}
