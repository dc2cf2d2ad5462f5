/*
 * A SQLiteOpenHelper subclass whose create step runs one CREATE TABLE statement, and whose upgrade
 * step drops the table and then rebuilds it through onCreate.
 */
package com.telnotec.base.template;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 创建数据库的模板
 */
public class DBManagerTempalte {

	/**
	 * sqlite帮助类
	 */
	static class DBHelper extends SQLiteOpenHelper {

		/**
		 * 数据库文件的名字，版本
		 */
		protected DBHelper() {
			super(null, null, 0, null);
		}

		/**
		 * 创建表文件
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, TEXT );");
		}

		/**
		 * 对数据表重建
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS ");
			// Rebuilding through onCreate means any version change discards the existing rows
			// instead of migrating them.
			onCreate(db);
		}
	}
}
