/*
 * Shared instance for the loading state: any two LoadingState objects compare equal, hash to one
 * fixed constant, and print as "IsLoading" rather than the class name.
 */
package app.galnenor.open2;

import common.HeaderComposables;

public final class LoadingState extends HeaderComposables {

    public static final LoadingState INSTANCE = new LoadingState();

    protected LoadingState() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1201710079;
    }

    @Override
    public final String toString() {
        return "IsLoading";
    }
}
