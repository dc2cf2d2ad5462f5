/*
 * Loads a word list from the words XML resource during construction and returns randomly chosen
 * entries on request.
 */
package com.telnotec.venezia.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.telnotec.venezia.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WordRepository {
	
	private static final String TAG = WordRepository.class.getSimpleName();
 
	private List words = new ArrayList();
	private Random random;
	
	private int nextIndex(int max){
		return random.nextInt(max);
	}
	
	public String nextWord(){

		// If no words were loaded, Random.nextInt(0) throws IllegalArgumentException.
		return (String)words.get(nextIndex(words.size()));
	}

	public void loadWords(Context context) {
		long start = System.currentTimeMillis();

		XmlResourceParser parser = context.getResources().getXml(R.xml.words);

		String tag = null;
		try {
			for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					tag = parser.getName();
					// Each item element contributes its name attribute. An item without that
					// attribute adds null, which nextWord can later return.
					if ("item".equals(tag)) {
						String name = parser.getAttributeValue(null, "name");
						words.add(name);
					}
				}
			}
		} catch (Exception e) {
			// A parse error stops reading, but the words already collected stay in the list.
			Log.e(TAG, "parsing", e);
		} finally {
			parser.close();
		}
	}

	public WordRepository(Context context) {
		random = new Random(System.currentTimeMillis());
		loadWords(context);
	}

}
