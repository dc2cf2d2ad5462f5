/*
 * Defines the SQLite schema for stored scores: one table of name, level, score and date per row.
 * The table is created on first open, and any version change drops and recreates it, discarding
 * every stored row.
 */
package com.telnotec.venezia.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DBHelper extends SQLiteOpenHelper {
	
	final ScoreDBManager manager;

	public DBHelper(ScoreDBManager manager, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		
		this.manager = manager;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// ScoreDBManager queries this table by the literal name scroe, so both spellings must stay
		// identical.
		db.execSQL("CREATE TABLE scroe(_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,level NUMBER,score NUMBER,date TEXT );");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS scroe");
		onCreate(db);

	}

}
