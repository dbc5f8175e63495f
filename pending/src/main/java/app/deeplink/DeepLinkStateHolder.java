/*
 * Holds one shared CompositionLocalKey whose factory is DeepLinkStateFactory built with 0.
 */
package app.deeplink;

import compose.runtime.internal.CompositionLocalKey;

public abstract class DeepLinkStateHolder {

    public static final CompositionLocalKey state = new CompositionLocalKey(new DeepLinkStateFactory(0));
}
