/*
 * Build constants fixed at compile time: debug off, release build type, a channel name, version
 * code 1 and version name "1.0", which UpdataVersionActivity shows on screen.
 */
package com.ixbevo.assistant.client.papaclient;

public final class AppConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.ixbevo.assistant.client.papaclient";
  public static final String buildType = "release";
  public static final String channel = "yingyongbao";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
