/*
 * Holds one shared ComposableLambda wrapping CommunityImageContent.INSTANCE, created once at class
 * load.
 */
package app.community.detail;

import app.compose.util.ComposableLambda;

public abstract class PopupStyles {

    public static final ComposableLambda DEFAULT_COLORS = new ComposableLambda(-1668195001, CommunityImageContent.INSTANCE, false);
}
