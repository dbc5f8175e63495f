/*
 * Creates one shared StateHolder at class load; its state is built only if the feature flag is
 * enabled at that moment, otherwise it stays null.
 */
package app.text.spans;

import holders.StateHolder;

import sync.FeatureFlags;

public final class SharedStateHolder {
    public static final StateHolder sharedState;

    static {
        StateHolder stateHolder = new StateHolder(28, false);
        stateHolder.state = FeatureFlags.isEnabled() ? stateHolder.createState() : null;
        sharedState = stateHolder;
    }
}
