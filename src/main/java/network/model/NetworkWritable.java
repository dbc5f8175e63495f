/*
 * A serializable single-flag model whose writable field defaults to true, unlike the false
 * defaults of NetworkButtonInfo and NetworkHasNew. It has value equality, hashCode and toString.
 */
package network.model;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class NetworkWritable {
    @NotNull
    public static final NetworkWritableCompanion Companion = new NetworkWritableCompanion();
    public final boolean writable;

    // Deserialization constructor: bit 0 of seen1 tells whether writable was present.
    public NetworkWritable(int seen1, boolean writable) {
        // When bit 0 is clear, writable stays true even if false was passed, so an absent field
        // reads as writable.
        if ((seen1 & 1) == 0) {
            this.writable = true;
        } else {
            this.writable = writable;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkWritable)) {
            return false;
        }
        NetworkWritable networkWritable = (NetworkWritable) other;
        return this.writable == networkWritable.writable;
    }

    @Override
    public int hashCode() {
        // Same as Boolean.hashCode, giving 1231 when writable and 1237 otherwise.
        return this.writable ? 1231 : 1237;
    }

    @Override
    @NotNull
    public String toString() {
        return "NetworkWritable(writable=" + this.writable + ")";
    }

    public NetworkWritable() {
        this.writable = true;
    }
}
