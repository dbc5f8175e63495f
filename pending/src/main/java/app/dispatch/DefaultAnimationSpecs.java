/*
 * Publishes one shared cubic easing curve, created once when the class loads.
 */
package app.dispatch;

import animation.CubicEasing;

public abstract class DefaultAnimationSpecs {

    public static final CubicEasing emphasizedEasing = new CubicEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
