/*
 * Builds three shared tween specs once, in the static initializer. The expand spec uses the
 * library's default easing, while collapse and fade share one cubic easing instance.
 */
package app.dispatch;

import animation.CubicEasing;
import animation.EasingDefaults;
import animation.TweenSpec;

public abstract class AnimationSpecs {

    public static final TweenSpec expandSpec;
    public static final TweenSpec collapseSpec;
    public static final TweenSpec fadeSpec;

    static {
        CubicEasing cubicEasing = new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f);
        expandSpec = new TweenSpec(120, EasingDefaults.DEFAULT, 2);
        collapseSpec = new TweenSpec(150, cubicEasing, 2);
        fadeSpec = new TweenSpec(120, cubicEasing, 2);
    }
}
