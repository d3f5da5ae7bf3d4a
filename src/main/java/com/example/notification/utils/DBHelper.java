/*
 * Opens the app's SQLite database, which holds one table of autoincrement ids and short data
 * strings.
 */
package com.example.notification.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper  extends SQLiteOpenHelper {
	private static final String CMGE_DB = "tszx_sdk";
	public static final String NOTIFICATION_TABLE_NAME = "is_notification";
	public static final String DATA = "data";

	private static final int DB_VERSION = 29;
	public DBHelper(Context paramContext) {
		super(paramContext, CMGE_DB, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL("create table if not exists " + NOTIFICATION_TABLE_NAME + " ( _id integer primary key autoincrement , " +
				DATA + " varchar(10));");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The create statement uses if not exists, so an upgrade keeps the existing table and its
		// rows.
		onCreate(db);
	}
}
