/*
 * A row of five heart images that tracks HP in half-heart steps, starting at 10. loseHeart removes
 * one half, changes the image of the heart it affects, and tells the listener when the count
 * reaches zero. resetHearts puts back the starting images and the count of 10.
 */
package com.telnotec.veneziabase.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.telnotec.venezia.R

class HeartGaugeView : LinearLayout {

    interface GaugeListener {
        fun onEmpty()
    }

    companion object

    /**
     * Range 0..10, with two units per image.
     */
    private var currentHearts = 10 // 현재 HP (하트 반 칸 단위)
    private val heartViews: ArrayList<ImageView> = ArrayList()
    private var listener: GaugeListener? = null

    constructor(context: Context) : super(context) {
        initHearts()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initHearts()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initHearts()
    }

    private fun initHearts() {
        (0 until 5).forEach { i ->
            val imageView = ImageView(context)
            imageView.setPadding(5, 0, 5, 0)
            imageView.setImageResource(R.drawable.heart_empty)

            heartViews.add(imageView)
            // Index 0 is the leftmost view, so hearts empty from index 4 down to 0.
            addView(imageView)
        }
    }

    fun setGaugeListener(listener: GaugeListener) {
        this.listener = listener
    }

    // 하트 반 칸 감소
    fun loseHeart() {
        // Because of this early return, onEmpty fires at most once between resets.
        if(currentHearts == 0) return // 0 미만은 감소하지 않음

        // At 1, index 0 gets heart_half and onEmpty is called before the count drops to 0.
        if(currentHearts - 1 == 0) { // 0이 되는 경우
            heartViews[0].setImageResource(R.drawable.heart_half)
            // 빈 하트 처리 이벤트 호출
            listener?.onEmpty()
        } else {
            if(currentHearts % 2 == 0) { // 짝수면 해당 하트를 반 칸으로, 홀수면 빈 하트로 바꾼다.
                // For example, 10 maps to index 4 and the count becomes 9.
                heartViews[(currentHearts / 2) - 1].setImageResource(R.drawable.heart_left)
            } else {
                // For example, 9 maps to index (9+1)/2-1 = 4, so each image changes twice before
                // the next one does.
                heartViews[((currentHearts + 1) / 2) - 1].setImageResource(R.drawable.heart_half)
            }
        }
        currentHearts--
    }

    // 하트 초기 상태
    fun resetHearts() {
        // The listener is not notified on reset.
        heartViews.forEach { imageView ->
            imageView.setImageResource(R.drawable.heart_empty)
        }
        currentHearts = 10
    }

}
