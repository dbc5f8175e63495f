/*
 * Lifecycle observer that puts a back stack entry into a shared set on ON_START and takes it out
 * on ON_STOP; with addImmediately set, any event first adds it.
 */
package app.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Keeps the entry in the set while its owner is started.
public final class LifecycleVisibilityObserver implements LifecycleEventObserver {
    public final boolean addImmediately;
    public final n1.p_2 entries;
    public final z5.i_2 entry;

    public LifecycleVisibilityObserver(boolean addImmediately, n1.p_2 entries, z5.i_2 entry) {
        this.addImmediately = addImmediately;
        this.entries = entries;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        z5.i_2 navBackStackEntry = this.entry;
        boolean addImmediately = this.addImmediately;
        n1.p_2 entrySet = this.entries;
        // The contains guard stops a second add on each event while addImmediately is true.
        if (addImmediately && !entrySet.contains(navBackStackEntry)) {
            entrySet.add(navBackStackEntry);
        }
        // ON_START adds only if absent, so repeated starts leave one copy.
        if (event == Lifecycle.Event.ON_START && !entrySet.contains(navBackStackEntry)) {
            entrySet.add(navBackStackEntry);
        }
        // ON_STOP removes even with addImmediately true: that same call re-adds first and then
        // removes, so the entry ends absent after a stop.
        if (event == Lifecycle.Event.ON_STOP) {
            entrySet.remove(navBackStackEntry);
        }
    }
}
