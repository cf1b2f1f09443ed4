/*
 * Holds one app's name, package name, version name and code, its icon as a Drawable and the same
 * icon as text. Every field is public and also reachable through plain getters and setters, which
 * neither check nor copy values. AppListAdapter shows these fields and decodes iconData as Base64
 * image bytes.
 */
package com.b.a.a.a.appinfo;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public String appName;

    public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

    public String packageName;

    public String versionName;

    public int versionCode;

    public Drawable icon = null;

    /**
     * Kept apart from icon; nothing here converts one into the other.
     */
    public String iconData;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getIconData() {
        return iconData;
    }

    public void setIconData(String iconData) {
        this.iconData = iconData;
    }

}
