package com.ixbevo.assistant.client.papaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The code uses the committed R.java; aapt's own R.java, written by the build, must agree with
 * it on every resource the package holds, or a lookup finds the wrong resource.
 */
public class ResourceIdsTest {
    private static final Pattern TYPE = Pattern.compile("static final class (\\w+)");
    private static final Pattern FIELD = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+);");

    @Test
    public void everyPackagedResourceHasTheIdOfTheCommittedR() throws Exception {
        String type = null;
        int count = 0;
        for (String line : Files.readAllLines(Paths.get("target/generated-r/R.java"))) {
            Matcher typeMatch = TYPE.matcher(line);
            Matcher fieldMatch = FIELD.matcher(line);
            if (typeMatch.find()) {
                type = typeMatch.group(1);
            } else if (fieldMatch.find()) {
                Class<?> committed = Class.forName(R.class.getName() + "$" + type);
                assertEquals(type + "." + fieldMatch.group(1), (int) Long.decode(fieldMatch.group(2)).longValue(),
                        committed.getField(fieldMatch.group(1)).getInt(null));
                count++;
            }
        }
        assertTrue(count > 0);
    }
}
