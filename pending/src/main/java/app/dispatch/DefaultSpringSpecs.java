/*
 * Publishes one shared spring configuration, built with its no-argument constructor.
 */
package app.dispatch;

import text.ranges.SpringConfig;

public abstract class DefaultSpringSpecs {

    public static final SpringConfig defaultSpring = new SpringConfig();
}
