/*
 * Holds a single pass item id decoded by kotlinx serialization through the bitmask constructor; an
 * absent id becomes 0.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkEventPassUserOwnInfo {
    public static final PassUserOwnInfoCompanion Companion = new PassUserOwnInfoCompanion();
    public final long passItemId;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkEventPassUserOwnInfo(int seen, long passItemId) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkEventPassUserOwnInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 alone decides whether passItemId comes from input or stays 0.
        if ((seen & 1) == 0) {
            this.passItemId = 0L;
        } else {
            this.passItemId = passItemId;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkEventPassUserOwnInfo)) {
            return false;
        }
        NetworkEventPassUserOwnInfo other = (NetworkEventPassUserOwnInfo) o;
        return passItemId == other.passItemId;
    }

    @Override
    public final int hashCode() {
        long passItemId = this.passItemId;
        // XORs the high and low 32 bits of the id, so small non-negative ids hash to themselves,
        // e.g. 5 gives 5.
        return (int) (passItemId ^ passItemId >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkEventPassUserOwnInfo(passItemId=").append(passItemId).append(")").toString();
    }
}
