/*
 * Builds a table indexed by Lifecycle.Event ordinal that gives 1 for ON_CREATE, 2 for ON_DESTROY
 * and 0 for every other event, for use as a switch key.
 */
package app.home;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each lookup swallows NoSuchFieldError, so a missing constant leaves its slot at 0 and
        // class setup still succeeds.
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
