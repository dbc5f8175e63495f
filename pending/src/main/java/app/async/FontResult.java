package app.async;

import compose.runtime.internal.ComposeState;

/**
 * isReady false means the value may still change. loadFont never caches such a result.
 */
public interface FontResult extends ComposeState {

    boolean isReady();
}
