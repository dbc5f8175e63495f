/*
 * Models an admin notice with an id, a title, a creation instant and an exposure flag for
 * kotlinx.serialization, with value equality, hashing and a readable toString. The seen0
 * constructor's bitmask says which of the four properties the input carried. Each unset bit yields
 * a default, so a decoder can build a complete object from partial input.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

/**
 * The seen0 constructor is the only one; it sets every field, with createDateTime defaulting to
 * ZeroIds.zeroId.
 */
@Serializable
public final class NetworkAdminNotice {

    public static final NetworkAdminNoticeCompanion Companion = new NetworkAdminNoticeCompanion();

    public final Instant createDateTime;

    public final String title;
    public final boolean isExposed;
    public final long id;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkAdminNotice)) {
            return false;
        }
        NetworkAdminNotice networkAdminNotice = (NetworkAdminNotice) other;
        // Compared in parameter order: id, title, createDateTime, then isExposed. The first
        // mismatch returns false.
        if (!(this.id == networkAdminNotice.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, networkAdminNotice.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.createDateTime, networkAdminNotice.createDateTime)) {
            return false;
        } else if (!(this.isExposed == networkAdminNotice.isExposed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The id is folded to 32 bits by XOR of its high and low halves. Each later field is then
        // added after the running result is multiplied by 31.
        int result = (((((int) ((id >>> (int) 32) ^ (id)))) * 31) + this.title.hashCode()) * 31;
        Instant dateTime = this.createDateTime;
        // isExposed adds 1 when true and 0 when false, as the last term.
        return ((result + dateTime.hashCode()) * 31) + (this.isExposed ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkAdminNotice(id=" + this.id + ", title=" + this.title + ", createDateTime=" + this.createDateTime + ", isExposed=" + this.isExposed + ')';
    }

    public NetworkAdminNotice(int seen0, long id, String title, Instant createDateTime, boolean isExposed) {
        // A required mask of 0 makes none of the four properties mandatory.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkAdminNoticeSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // A missing id reads as -1 and a missing title as empty. For example, seen0 = 0x09
            // keeps id and isExposed only.
            this.id = (seen0 & 0x01) == 0 ? -1L : id;
            if ((seen0 & 0x02) == 0) {
                this.title = "";
            } else {
                this.title = title;
            }

            this.createDateTime = (seen0 & 0x04) == 0 ? ZeroIds.zeroId : createDateTime;
            this.isExposed = (seen0 & 0x08) == 0 ? false : isExposed;
        }
    }
}
