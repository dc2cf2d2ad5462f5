/*
 * A text view for one falling word. On creation it randomly makes the word rare (yellow, with one
 * of eight effect types) or ordinary (black). It is then placed at a random x inside the screen
 * width, just above the top edge. drop() moves it down by its own height. The screen width and
 * random generator are static, so all instances share them.
 */
package com.telnotec.venezia.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.telnotec.base.utils.ViewUtils;
import com.telnotec.venezia.R;

import java.util.Random;

public class WordView extends TextView{
	
	private int type;
	
	private boolean rare;
	
	private static int screenWidth;
	
	private static Random random;
	
	public WordView(Context context, String word) {
		super(context);
		
		// The first instance fills the shared statics. If getScreenWidth returns 0, this runs
		// again on the next construction.
		if (screenWidth==0){
			screenWidth = ViewUtils.getScreenWidth(context);
			random =  new Random(System.currentTimeMillis());
		}
		
		initWord(word);
		
	}
	
	private void initWord(String word){
		rare = rollRare();
		setText(word);
		if (rare){
			setTextColor(Color.YELLOW);
			// Only rare words roll a type. Other words keep 0, so isClearAllWord() is true for them too.
			type = rollType();
		}
		else setTextColor(Color.BLACK);
		
		// Measuring with spec 0 (unspecified) yields the text's natural size before layout, which
		// the x clamp below needs.
		measure(0,0);
		int textWidth = getMeasuredWidth();
		int height = getMeasuredHeight();
		int x = getRandomXPosition();
		// Example: screenWidth 1080, textWidth 200, x 950 gives 1150 > 1080, so x becomes 880 and
		// the word's right edge meets the screen edge.
		setX(x+textWidth>screenWidth?screenWidth-textWidth:x);
		// A y of minus the height starts the word fully above the visible area.
		setY(-height);
	}
	
	private boolean getRandomBoolean(){
		return random.nextBoolean();
	}
	
	private int getRandomXPosition(){
		return random.nextInt(screenWidth);
	}
	
	private boolean rollRare(){
		// The && short-circuits, so once a draw is false no further booleans are drawn from the
		// shared generator.
		boolean rare = true;
		//6.25% 
		for (int i=0;i<4;i++)
			rare = rare && getRandomBoolean();
		return rare;
	}
	
	private int rollType(){
		// Yields 0 to 7, one value for each is...Word check below.
		return random.nextInt(8);
	}
	
	public boolean isClearAllWord(){
		return type == 0;
	}
	
	public boolean isPauseWord(){
		return type == 1;
	}
	
	public boolean isStickyWord(){
		return type == 2;
	}
	
	public boolean isSlowWord(){
		return type == 3;
	}
	
	public boolean isFastWord(){
		return type == 4;
	}
	
	public boolean isFloodWord(){
		return type == 5;
	}
	
	public boolean isHealWord(){
		return type == 6;
	}
	
	public boolean isHideWord(){
		return type == 7;
	}
	
	public boolean isRare(){
		return rare;
	}
	
	public int getVirusNameResId(){
		return isClearAllWord()?R.string.v1 :
			isFloodWord()?R.string.v2 :
			isFastWord()?R.string.v3 :
			isHideWord()?R.string.v4 :
			isStickyWord()?R.string.v5 :
			isHealWord()?R.string.v6 :
			isSlowWord()?R.string.v7 :
			isPauseWord()?R.string.v8 :	
			0;	
	}
	
	public boolean overlaps(View anchor){
		// Rect.intersect is true only for positive-area overlap, so edges that merely touch do not
		// count. It also shrinks wordRect to the overlap, which is harmless since wordRect is
		// discarded.
		Rect anchorRect = new Rect((int)anchor.getX(), (int)anchor.getY(), (int)anchor.getX()+anchor.getWidth(), (int)anchor.getY()+anchor.getHeight());
		Rect wordRect = new Rect((int)getX(), (int)getY(), (int)getX()+getWidth(), (int)getY()+getHeight());
		return wordRect.intersect(anchorRect);
	}
	
	public int getWordLength(){
		return getText().length();
	}
	
	public void resetColor(){
		setTextColor(Color.BLACK);
	}
	
	public void drop(){
		// Moves down by exactly one text height per call, regardless of text length.
		setY(getY()+getHeight());
	}

}
