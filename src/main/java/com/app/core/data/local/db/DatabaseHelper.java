/*
 * Creates and upgrades the one SQLite file that all DAOs in this package open: three tables with
 * identical app columns (APP, SystemApp, TopApp) and a PaPaDevices table. SQLiteOpenHelper calls
 * onCreate on the first open of a missing file. It calls onUpgrade when DATABASE_VERSION is higher
 * than the version stored in the file.
 */
package com.app.core.data.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "PAPATV" ;
    /**
     * Raising this number is what makes onUpgrade run for an existing database.
     */
    public static final int DATABASE_VERSION = 1 ;

    /**
     * Lets a caller choose the database name, cursor factory and version. The DAOs use the
     * one-argument constructor instead.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory  factory, int version) {
        super(context, name, factory, version);
    }

    public DatabaseHelper(Context context){
        super(context,  DATABASE_NAME  , null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        /*
        创建数据表Apps
         */
        String appssql = "CREATE TABLE IF NOT EXISTS  APP(id integer primary key,"
                +"appName VARCHAR,"
                +"packageName VARCHAR,"
                +"versionName VARCHAR,"
                +"versionCode VARCHAR,icon VARCHAR)";
        sqLiteDatabase.execSQL(appssql);

        /*
        创建数据表SystemApp
         */
        String systemsql = "CREATE TABLE IF NOT EXISTS  SystemApp(id integer primary key,"
                +"appName VARCHAR,"
                +"packageName VARCHAR,"
                +"versionName VARCHAR,"
                +"versionCode VARCHAR,icon VARCHAR)";
        sqLiteDatabase.execSQL(systemsql);

        /*
        创建数据表TopApp
         */
        String topsql = "CREATE TABLE IF NOT EXISTS  TopApp(id integer primary key,"
                +"appName VARCHAR,"
                +"packageName VARCHAR,"
                +"versionName VARCHAR,"
                +"versionCode VARCHAR,icon VARCHAR)";
        sqLiteDatabase.execSQL(topsql);

        /*
        创建数据表Devices
         */
        String devicesql = "CREATE TABLE IF NOT EXISTS  PaPaDevices(id integer primary key,"
                +"devicesName VARCHAR,"
                +"devicesIp VARCHAR,Num VARCHAR)";
        sqLiteDatabase.execSQL(devicesql);


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only the three app tables are dropped. PaPaDevices keeps its rows across an upgrade, and
        // onCreate then recreates the dropped tables empty.
        if (newVersion > oldVersion){
            String apps = "drop table if exists APP" ;
            sqLiteDatabase.execSQL(apps);

            String system = "drop table if exists SystemApp" ;
            sqLiteDatabase.execSQL(system);

            String top = "drop table if exists TopApp" ;
            sqLiteDatabase.execSQL(top);

            onCreate(sqLiteDatabase);
        }
    }
}
