/*
 * Keeps a single float constant, IconSize, fixed at 48.
 */
package app.ui7;

public abstract class ActionButtonDefaults {
    public static final float IconSize = 48;
}
