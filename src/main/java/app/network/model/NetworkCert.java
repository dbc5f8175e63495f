/*
 * Immutable record of a celeb's group name, id, name and thumbnail string, a creation Instant, a
 * galnenor id and title, and idx. Its mask constructor fills each absent field with a default and
 * throws when galnenorTitle is missing. equals and hashCode cover all eight fields in declaration
 * order, and toString prints them in that order.
 */
package app.network.model;

import ids.ZeroIds;
import kotlinx.datetime.Instant;

@kotlinx.serialization.Serializable
public final class NetworkCert {

    /**
     * Companion hands out NetworkCertSerializer.INSTANCE, the same serializer whose descriptor the
     * missing-field check passes.
     */
    public static final NetworkCertCompanion Companion = new NetworkCertCompanion();
    public final String celebGroupName;
    public final long celebId;
    public final String celebName;
    public final String celebThumbnail;
    public final Instant createTime;
    public final long galnenorId;
    public final String galnenorTitle;
    public final long idx;

    /**
     * Bits 1 through 128 follow parameter order, celebGroupName first and idx last. Missing
     * strings become "", missing ids -1, and createTime ZeroIds.zeroId.
     */
    public NetworkCert(int __index_bit0,
                       String celebGroupName,
                       long celebId,
                       String celebName,
                       String celebThumbnail,
                       Instant createTime,
                       long galnenorId,
                       String galnenorTitle,
                       long idx) {

        // Bit 64, galnenorTitle, is the one required field; when it is absent, V0 is called with
        // the mask and 64. For example, mask 65 keeps celebGroupName and galnenorTitle and defaults
        // the rest.
        if (((__index_bit0 & ((1 << 6)))) != (1 << 6)) {
            // Mask 191, which is every field except galnenorTitle, lands here because 191 & 64 is
            // 0. Mask 127 passes because bit 64 is set, even though idx is absent.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(__index_bit0, 1 << 6, NetworkCertSerializer.INSTANCE.getDescriptor());
        }
        if ((__index_bit0 & (1)) == 0) {
            this.celebGroupName = "";
        } else {
            this.celebGroupName = celebGroupName;
        }
        if ((__index_bit0 & (2)) == 0) {
            this.celebId = -1;
        } else {
            this.celebId = celebId;
        }
        if ((__index_bit0 & (4)) == 0) {
            this.celebName = "";
        } else {
            this.celebName = celebName;
        }
        if ((__index_bit0 & (8)) == 0) {
            this.celebThumbnail = "";
        } else {
            this.celebThumbnail = celebThumbnail;
        }
        if ((__index_bit0 & (16)) == 0) {
            this.createTime = ZeroIds.zeroId;
        } else {
            this.createTime = createTime;
        }
        if ((__index_bit0 & (32)) == 0) {
            this.galnenorId = -1;
        } else {
            this.galnenorId = galnenorId;
        }

        // There is no default for galnenorTitle: the argument is taken as given, whatever its bit.
        this.galnenorTitle = galnenorTitle;
        // idx takes the highest bit; with mask 255, all eight fields come from the arguments.
        if ((__index_bit0 & (128)) == 0) {
            this.idx = -1;
        } else {
            this.idx = idx;
        }
    }

    /**
     * Longs compare with != and every reference field, createTime included, goes through
     * Objects.equals, so records are equal only when all eight fields match.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkCert)) return false;
        NetworkCert that = (NetworkCert) other;
        if (!java.util.Objects.equals(this.celebGroupName, that.celebGroupName)) return false;
        if (this.celebId != that.celebId) return false;
        if (!java.util.Objects.equals(this.celebName, that.celebName)) return false;
        if (!java.util.Objects.equals(this.celebThumbnail, that.celebThumbnail)) return false;
        if (!java.util.Objects.equals(this.createTime, that.createTime)) return false;
        if (this.galnenorId != that.galnenorId) return false;
        if (!java.util.Objects.equals(this.galnenorTitle, that.galnenorTitle)) return false;
        if (this.idx != that.idx) return false;
        return true;
    }

    /**
     * Folds fields as 31*result + hash in declaration order, calling hashCode directly on each
     * string and on createTime, so those must be non-null. Long fields use Long.hashCode, so a
     * default -1 adds 0.
     */
    public final int hashCode() {
        int result = this.celebGroupName.hashCode();
        result = 31 * result + Long.hashCode(this.celebId);
        result = 31 * result + this.celebName.hashCode();
        result = 31 * result + this.celebThumbnail.hashCode();
        result = 31 * result + this.createTime.hashCode();
        result = 31 * result + Long.hashCode(this.galnenorId);
        result = 31 * result + this.galnenorTitle.hashCode();
        result = 31 * result + Long.hashCode(this.idx);
        return result;
    }

    /**
     * Prints every field as name=value, createTime through its own toString.
     */
    public final String toString() {
        return "NetworkCert(celebGroupName=" + this.celebGroupName + ", celebId=" + this.celebId + ", celebName=" + this.celebName + ", celebThumbnail=" + this.celebThumbnail + ", createTime=" + this.createTime + ", galnenorId=" + this.galnenorId + ", galnenorTitle=" + this.galnenorTitle + ", idx=" + this.idx + ")";
    }
}
