/*
 * Turns message codes posted to the wheel's handler into WheelView calls; WheelFlingTask sends
 * MSG_INVALIDATE after each fling step and MSG_SCROLL_STOP once its velocity has decayed.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.teltator.ui.view.wheelview.WheelView;

import picker.ItemSelectedRunnable;

public final class WheelHandler extends Handler {
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SCROLL_STOP = 2000;
    static final int MSG_ITEM_SELECTED = 3000;

    public final WheelView wheel;
    public WheelHandler(WheelView wheelView) {
        wheel = wheelView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message codes not listed here are ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheel.invalidate();
                break;

            case MSG_ITEM_SELECTED:
                // The selection runnable is posted 200 ms later, and only when a listener is set.
                if (wheel.onItemSelectedListener != null) {
                    wheel.postDelayed(new ItemSelectedRunnable(wheel), 200L);
                }
                break;

            case MSG_SCROLL_STOP:
                wheel.smoothScroll(WheelView.ACTION.FLING);
                break;
        }
    }
}
