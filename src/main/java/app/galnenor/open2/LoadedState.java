/*
 * Loaded state holding a non-null item list, which the constructor rejects if null. Equality, hash
 * and string form all come from the list, so two LoadedState objects with equal but separate lists
 * compare equal.
 */
package app.galnenor.open2;

import java.util.List;

import common.HeaderComposables;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends HeaderComposables {

    public final List items;

    public LoadedState(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) other;
        if (!Intrinsics.areEqual(this.items, loadedState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(items=" + this.items + ")";
    }
}
