/*
 * Stores and reads rows of the APP table, mapping AppInfo objects to the columns appName,
 * packageName, versionName, versionCode and icon. Writes go through the writable database and
 * leave it open. Each read builds its list, then closes the cursor and the database, and the
 * helper reopens the database on the next call. Reads return rows newest first by id.
 */
package com.app.core.data.local.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.b.a.a.a.appinfo.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppDao {

    /**
     * Created per AppDao instance in the constructor, so every DAO in this package opens the same
     * database file through a helper of its own.
     */
    public DatabaseHelper databaseHelper;

    public AppDao(Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    /**
     * Inserts one row with no duplicate check, so adding the same packageName twice yields two
     * rows; getAppsByPackage returns both and deleteByPackage removes both. The id column is left
     * out and assigned by SQLite.
     */
    public void addApp(AppInfo appInfo) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("appName", appInfo.appName);
        values.put("packageName", appInfo.packageName);
        values.put("versionName", appInfo.versionName);
        values.put("versionCode", appInfo.versionCode);
        values.put("icon", appInfo.iconData);

        db.insert("APP", null, values);
    }

    /*
    添加应用
     */
    public void addApp(String appName, String packageName, String versionName, int versionCode, String icon){
        // Same insert built from loose values. versionCode goes into a VARCHAR column whose text
        // affinity keeps it as text such as "12", and getInt later reads it back as 12.
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("appName", appName);
        values.put("packageName", packageName);
        values.put("versionName", versionName);
        values.put("versionCode", versionCode);
        values.put("icon", icon);
        db.insert("APP", null, values);
    }

    /*
    查询所有应用
     */
    public List<AppInfo> getAllApps(){

        List<AppInfo> list = new ArrayList<AppInfo>();
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        // id is an integer primary key, so a row inserted without an id gets one above the current
        // largest, and descending order lists the latest inserts first.
        Cursor cursor = db.rawQuery("select * from APP order by id desc", null);
        while(cursor.moveToNext()) {
            // The Range suppression covers getColumnIndex possibly returning -1; the column names
            // here must match the ones created in DatabaseHelper.onCreate.
            @SuppressLint("Range") String appname = cursor.getString(cursor.getColumnIndex("appName"));
            @SuppressLint("Range") String packagename = cursor.getString(cursor.getColumnIndex("packageName"));
            @SuppressLint("Range") String versionname = cursor.getString(cursor.getColumnIndex("versionName"));
            @SuppressLint("Range") int versioncode = cursor.getInt(cursor.getColumnIndex("versionCode"));
            @SuppressLint("Range") String icon = cursor.getString(cursor.getColumnIndex("icon"));

            AppInfo appInfo = new AppInfo();
            appInfo.setVersionName(versionname);
            appInfo.setIconData(icon);
            appInfo.setAppName(appname);
            appInfo.setPackageName(packagename);
            appInfo.setVersionCode(versioncode);

            list.add(appInfo);
        }

        // Closing the database closes the helper's connection, and the next getWritableDatabase or
        // getReadableDatabase call opens it again.
        cursor.close();
        db.close();
        return list;
    }

    /*
    根据包名获取数据
     */
    public List<AppInfo> getAppsByPackage(String packagename){
        List<AppInfo> list = new ArrayList<AppInfo>();
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        // String.valueOf turns a null package into the text "null", so a null argument matches
        // only rows whose packageName is literally "null" rather than failing the bind.
        Cursor cursor = db.rawQuery("select * from APP where packageName = ? order by id desc", new String[]{String.valueOf(packagename)});
        while(cursor.moveToNext()) {
            @SuppressLint("Range") String appname = cursor.getString(cursor.getColumnIndex("appName"));
            @SuppressLint("Range") String package_name = cursor.getString(cursor.getColumnIndex("packageName"));
            @SuppressLint("Range") String version_name = cursor.getString(cursor.getColumnIndex("versionName"));
            @SuppressLint("Range") int version_code = cursor.getInt(cursor.getColumnIndex("versionCode"));
            @SuppressLint("Range") String icon = cursor.getString(cursor.getColumnIndex("icon"));

            AppInfo appInfo = new AppInfo();
            appInfo.setVersionName(version_name);
            appInfo.setIconData(icon);
            appInfo.setAppName(appname);
            appInfo.setPackageName(package_name);
            appInfo.setVersionCode(version_code);

            list.add(appInfo);
        }

        cursor.close();
        db.close();
        return list;

    }

    /*
    根据包名删除数据
     */
    public void deleteByPackage(String packagename){
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        String sql = "delete from APP where packageName = ?" ;
        // Removes every row with this packageName, duplicates included. A package with no rows
        // leaves the table unchanged.
        db.execSQL(sql, new Object[]{String.valueOf(packagename)});
    }

    /*
    删除所有数据
     */
    public void deleteAll() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        String sql = "delete from APP" ;
        // Clears only APP. Because the table has no AUTOINCREMENT, rows inserted afterwards get
        // ids starting again from 1.
        db.execSQL(sql);
    }

}
