/*
 * Carries a single writable flag that defaults to true, both from the bitmask constructor with bit
 * 1 clear and from the no-argument constructor.
 */
package app.network.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkWritable {
    public static final NetworkWritableCompanion Companion = new NetworkWritableCompanion();
    public final boolean writable;

    public NetworkWritable(int i, boolean writable) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkWritableSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.writable = true;
        } else {
            this.writable = writable;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkWritable) {
            return this.writable == ((NetworkWritable) obj).writable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, so the hash agrees with equals, which compares only
        // this flag.
        boolean writable = this.writable;
        if (writable) {
            return 1;
        }
        return writable ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "NetworkWritable(writable=" + this.writable + ")";
    }

    /**
     * Builds the default object, which equals a decode of an empty payload.
     */
    public NetworkWritable() {
        this.writable = true;
    }
}
