/*
 * Draws a vertical letter index by splitting the view's height into equal slots, one per string in
 * the letters list, each letter centred in its slot and the selected one in fake bold. A touch
 * maps the finger's y to a slot index, clamped to the list. The listener hears a touch-state
 * change on down and again on up or cancel, and a selection callback each time the slot under the
 * finger changes. mSelected holds the highlighted slot and is -1 while no finger is down. Drawing
 * and touch handling both read the list currently set through setLetters.
 */
package com.braritro.commonui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index beside a country list: the letters stand one under another, and touching one
 * tells the listener which letter (and its index) is under the finger.
 */
public class SideBarView extends View {

    public interface OnSideBarListener {
        void onSideSelected(SideBarView view, int position, float y, String letter);

        void onSideTouchState(SideBarView view, boolean isTouching);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mLetters = new ArrayList<>();
    private OnSideBarListener mSideBarListener;
    /**
     * -1 means nothing is highlighted, because no loop index in onDraw matches it.
     */
    private int mSelected = -1;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.GRAY);
        // 11 sp converted to pixels, so the letters follow the user's font scale.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public List<String> getLetters() {
        return mLetters;
    }

    public void setLetters(List<String> letters) {
        // A null list becomes an empty one, so the size-based code never meets null. The list
        // object passed in is the one kept and drawn.
        mLetters = letters == null ? new ArrayList<>() : letters;
        invalidate();
    }

    public OnSideBarListener getSideBarListener() {
        return mSideBarListener;
    }

    public void setSideBarListener(OnSideBarListener listener) {
        mSideBarListener = listener;
    }

    private float itemHeight() {
        // The slot height is the view height divided by the letter count, so 520 px and 26 letters
        // give 20 px. With no letters it is 0, so there is no division by zero.
        return mLetters.isEmpty() ? 0 : (float) getHeight() / mLetters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float item = itemHeight();
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setFakeBoldText(i == mSelected);
            // The baseline is the slot centre minus half of ascent plus descent, which centres the
            // glyph box vertically. With ascent -24 and descent 6 the baseline sits 9 px below the
            // centre.
            canvas.drawText(mLetters.get(i), getWidth() / 2f, item * i + item / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without letters the event goes to View, so the sidebar neither consumes it nor divides
        // by a zero slot height.
        if (mLetters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lifting or cancelling clears the highlight and consumes the event without reporting
            // a letter.
            mSelected = -1;
            invalidate();
            if (mSideBarListener != null) {
                mSideBarListener.onSideTouchState(this, false);
            }
            return true;
        }
        // Touch state true is sent only on the down event; moves report selections but no state.
        if (action == MotionEvent.ACTION_DOWN && mSideBarListener != null) {
            mSideBarListener.onSideTouchState(this, true);
        }
        // The index is clamped to 0..size-1, so dragging past either end keeps the first or last
        // letter. With 20 px slots, y = 65 gives slot 3 and y = -10 gives 0.
        int index = Math.max(0, Math.min(mLetters.size() - 1, (int) (event.getY() / itemHeight())));
        // Only a change of slot redraws and notifies, so dragging within one letter fires
        // onSideSelected once.
        if (index != mSelected) {
            mSelected = index;
            invalidate();
            if (mSideBarListener != null) {
                mSideBarListener.onSideSelected(this, index, event.getY(), mLetters.get(index));
            }
        }
        return true;
    }
}
