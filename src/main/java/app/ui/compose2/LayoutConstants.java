package app.ui.compose2;

/**
 * Holds HEADER_HEIGHT, set to 52 as a float when the class initializes.
 */
public abstract class LayoutConstants {

    public static final float HEADER_HEIGHT;

    static {
        HEADER_HEIGHT = (float) 52;
    }
}
