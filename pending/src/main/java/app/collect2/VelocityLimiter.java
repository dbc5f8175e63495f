/*
 * Checks a packed pair of maximum velocities and runs each axis through its own AxisLimiter,
 * returning the two limited values packed into one long again.
 */
package app.collect2;

import app.checkout.ui.CheckoutScreensKt;
import app.checks.MultiRoleHolder;
import app.density.AndroidViewHolder;
import app.velocity.AxisLimiter;

public final class VelocityLimiter {
    public final AxisLimiter xLimiter;
    public final AxisLimiter yLimiter;
    public long timestamp;

    public VelocityLimiter() {
        VelocityStrategy mode = VelocityStrategy.Lsq2;
        xLimiter = new AxisLimiter();
        yLimiter = new AxisLimiter();
    }

    public final long limitVelocity(long velocity) {
        float maxVelocityX = AndroidViewHolder.getX(velocity);
        float maxVelocityY = AndroidViewHolder.getY(velocity);

        boolean maxVelocityXPositive = maxVelocityX > 0.0f;
        boolean maxVelocityYPositive = maxVelocityY > 0.0f;
        // Both axes must be strictly above zero; a zero, negative or NaN component on either axis
        // sends the message to MultiRoleHolder.fail.
        if (!(maxVelocityXPositive && maxVelocityYPositive)) {
            String message = "maximumVelocity should be a positive value. You specified=" + AndroidViewHolder.asString(velocity);
            MultiRoleHolder.fail(message);
        }
        // The X part goes only to xLimiter and the Y part only to yLimiter, and the two results
        // are repacked in the same X-then-Y order.
        return CheckoutScreensKt.packFloats(xLimiter.limit(AndroidViewHolder.getX(velocity)), yLimiter.limit(AndroidViewHolder.getY(velocity)));
    }

}
