/*
 * Serializable record of one item's id, start and end Instant, GalnenorState and title. The seen1
 * constructor fills any field absent from the payload with a default: -1 for id, the shared
 * ZeroIds.zeroId for both times, GalnenorState.Reviewing for state and an empty string for title.
 * The no-arg constructor sets those same defaults, and equality, hashing and toString cover all
 * five fields.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import ids.ZeroIds;

@Serializable
public final class NetworkGalnenorInfo {
    public static final NetworkGalnenorInfoCompanion Companion = new NetworkGalnenorInfoCompanion();
    public final long id;
    public final Instant endTime;
    public final Instant startTime;
    public final GalnenorState state;
    public final String title;

    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public NetworkGalnenorInfo(int seen1, long id, Instant endTime, Instant startTime, GalnenorState state, String title) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkGalnenorInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits are 1 id, 2 endTime, 4 startTime, 8 state and 16 title; a seen1 of 24 keeps state
        // and title only.
        if ((seen1 & 1) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.endTime = ZeroIds.zeroId;
        } else {
            this.endTime = endTime;
        }
        if ((seen1 & 4) == 0) {
            this.startTime = ZeroIds.zeroId;
        } else {
            this.startTime = startTime;
        }
        if ((seen1 & 8) == 0) {
            // Reviewing is also the fallback NetworkQualaNiaStateSerializer uses for an unknown
            // code, so a missing state and an unrecognised one read the same.
            this.state = GalnenorState.Reviewing;
        } else {
            this.state = state;
        }
        this.title = (seen1 & 16) == 0 ? "" : title;
    }

    /**
     * Matches the deserialization constructor with a seen1 of 0. startTime and endTime both hold
     * the single ZeroIds.zeroId object.
     */
    public NetworkGalnenorInfo() {
        this.id = -1;
        Instant dateTime = ZeroIds.zeroId;
        GalnenorState galnenorState = GalnenorState.Reviewing;
        // The zeroId default is null-checked once under each field name before it is stored in
        // both time fields.
        Intrinsics.checkNotNullParameter(dateTime, "endTime");
        Intrinsics.checkNotNullParameter(dateTime, "startTime");
        this.endTime = dateTime;
        this.startTime = dateTime;
        this.state = galnenorState;
        this.title = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkGalnenorInfo)) {
            return false;
        }
        NetworkGalnenorInfo networkGalnenorInfo = (NetworkGalnenorInfo) other;
        // state is compared by reference, while the other object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.id == networkGalnenorInfo.id && Intrinsics.areEqual(this.endTime, networkGalnenorInfo.endTime) && Intrinsics.areEqual(this.startTime, networkGalnenorInfo.startTime) && this.state == networkGalnenorInfo.state && Intrinsics.areEqual(this.title, networkGalnenorInfo.title);
    }

    @Override
    public final int hashCode() {
        // Mixes id folded by XOR of its halves, then endTime, startTime, state and title in that
        // order, each step times 31.
        return this.title.hashCode() + ((this.state.hashCode() + ((this.startTime).hashCode() + (((this.endTime).hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31)) * 31)) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkGalnenorInfo(id=");
        sb.append(this.id);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
