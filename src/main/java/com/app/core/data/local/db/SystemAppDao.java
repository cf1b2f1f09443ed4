/*
 * Stores the SystemApp table's rows as AppInfoCopy objects, using the columns appName,
 * packageName, versionName, versionCode and icon. Inserts and deletes use the writable database
 * and leave it open. Reads build an AppInfoCopy list, then close the cursor and the database, and
 * the helper reopens the database on the next call. Reads carry no ORDER BY, so rows come back in
 * whatever order SQLite returns.
 */
package com.app.core.data.local.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.b.a.a.a.appinfo.AppInfoCopy;

import java.util.ArrayList;
import java.util.List;

public class SystemAppDao {
    /**
     * Created per instance in the constructor and opens the same PAPATV file as the other DAOs.
     */
    public DatabaseHelper databaseHelper;

    public SystemAppDao(Context context) {
        this.databaseHelper = new DatabaseHelper(context);
    }

    /**
     * Inserts without looking for an existing packageName, so repeated adds produce duplicate rows
     * that getSystemAppsByPackage returns together.
     */
    public void addSystemApp(AppInfoCopy paramSystemAppInfo)
    {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("appName", paramSystemAppInfo.appName);
        localContentValues.put("packageName", paramSystemAppInfo.packageName);
        localContentValues.put("versionName", paramSystemAppInfo.versionName);
        localContentValues.put("versionCode", paramSystemAppInfo.versionCode);
        localContentValues.put("icon", paramSystemAppInfo.iconData);
        db.insert("SystemApp", null, localContentValues);
    }

    /**
     * versionCode arrives here as a String and is stored unchanged. The getters read it with
     * getInt, so numeric text such as "7" comes back as 7.
     */
    public void addSystemApp(String AppName, String PackageName, String VersionName, String VersionCode, String Icon)
    {
        SQLiteDatabase sqLiteDatabase = this.databaseHelper.getWritableDatabase();
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("appName", AppName);
        localContentValues.put("packageName", PackageName);
        localContentValues.put("versionName", VersionName);
        localContentValues.put("versionCode", VersionCode);
        localContentValues.put("icon", Icon);
        sqLiteDatabase.insert("SystemApp", null, localContentValues);
    }

    public List<AppInfoCopy> getAllSystemApps()
    {
        List<AppInfoCopy> localArrayList = new ArrayList();
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getReadableDatabase();
        // No ORDER BY, so callers cannot rely on insertion or id order.
        Cursor localCursor = localSQLiteDatabase.rawQuery("select * from SystemApp", null);
        while (localCursor.moveToNext())
        {
            @SuppressLint("Range") String appname = localCursor.getString(localCursor.getColumnIndex("appName"));
            @SuppressLint("Range") String packagename = localCursor.getString(localCursor.getColumnIndex("packageName"));
            @SuppressLint("Range") String versionname = localCursor.getString(localCursor.getColumnIndex("versionName"));
            // The column is VARCHAR, so getInt converts the stored text to an int for
            // setVersionCode.
            @SuppressLint("Range") int versioncode = localCursor.getInt(localCursor.getColumnIndex("versionCode"));
            @SuppressLint("Range") String icon = localCursor.getString(localCursor.getColumnIndex("icon"));
            AppInfoCopy paramSystemAppInfo = new AppInfoCopy();
            paramSystemAppInfo.setVersionName(versionname);
            paramSystemAppInfo.setIconData(icon);
            paramSystemAppInfo.setAppName(appname);
            paramSystemAppInfo.setPackageName(packagename);
            paramSystemAppInfo.setVersionCode(versioncode);
            localArrayList.add(paramSystemAppInfo);
        }
        localCursor.close();
        // Closes the helper's connection; the next write reopens it through getWritableDatabase.
        localSQLiteDatabase.close();
        return localArrayList;
    }

    public void deleteByPackage(String packageName)
    {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        String str = "delete from SystemApp where packageName = ?";
        // String.valueOf turns a null name into the text "null", so only rows with that literal
        // text are deleted. All duplicate rows of a matching package are removed at once.
        db.execSQL(str, new Object[] { String.valueOf(packageName) });
    }

    public void deleteAll()
    {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        String str = "delete from SystemApp";
        // Clears only SystemApp; APP and TopApp keep their rows.
        db.execSQL(str);
    }

    public List<AppInfoCopy> getSystemAppsByPackage(String packageName)
    {
        List<AppInfoCopy> localArrayList = new ArrayList();
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getReadableDatabase();
        // Follows the same null rule as deleteByPackage and returns an empty list when the package
        // has no row.
        Cursor localCursor = localSQLiteDatabase.rawQuery("select * from SystemApp where packageName = ?", new String[] { String.valueOf(packageName) });
        while (localCursor.moveToNext())
        {
            @SuppressLint("Range") String appname = localCursor.getString(localCursor.getColumnIndex("appName"));
            @SuppressLint("Range") String packagename = localCursor.getString(localCursor.getColumnIndex("packageName"));
            @SuppressLint("Range") String versionname = localCursor.getString(localCursor.getColumnIndex("versionName"));
            @SuppressLint("Range") int versioncode = localCursor.getInt(localCursor.getColumnIndex("versionCode"));
            @SuppressLint("Range") String icon = localCursor.getString(localCursor.getColumnIndex("icon"));
            AppInfoCopy paramSystemAppInfo = new AppInfoCopy();
            paramSystemAppInfo.setVersionName(versionname);
            paramSystemAppInfo.setIconData(icon);
            paramSystemAppInfo.setAppName(appname);
            paramSystemAppInfo.setPackageName(packagename);
            paramSystemAppInfo.setVersionCode(versioncode);
            localArrayList.add(paramSystemAppInfo);
        }
        localCursor.close();
        localSQLiteDatabase.close();
        return localArrayList;
    }
}
