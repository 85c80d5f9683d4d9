/*
 * Shrinks an activity's content view to the visible window height while the soft keyboard is
 * shown, and restores the saved height when it hides. A global-layout listener on the first child
 * of the content frame runs the check on each layout pass. onDestroy must be called to remove that
 * listener.
 */
package com.teltator.installer.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidWebBug {
    /**
     * Starts at 0, so the first layout pass always runs the check.
     */
    private int usableHeightPrevious;
    private volatile boolean hasSoftShow = false;
    private int frameLayoutHeight = 0;
    private FrameLayout.LayoutParams frameLayoutParams;
    private Activity activity;
    private View mChildOfContent;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    public AndroidWebBug(Activity activity) {
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        };
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * 窗口可见区域的高度（软键盘弹出时不含键盘部分）
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap above a quarter of the root height counts as a keyboard: with a root of 2000
            // and a visible height of 1200, the gap is 800, which exceeds 500, so the height
            // becomes 1200.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                if (!hasSoftShow) {
                    // Saved only on the first pass with the keyboard shown, so later passes keep
                    // the height from before the keyboard.
                    frameLayoutHeight = frameLayoutParams.height;
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                    hasSoftShow = true;
                }
            } else {
                hasSoftShow = false;
                // A saved height of 0 leaves the current height in place.
                if (frameLayoutHeight != 0) {
                    frameLayoutParams.height = frameLayoutHeight;
                }
            }
            // Needed so that the changed layout params take effect.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    public void onDestroy() {
        if (mChildOfContent != null && mOnGlobalLayoutListener != null)
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);

    }
}
