/*
 * Stores the TopApp table's rows as AppInfoLite objects, using the same column set as the APP and
 * SystemApp tables. The two insert overloads take either an AppInfoLite or loose values. Reads by
 * package or over the whole table build a new object per row and close the database when done.
 * Deletes work by package or on the whole table. Each instance opens the shared database file
 * through its own DatabaseHelper.
 */
package com.app.core.data.local.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.b.a.a.a.appinfo.AppInfoLite;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门应用操作类
 */
public class TopAppDao {
    /**
     * Created in the constructor. The connection it hands out is closed by each read and reopened
     * on the next access.
     */
    public DatabaseHelper databaseHelper;

    public TopAppDao(Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    /*
    添加应用
     */
    public void addTopApp(AppInfoLite paramTopAppInfo){

        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("appName", paramTopAppInfo.appName);
        localContentValues.put("packageName", paramTopAppInfo.packageName);
        localContentValues.put("versionName", paramTopAppInfo.versionName);
        // versionCode goes into a VARCHAR column and is kept as text, which the getters convert
        // back with getInt.
        localContentValues.put("versionCode", paramTopAppInfo.versionCode);
        localContentValues.put("icon", paramTopAppInfo.iconData);
        db.insert("TopApp", null, localContentValues);

    }

    /*
    添加应用
     */
    public void addTopApp(String AppName, String PackageName, String VersionName, int VersionCode, String Icon){

        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("appName", AppName);
        localContentValues.put("packageName", PackageName);
        localContentValues.put("versionName", VersionName);
        localContentValues.put("versionCode", VersionCode);
        localContentValues.put("icon", Icon);
        db.insert("TopApp", null, localContentValues);

    }

    /**
     * 根据包名查询数据
     */
    public List<AppInfoLite> getTopAppsByPackage(String packageName)
    {
        List<AppInfoLite> localArrayList = new ArrayList();
        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        // String.valueOf maps a null packageName to the text "null". There is no ORDER BY, so
        // duplicates come back in SQLite's own order.
        Cursor localCursor = db.rawQuery("select * from TopApp where packageName = ?", new String[] { String.valueOf(packageName) });
        while (localCursor.moveToNext())
        {
            @SuppressLint("Range") String appname = localCursor.getString(localCursor.getColumnIndex("appName"));
            @SuppressLint("Range") String packagename = localCursor.getString(localCursor.getColumnIndex("packageName"));
            @SuppressLint("Range") String versionname = localCursor.getString(localCursor.getColumnIndex("versionName"));
            @SuppressLint("Range") int versioncode = localCursor.getInt(localCursor.getColumnIndex("versionCode"));
            @SuppressLint("Range") String icon = localCursor.getString(localCursor.getColumnIndex("icon"));

            // Each list item is a separate object filled only from its own row.
            AppInfoLite paramTopAppInfo = new AppInfoLite();

            paramTopAppInfo.setVersionName(versionname);
            paramTopAppInfo.setIconData(icon);
            paramTopAppInfo.setAppName(appname);
            paramTopAppInfo.setPackageName(packagename);
            paramTopAppInfo.setVersionCode(versioncode);

            localArrayList.add(paramTopAppInfo);
        }
        localCursor.close();
        // After this close, a later write reopens the database through getWritableDatabase, which
        // the helper does on its own.
        db.close();
        return localArrayList;
    }

    /**
     * 查询所有数据
     */
    public List<AppInfoLite> getAllTopApps()
    {
        List<AppInfoLite> localArrayList = new ArrayList();
        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        // Returns every TopApp row in no guaranteed order, or an empty list for an empty table.
        Cursor localCursor = db.rawQuery("select * from TopApp", null);
        while (localCursor.moveToNext())
        {
            @SuppressLint("Range") String appname = localCursor.getString(localCursor.getColumnIndex("appName"));
            @SuppressLint("Range") String packagename = localCursor.getString(localCursor.getColumnIndex("packageName"));
            @SuppressLint("Range") String versionname = localCursor.getString(localCursor.getColumnIndex("versionName"));
            @SuppressLint("Range") int versioncode = localCursor.getInt(localCursor.getColumnIndex("versionCode"));
            @SuppressLint("Range") String icon = localCursor.getString(localCursor.getColumnIndex("icon"));
            AppInfoLite paramTopAppInfo = new AppInfoLite();

            paramTopAppInfo.setVersionName(versionname);
            paramTopAppInfo.setIconData(icon);
            paramTopAppInfo.setAppName(appname);
            paramTopAppInfo.setPackageName(packagename);
            paramTopAppInfo.setVersionCode(versioncode);

            localArrayList.add(paramTopAppInfo);
        }
        localCursor.close();
        db.close();
        return localArrayList;
    }

    /**
     * 根据包名删除记录
     */
    public void deleteByPackage(String packageName)
    {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        String str = "delete from TopApp where packageName = ?";
        // Deletes all rows for the package, duplicates included; a null name matches only the
        // literal text "null".
        db.execSQL(str, new Object[] { String.valueOf(packageName) });
    }

    /**
     * 清空表
     */
    public void deleteAll()
    {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        String str = "delete from TopApp";
        // Clears TopApp only. New rows afterwards restart ids from 1 because the table has no
        // AUTOINCREMENT.
        db.execSQL(str);

    }
}
