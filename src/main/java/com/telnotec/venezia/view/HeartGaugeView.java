/*
 * Shows a row of five heart images tracking ten half-heart units. Each loseHeart call changes one
 * image and removes one unit. When only one unit remains, the next call notifies the GaugeListener
 * instead of counting down. reset restores all images and the full count.
 */
package com.telnotec.venezia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnotec.venezia.R;

public class HeartGaugeView extends LinearLayout {
	
	/**
	 * Ranges from 10 down to 1. It never reaches 0, because the final unit is handled without
	 * decrementing.
	 */
	private int heartCount;
	
	private ImageView[] hearts;
	
	private GaugeListener gaugeListener;
	
	public HeartGaugeView(Context context) {
		super(context);
		
		heartCount = 10;
		initHearts();
	}

	public HeartGaugeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		heartCount = 10;
		initHearts();
	}

	public HeartGaugeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		heartCount = 10;
		initHearts();
	}
	
	private void initHearts(){
		hearts = new ImageView[5];
		for (int i=0;i<5;i++){
			ImageView heart = new ImageView(getContext());
			heart.setPadding(5, 0, 5, 0);
			heart.setImageResource(R.drawable.heart_empty);
			hearts[i]= heart;
			this.addView(heart);
		}
	}
	
	public void loseHeart(){
		// The count stays at 1 here, so every further call before reset notifies the listener
		// again.
		if (heartCount-1==0){
			hearts[0].setImageResource(R.drawable.heart_half);
			if (gaugeListener != null)
				gaugeListener.onGaugeEmpty();
			
		}else{
			// Example: at 10, hearts[4] gets heart_left; at 9, index (9+1)/2-1 = 4 gets
			// heart_half. Each heart image therefore changes twice, working from the last heart
			// toward the first.
			if (heartCount%2==0){
				hearts[heartCount/2-1].setImageResource(R.drawable.heart_left);
			}else{
				hearts[(heartCount+1)/2-1].setImageResource(R.drawable.heart_half);
			}
			heartCount--;
		}
	}
	
	/**
	 * The listener stays registered after a reset.
	 */
	public void reset(){
		for (ImageView image : hearts){
			image.setImageResource(R.drawable.heart_empty);
		}
		
		heartCount = 10;
	}
	
	public void setGaugeListener(GaugeListener listener){
		this.gaugeListener = listener;
	}

}
