/*
 * Holds minButtonHeight, a single float constant set to 48.
 */
package app.ui.lambdas;

public abstract class ButtonSizes {
    public static final float minButtonHeight = 48;
}
