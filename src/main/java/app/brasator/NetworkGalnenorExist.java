/*
 * Reports whether a galnenor exists for an id and whether its aggregation is complete.
 * kotlinx.serialization fills it through the bitmask constructor, which defaults any absent
 * property. The no-argument constructor produces the same all-default value: galnenorId -1 with
 * both flags false.
 */
package app.brasator;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorExist {
    public static final ExistCompanion Companion = new ExistCompanion();
    public final long galnenorId;
    public final boolean isExistGalnenor;
    public final boolean isAggregationComplete;

    // Deserialization constructor: each bit of seen marks a property present in the input.
    public NetworkGalnenorExist(int seen, long galnenorId, boolean isExistGalnenor, boolean isAggregationComplete) {
        super();
        boolean flag;
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGalnenorExistSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            long idValue;
            // Bit 1 is galnenorId, bit 2 isExistGalnenor and bit 4 isAggregationComplete. A missing
            // galnenorId becomes -1, and both flags default to false.
            if ((seen & 1) == 0) {
                idValue = -1L;
            } else {
                idValue = galnenorId;
            }

            this.galnenorId = idValue;
            if ((seen & 2) == 0) {
                flag = false;
            } else {
                flag = isExistGalnenor;
            }

            this.isExistGalnenor = flag;
            if ((seen & 4) == 0) {
                flag = false;
            } else {
                flag = isAggregationComplete;
            }

            this.isAggregationComplete = flag;
        }
    }

    /**
     * Matches a deserialized object whose seen is 0, so an empty response and a fresh instance
     * compare equal.
     */
    public NetworkGalnenorExist() {
        super();
        this.galnenorId = -1L;
        this.isExistGalnenor = false;
        this.isAggregationComplete = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkGalnenorExist)) {
            return false;
        } else {
            NetworkGalnenorExist exist = (NetworkGalnenorExist) other;
            // Compares the id first and then each flag; all three must match.
            if (this.galnenorId != exist.galnenorId) {
                return false;
            } else if (this.isExistGalnenor != exist.isExistGalnenor) {
                return false;
            } else {
                return this.isAggregationComplete == exist.isAggregationComplete;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by XORing its two 32-bit halves before the 31-multiplier
        // mixing. -1L folds to 0, the same as 0L.
        long idValue = this.galnenorId;
        int existBit = this.isExistGalnenor ? 1 : 0;
        // Example: galnenorId 7, isExistGalnenor true and isAggregationComplete false give (7 * 31 +
        // 1) * 31 + 0 = 6758.
        int result = ((int) (idValue ^ idValue >>> 32) * 31 + existBit) * 31;
        int completeBit = this.isAggregationComplete ? 1 : 0;
        return result + completeBit;
    }

    @Override
    public final String toString() {
        // Output looks like NetworkGalnenorExist(galnenorId=7, isExistGalnenor=true,
        // isAggregationComplete=false).
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkGalnenorExist(galnenorId=");
        builder.append(this.galnenorId);
        builder.append(", isExistGalnenor=");
        builder.append(this.isExistGalnenor);
        builder.append(", isAggregationComplete=");
        return builder.append(this.isAggregationComplete).append(")").toString();
    }
}
