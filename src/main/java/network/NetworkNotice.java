/*
 * Models a notice with an id, a title and a reported flag for kotlinx.serialization, with value
 * equality, hashing and toString. Its one constructor takes a seen0 bitmask and substitutes a
 * default for each property the input lacked.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkNotice {

    public static final NetworkNoticeCompanion Companion = new NetworkNoticeCompanion();
    public final boolean isReported;
    public final long id;

    public final String title;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkNotice)) {
            return false;
        }
        NetworkNotice networkNotice = (NetworkNotice) other;
        if (!(this.id == networkNotice.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, networkNotice.title)) {
            return false;
        } else if (!(this.isReported == networkNotice.isReported)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The hash is ((foldedId * 31 + title hash) * 31) + 1 or 0 for isReported. The id fold
        // XORs its two 32-bit halves, so id -1 contributes 0.
        return ((((((int) ((id >>> (int) 32) ^ (id)))) * 31) + this.title.hashCode()) * 31) + (this.isReported ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkNotice(id=" + this.id + ", title=" + this.title + ", isReported=" + this.isReported + ')';
    }

    public NetworkNotice(int seen0, long id, String title, boolean isReported) {

        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkNoticeSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {

            // Negated below to give the -1 default id. Bit 0x01 is id, 0x02 title and 0x04
            // isReported, so seen0 = 0x01 keeps only the id.
            long j1 = 1L;
            this.id = (seen0 & 0x01) == 0 ? -j1 : id;
            if ((seen0 & 0x02) == 0) {
                this.title = "";
            } else {
                this.title = title;
            }
            this.isReported = (seen0 & 0x04) == 0 ? false : isReported;
        }
    }
}
