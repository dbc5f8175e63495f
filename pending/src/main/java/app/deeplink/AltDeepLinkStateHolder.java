/*
 * Holds one shared CompositionLocalKey whose factory is DeepLinkStateFactory built with 1.
 */
package app.deeplink;

import compose.runtime.internal.CompositionLocalKey;

public abstract class AltDeepLinkStateHolder {

    public static final CompositionLocalKey state = new CompositionLocalKey(new DeepLinkStateFactory(1));
}
