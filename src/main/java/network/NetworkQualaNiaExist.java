/*
 * Records whether a QualaNia exists, together with its id, as a small value object with equals,
 * hashCode and toString over both fields.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQualaNiaExist {
    public static final NetworkQualaNiaExistCompanion Companion = new NetworkQualaNiaExistCompanion();
    public final boolean isExistQualaNia;
    public final long qualaNiaId;

    /**
     * Same defaults as decoding input with no properties: qualaNiaId -1 and false.
     */
    public NetworkQualaNiaExist() {
        this.qualaNiaId = -1L;
        this.isExistQualaNia = false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkQualaNiaExist)) {
            return false;
        }
        NetworkQualaNiaExist networkQualaNiaExist = (NetworkQualaNiaExist) other;
        // Both fields are primitives, so comparison is by value with no null handling.
        if (this.qualaNiaId != networkQualaNiaExist.qualaNiaId || this.isExistQualaNia != networkQualaNiaExist.isExistQualaNia) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.qualaNiaId;
        // The id is folded by XOR of its 32-bit halves and multiplied by 31, then the flag adds 1
        // or 0. Example: qualaNiaId 2 with true gives 2*31 + 1 = 63, and the defaults give 0.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        boolean z = this.isExistQualaNia;
        return i + (z ? 1 : 0);
    }

    public final String toString() {
        // Output looks like NetworkQualaNiaExist(qualaNiaId=2, isExistQualaNia=true).
        return new StringBuilder("NetworkQualaNiaExist(qualaNiaId=").append(this.qualaNiaId)
                .append(", isExistQualaNia=").append(this.isExistQualaNia).append(")").toString();
    }

    /**
     * Bit 0 marks qualaNiaId and bit 1 isExistQualaNia. A missing flag reads as false.
     */
    public NetworkQualaNiaExist(int seen, long qualaNiaId, boolean isExistQualaNia) {
        // bit n of the mask is set when property n was present in the input
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkQualaNiaExistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: seen 1 keeps qualaNiaId and sets isExistQualaNia to false; seen 2 keeps the
        // flag and sets the id to -1.
        if ((seen & 1) == 0) {
            this.qualaNiaId = -1L;
        } else {
            this.qualaNiaId = qualaNiaId;
        }
        if ((seen & 2) == 0) {
            this.isExistQualaNia = false;
        } else {
            this.isExistQualaNia = isExistQualaNia;
        }
    }
}
