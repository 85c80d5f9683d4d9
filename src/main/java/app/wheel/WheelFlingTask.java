package app.wheel;

import com.teltator.ui.view.wheelview.WheelView;

import java.util.TimerTask;

/**
 * Timer task that scrolls the wheel with a decaying fling velocity.
 */
public final class WheelFlingTask extends TimerTask {
    public float currentVelocity;
    public final WheelView wheel;
    public final float velocity;

    public WheelFlingTask(WheelView wheelView, float velocity) {
        wheel = wheelView;
        this.velocity = velocity;
        // Integer.MAX_VALUE marks that the first run has not happened yet.
        currentVelocity = Integer.MAX_VALUE;
    }

    private static final int VELOCITY_FLING = 40;

    @Override
    public void run() {
        // If it's the first time running flinging scroll task ,
        // Set current flinging velocity.
        if (currentVelocity == Integer.MAX_VALUE) {
            // Clamp the starting velocity to plus or minus 2000, so -3500 becomes -2000.
            currentVelocity = Math.abs(velocity) > 2000F ? velocity > 0.0F ? 2000F : -2000F : velocity;
        }

        // Stop once the velocity has dropped close to zero.
        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            wheel.cancelFuture();
            wheel.getHandler().sendEmptyMessage(WheelHandler.MSG_SCROLL_STOP);
            return;
        }

        // Calculate intervals of scrolling velocity.
        int deltaY = (int) (currentVelocity / 100.0F);

        // Scroll by the interval.
        wheel.setTotalScrollY(wheel.getTotalScrollY() - deltaY);

        // Bounce back when a non-looping wheel reaches the top or bottom.
        if (!wheel.isLoop) {
            float itemHeight = wheel.getItemHeight();
            float top = (-wheel.getInitPosition()) * itemHeight;
            float bottom = (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeight;

            // Within a quarter item of an edge, the limit becomes the position before this step,
            // so continuing that way triggers the bounce.
            if (wheel.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheel.getTotalScrollY() + deltaY;
            } else if (wheel.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheel.getTotalScrollY() + deltaY;
            }

            // At a limit, snap to it and reverse at 40 so the wheel eases back inside.
            if (wheel.getTotalScrollY() <= top) {
                currentVelocity = VELOCITY_FLING;
                wheel.setTotalScrollY((int) top);
            } else if (wheel.getTotalScrollY() >= bottom) {
                wheel.setTotalScrollY((int) bottom);
                currentVelocity = -VELOCITY_FLING;
            }
        }

        // Decelerate.
        if (currentVelocity < 0.0F) {
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }

        wheel.getHandler().sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
    }
}
