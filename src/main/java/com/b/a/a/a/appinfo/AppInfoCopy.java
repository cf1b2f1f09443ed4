/*
 * Same shape as AppInfo: one app's name, package, version name and code, an icon Drawable and icon
 * text, as public fields with plain getters and setters. AppListAdapterAlt lists these objects,
 * showing name, package and version name and decoding iconData from Base64 into the row icon.
 */
package com.b.a.a.a.appinfo;

import android.graphics.drawable.Drawable;

public class AppInfoCopy {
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

    /**
     * Starts null; AppListAdapterAlt builds its row icon from iconData, not from this field.
     */
    public Drawable icon = null;

    public String iconData;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String pName) {
        this.packageName = pName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String vName) {
        this.versionName = vName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int vCode) {
        this.versionCode = vCode;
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
