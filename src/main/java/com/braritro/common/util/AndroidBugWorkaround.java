/*
 * Resizes an activity's content view to the height left visible when the soft keyboard covers part
 * of the window. The constructor takes the first child of the android.R.id.content FrameLayout,
 * registers a global layout listener on its view tree and keeps that child's layout params. On
 * each layout pass, possiblyResizeChildOfContent compares the visible frame height with the last
 * one. When it changed, it either shrinks the params height or restores the saved height.
 * onDestroy removes the listener, which otherwise stays registered.
 */
package com.braritro.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBugWorkaround {
    private Activity activity;
    private FrameLayout.LayoutParams frameLayoutParams;
    private volatile boolean hasSoftShow = false;
    private int frameLayoutHeight = 0;

    public AndroidBugWorkaround(Activity activity) {
        super();
        this.activity = activity;
        // Must run after the activity's content view is set, since the first child of the content
        // frame is used at once.
        FrameLayout content = (FrameLayout) this.activity
                .findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public final void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        // This params object is kept and edited in place later; changes apply on the next
        // requestLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent
                .getLayoutParams();
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the window area still visible, which shrinks while the keyboard overlaps it.
        return r.bottom - r.top;
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skips the pass when the visible height has not changed, so the requestLayout below does
        // not keep re-running the resize on identical heights.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // Example: a root height of 2000 with 1200 visible gives a difference of 800, which is
            // above 500, so the params height becomes 1200.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as shown when it covers more than a quarter of the root view.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // Saves the original height only on the first pass with the keyboard shown. Later
                // changes while it stays up then neither overwrite the saved height nor resize
                // again.
                if (!hasSoftShow) {
                    frameLayoutHeight = frameLayoutParams.height;
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                    hasSoftShow = true;
                }
            } else {
                hasSoftShow = false;
                // A saved value of 0 counts as nothing saved. This also keeps the first pass
                // without a keyboard from changing the height.
                if (frameLayoutHeight != 0) {
                    frameLayoutParams.height = frameLayoutHeight;
                }
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    public void onDestroy() {
        if (mChildOfContent != null && mOnGlobalLayoutListener != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    }

}
