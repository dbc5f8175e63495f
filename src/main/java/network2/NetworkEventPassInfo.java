/*
 * Describes an event pass for network transfer: an id, open and close instants, a state and a
 * has-new flag. NetworkEventPassInfoSerializer creates it through the seen-mask constructor. Each
 * field missing from the input takes the default the no-argument constructor uses: id -1L, both
 * instants at epoch millisecond 0, state Closed and hasNew false. equals and hashCode walk the
 * five fields in the same order.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;

@kotlinx.serialization.Serializable
public final class NetworkEventPassInfo {
    public final long id;
    public final Instant openDateTime;
    public final Instant closeDateTime;
    public final EventPassState state;
    public final boolean hasNew;

    public static final NetworkEventPassInfoCompanion Companion = new NetworkEventPassInfoCompanion();

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkEventPassInfo(int seen, long id, Instant openDateTime,
            Instant closeDateTime, EventPassState state, boolean hasNew) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkEventPassInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            // Bit 2 is openDateTime and bit 4 is closeDateTime. An absent time becomes the epoch
            // instant, so a pass lacking both ends up with equal open and close times.
            this.openDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        } else {
            this.openDateTime = openDateTime;
        }
        if ((seen & 4) == 0) {
            this.closeDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        } else {
            this.closeDateTime = closeDateTime;
        }
        if ((seen & 8) == 0) {
            // Closed is the fallback state, so a pass whose state is missing reads as closed
            // instead of null.
            this.state = EventPassState.Closed;
        } else {
            this.state = state;
        }
        if ((seen & 16) == 0) {
            this.hasNew = false;
        } else {
            this.hasNew = hasNew;
        }
    }

    public NetworkEventPassInfo() {
        Instant openDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        Instant closeDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        this.id = -1L;
        this.openDateTime = openDateTime;
        this.closeDateTime = closeDateTime;
        this.state = EventPassState.Closed;
        this.hasNew = false;
    }

    @Override
    public final String toString() {
        return "NetworkEventPassInfo(id=" + this.id + ", openDateTime=" + this.openDateTime +
                ", closeDateTime=" + this.closeDateTime + ", state=" + this.state + ", hasNew=" +
                this.hasNew + ")";
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Starts from the folded id, (int)(id ^ id >>> 32), times 31. With the default id of -1L
        // that fold is 0, so the hash begins from the openDateTime hash alone.
        int n = ((this.openDateTime).hashCode() + ((int) (id ^ id >>> 32) * 31)) * 31;
        n = ((this.closeDateTime).hashCode() + (n)) * 31;
        n = (this.state.hashCode() + n) * 31;
        // hasNew is added last as 1 or 0, so two passes that differ only in that flag hash exactly
        // one apart.
        return n + (this.hasNew ? 1 : 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkEventPassInfo)) {
            return false;
        }
        NetworkEventPassInfo networkEventPassInfo = (NetworkEventPassInfo) object;
        if (this.id != networkEventPassInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openDateTime, networkEventPassInfo.openDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeDateTime, networkEventPassInfo.closeDateTime)) {
            return false;
        }
        if (this.state != networkEventPassInfo.state) {
            return false;
        }
        return this.hasNew == networkEventPassInfo.hasNew;
    }
}
