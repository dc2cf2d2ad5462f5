/*
 * Stores and reads score records in the SQLite database managed by DBHelper. Each public method
 * opens the database, does its work and closes it again in the same call. insertScore writes a row
 * stamped with the current date, and loadScores returns every row, highest score first.
 * evictLowerScore returns true when another row may be stored: either fewer than ten rows exist,
 * or it deleted the lowest row scoring below the given value.
 */
package com.telnotec.venezia.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telnotec.base.utils.TimeUtils;
import com.telnotec.venezia.Record;

import java.util.ArrayList;
import java.util.List;

public class ScoreDBManager {
	
	private DBHelper dbHelper;
	
	public ScoreDBManager(Context context){
		// Changing the version number triggers DBHelper.onUpgrade, which drops all saved scores.
		dbHelper = new DBHelper(this, context,"score.db",null,1);
	}
	
	/**
	 * Reads the cursor's current row, so the cursor must already be positioned. The date column
	 * fills the note and the name column fills the title.
	 */
	private Record readRecord(Cursor c){
    	Record record = new Record();
    	record.setId(c.getLong(c.getColumnIndex("_id")));
    	record.setNote(c.getString(c.getColumnIndex("date")));
    	record.setLevel(c.getInt(c.getColumnIndex("level")));
    	record.setScore(c.getInt(c.getColumnIndex("score")));
    	record.setTitle(c.getString(c.getColumnIndex("name")));
    	
    	return record;
    }
	
	private ContentValues createValues(String name, int level, int score) {
		ContentValues cv = new ContentValues();
		cv.put("name", name);
		cv.put("level", level);
		cv.put("score", score);
		cv.put("date", TimeUtils.formatDate(System.currentTimeMillis(),
				"/"));

		return cv;
	}
	
	private SQLiteDatabase openWritableDb() {
		return dbHelper.getWritableDatabase();
	}

	private SQLiteDatabase openReadableDb() {
		return dbHelper.getReadableDatabase();
	}
	
	
	public long insertScore(String name, int level,int score){
		SQLiteDatabase db = openWritableDb();
		try {
			
			// SQLiteDatabase.insert returns the new row id, or -1 on failure. The finally block
			// closes the database after that value is computed.
			return db.insert("scroe", null, createValues(name,level,score));
			
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}
	
	public List<Record> loadScores() {
        final List<Record> records = new ArrayList<Record>();
        final SQLiteDatabase db = openReadableDb();
        // Descending order puts the best score at index 0 of the result list.
        final Cursor c = db.query("scroe", null, null, null, null, null, "score desc");
        while (c.moveToNext()) {
            records.add(readRecord(c));
        }
        if (c!=null)
        	c.close();
        if (db!=null)
        	db.close();
        
        return records;
    }
	
	public boolean evictLowerScore(int score){
		final SQLiteDatabase db = openWritableDb();
		Cursor c = null;
		try {
			c= db.query("scroe", null, null, null, null, null, null);
			// With fewer than ten rows nothing is deleted. The cursor still open on this path is
			// closed by the finally block.
			if (c.getCount()<10)
				return true;
			else c.close();
			
			// Only scores strictly below the new one qualify, and ascending order makes the first
			// row the lowest. Example: with ten rows whose lowest is 5, a new score of 7 deletes
			// that row and returns true, while a new score of 5 finds no row and returns false.
			c= db.query("scroe", new String[]{"_id"}, "score<"+score, null, null, null, "score asc");
			if (c.getCount()==0)
				return false;
			c.moveToNext();
			String _id = c.getString(0);
			c.close();
			// True only if a row with that id was actually removed.
			int ret = db.delete("scroe", "_id="+_id, null);
			return ret!=0;
		}finally{
			if (c!=null)
	        	c.close();
	        if (db!=null)
	        	db.close();
		}
		
	}

}
