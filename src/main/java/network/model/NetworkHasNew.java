/*
 * A serializable wrapper for one boolean, hasNew, which defaults to false, with value-based
 * equals, hashCode and toString.
 */
package network.model;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class NetworkHasNew {
    @NotNull
    public static final NetworkHasNewCompanion Companion = new NetworkHasNewCompanion();
    public final boolean hasNew;

    // Deserialization constructor: bit 0 of seen1 tells whether hasNew was present.
    public NetworkHasNew(int seen1, boolean hasNew) {
        // When bit 0 is clear, the hasNew argument is ignored and the field becomes false, the
        // same value the no-arg constructor gives.
        if ((seen1 & 1) == 0) {
            this.hasNew = false;
        } else {
            this.hasNew = hasNew;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkHasNew)) {
            return false;
        }
        NetworkHasNew networkHasnew = (NetworkHasNew) other;
        return this.hasNew == networkHasnew.hasNew;
    }

    @Override
    public int hashCode() {
        // Matches Boolean.hashCode, giving 1231 for true and 1237 for false.
        return this.hasNew ? 1231 : 1237;
    }

    @Override
    @NotNull
    public String toString() {
        return "NetworkHasNew(hasNew=" + this.hasNew + ")";
    }

    public NetworkHasNew() {
        this.hasNew = false;
    }
}
