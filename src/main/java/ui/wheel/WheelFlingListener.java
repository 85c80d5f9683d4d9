/*
 * On a fling, calls the wheel's a() and then schedules an InertiaScrollTask with the vertical
 * fling velocity, every 5 ms starting at once.
 */
package ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

import timer.InertiaScrollTask;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.a();
        // The future returned by the scheduler is stored in the wheel's field i, replacing any
        // earlier one.
        wheelView.i = wheelView.h.scheduleWithFixedDelay(new InertiaScrollTask(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
        // Returning true marks the fling as handled.
        return true;
    }
}
