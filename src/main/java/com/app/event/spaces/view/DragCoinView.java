/*
 * ImageView that follows a dragging finger by translation. Lifting the finger always counts as a
 * click, so every drag also fires the click listener, and reset moves the view back to its layout
 * position.
 */
package com.app.event.spaces.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DragCoinView extends ImageView {
    private float downX, downY;

    public DragCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the finger position minus the current offset, so a new drag continues
                // from where the view sits instead of jumping.
                downX = event.getRawX() - getTranslationX();
                downY = event.getRawY() - getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a down at raw x 0 with offset 0 and a move to x 60 give translation
                // 60.
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
        }
        // Returning true consumes the whole gesture, so the MOVE and UP events keep arriving here.
        return true;
    }

    public void reset() {
        setTranslationX(0F);
        setTranslationY(0F);
    }
}
