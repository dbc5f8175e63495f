/*
 * Holds one shared ComposableLambda, built once at class load, that wraps
 * ContentSlots.oneButtonContent.
 */
package app.community;

import app.compose.util.ComposableLambda;

public abstract class ButtonStyles {
    public static final ComposableLambda oneButtonStyle = new ComposableLambda(-1582580880, ContentSlots.oneButtonContent, false);
}
