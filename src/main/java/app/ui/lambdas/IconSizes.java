/*
 * Holds two float constants: largeHeight of 56 and spacing of 16.
 */
package app.ui.lambdas;

public abstract class IconSizes {
    public static final float largeHeight = 56;
    public static final float spacing = 16;
}
