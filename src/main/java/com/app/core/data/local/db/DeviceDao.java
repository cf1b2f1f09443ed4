/*
 * Keeps a list of network devices in the PaPaDevices table; each row holds a name, an IP and a Num
 * column that maps to WifiDevice.status. Inserts add rows without looking for an existing IP,
 * while updates and deletes match on devicesIp and so affect every row with that IP. Reads return
 * WifiDevice lists, newest first for the list queries, and close the database afterwards.
 * resetActiveDevices combines a read of rows whose Num is 1 with per-device updates that set it to
 * 0.
 */
package com.app.core.data.local.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.b.a.a.a.appinfo.WifiDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息管理类
 */
public class DeviceDao {

    /**
     * Created per DeviceDao instance in the constructor; each DAO in this package opens the PAPATV
     * file through its own helper.
     */
    public DatabaseHelper databaseHelper = null;

    public DeviceDao(Context context)
    {
        this.databaseHelper = new DatabaseHelper(context);
    }

    /**
     * No duplicate check: adding the same ip twice leaves two rows. getDevicesByIp returns them
     * together and updateDevice rewrites them together.
     */
    public void addDevice(WifiDevice paramWifiDevice)
    {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("devicesIp", paramWifiDevice.ip);
        localContentValues.put("devicesName", paramWifiDevice.name);
        // Num is a VARCHAR column, so a status of 1 is stored as the text "1", which is what
        // resetActiveDevices compares against.
        localContentValues.put("Num", Integer.valueOf(paramWifiDevice.status));
        db.insert("PaPaDevices", null, localContentValues);
    }


    /**
     * Rewrites the name and Num of every row whose devicesIp equals the given ip. When no row
     * matches, nothing is inserted and the call has no effect.
     */
    public void updateDevice(String DevicesIp, String DevicesName, int Num)
    {
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getWritableDatabase();
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("devicesIp", DevicesIp);
        localContentValues.put("devicesName", DevicesName);
        localContentValues.put("Num", Integer.valueOf(Num));
        localSQLiteDatabase.update("PaPaDevices", localContentValues, "devicesIp=?", new String[] { DevicesIp });
    }

    /**
     * Works like the value-based update, but the device's ip serves as both the new value and the
     * match key, so an ip cannot be changed this way.
     */
    public void updateDevice(WifiDevice paramWifiDevice)
    {
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getWritableDatabase();
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("devicesIp", paramWifiDevice.ip);
        localContentValues.put("devicesName", paramWifiDevice.name);
        localContentValues.put("Num", Integer.valueOf(paramWifiDevice.status));
        localSQLiteDatabase.update("PaPaDevices", localContentValues, "devicesIp=?", new String[] { paramWifiDevice.ip });
    }

    /**
     * Insert built from loose values. It behaves like addDevice(WifiDevice), including allowing
     * duplicate IPs.
     */
    public void addDevice(String DevicesIp, String DevicesName, int Num)
    {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("devicesIp", DevicesIp);
        localContentValues.put("devicesName", DevicesName);
        localContentValues.put("Num", Integer.valueOf(Num));
        db.insert("PaPaDevices", null, localContentValues);
    }

    public List<WifiDevice> getAllDevices()
    {
        List<WifiDevice> localArrayList = new ArrayList();
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getReadableDatabase();
        // Descending id puts the most recently inserted devices first.
        Cursor localCursor = localSQLiteDatabase.rawQuery("select * from PaPaDevices order by id desc", null);
        String devicesname = "";
        String devicesip = "";
        int connected = 0;
        while (localCursor.moveToNext())
        {
            devicesip = localCursor.getString(localCursor.getColumnIndex("devicesIp"));
            devicesname = localCursor.getString(localCursor.getColumnIndex("devicesName"));
            // getInt parses the stored text, so "1" becomes status 1 and "0" becomes 0.
            connected = localCursor.getInt(localCursor.getColumnIndex("Num"));
            WifiDevice paramWifiDevice = new WifiDevice();
            paramWifiDevice.setName(devicesname);
            paramWifiDevice.setIp(devicesip);
            paramWifiDevice.setStatus(connected);

            localArrayList.add(paramWifiDevice);
        }
        localCursor.close();
        localSQLiteDatabase.close();
        return localArrayList;
    }

    public List<WifiDevice> getDevicesByIp(String ip)
    {
        List<WifiDevice> localArrayList = new ArrayList();
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getReadableDatabase();
        // A null ip becomes the text "null" through String.valueOf and matches only rows storing
        // that text.
        Cursor localCursor = localSQLiteDatabase.rawQuery("select * from PaPaDevices where devicesIp = ? order by id desc", new String[] { String.valueOf(ip) });
        String devicesname = "";
        String devicesip = "";
        int connected = 0;
        while (localCursor.moveToNext())
        {
            devicesip = localCursor.getString(localCursor.getColumnIndex("devicesIp"));
            devicesname = localCursor.getString(localCursor.getColumnIndex("devicesName"));
            connected = localCursor.getInt(localCursor.getColumnIndex("Num"));
            WifiDevice paramWifiDevice = new WifiDevice();
            paramWifiDevice.setName(devicesname);
            paramWifiDevice.setIp(devicesip);
            paramWifiDevice.setStatus(connected);

            localArrayList.add(paramWifiDevice);
        }
        localCursor.close();
        localSQLiteDatabase.close();
        return localArrayList;
    }

    /*
    清空设备连接状态
     */
    public void resetActiveDevices(){
        List<WifiDevice> localArrayList = new ArrayList();
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getReadableDatabase();
        // Compares against the text '1' because Num has text affinity; rows holding other values
        // such as "2" are left as they are.
        Cursor localCursor = localSQLiteDatabase.rawQuery("select * from PaPaDevices where Num = '1'", null);
        String devicesname = "";
        String devicesip = "";
        int connected = 0;
        while (localCursor.moveToNext())
        {
            devicesip = localCursor.getString(localCursor.getColumnIndex("devicesIp"));
            devicesname = localCursor.getString(localCursor.getColumnIndex("devicesName"));
            connected = localCursor.getInt(localCursor.getColumnIndex("Num"));
            WifiDevice paramWifiDevice = new WifiDevice();
            paramWifiDevice.setName(devicesname);
            paramWifiDevice.setIp(devicesip);
            paramWifiDevice.setStatus(connected);

            localArrayList.add(paramWifiDevice);
        }
        localCursor.close();
        // The read connection is closed before the loop, and each updateDevice call reopens a
        // writable database through the same helper.
        localSQLiteDatabase.close();
        // An empty list writes nothing. Each matched device gets status 0 and is written back by
        // its ip. An ip found in two matched rows is updated twice, with the same result.
        if( localArrayList.size() >= 1 ){
            for (int i = 0; i < localArrayList.size() ; i++) {
                WifiDevice paramWifiDevice = localArrayList.get(i);
                paramWifiDevice.setStatus(0);
                updateDevice(paramWifiDevice);
            }
        }
    }

    /*
    根据IP删除数据
     */
    public void deleteByIp(String ip)
    {
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getWritableDatabase();
        String str = "delete from PaPaDevices where devicesIp = ?";
        // Removes all rows with this ip, duplicates included; a null ip matches only the literal
        // text "null".
        localSQLiteDatabase.execSQL(str, new Object[] { String.valueOf(ip) });
    }

    /*
        删除所有数据
         */
    public void deleteAll()
    {
        SQLiteDatabase localSQLiteDatabase = this.databaseHelper.getWritableDatabase();
        String str = "delete from PaPaDevices";
        // Empties the device table only. Later inserts restart ids from 1 because the table has no
        // AUTOINCREMENT.
        localSQLiteDatabase.execSQL(str);
    }
}
