/*
 * Holds an id, two instants, a GalnenorState and a title. It is built through a mask constructor
 * that substitutes defaults for absent properties. equals, hashCode and toString cover all five
 * fields in the same order.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkMyQualaNia {
    public static final NetworkMyQualaNiaCompanion Companion = new NetworkMyQualaNiaCompanion();
    public final kotlinx.datetime.Instant createTime;
    public final kotlinx.datetime.Instant depositLimitTime;

    public final long id;
    public final GalnenorState state;
    public final String title;

    /**
     * Bit 0 is id, bit 1 createTime, bit 2 depositLimitTime, bit 3 state and bit 4 title. Absent
     * values fall back to -1, ZeroIds.zeroId, Waiting and the empty string.
     */
    public NetworkMyQualaNia(int seen, long id, kotlinx.datetime.Instant dateTime, kotlinx.datetime.Instant dateTime2, GalnenorState galnenorState, String title) {
        // bit n of the mask is set when property n was present in the input
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkMyQualaNiaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        // Both instants default to the same shared ZeroIds.zeroId object, so two objects decoded
        // without times compare equal on those fields.
        if ((seen & 2) == 0) {
            this.createTime = ZeroIds.zeroId;
        } else {
            this.createTime = dateTime;
        }
        if ((seen & 4) == 0) {
            this.depositLimitTime = ZeroIds.zeroId;
        } else {
            this.depositLimitTime = dateTime2;
        }
        // The state argument is stored as given, and Waiting is used only when bit 3 is clear.
        // Example: seen 9 keeps id and state and defaults the rest.
        if ((seen & 8) == 0) {
            this.state = GalnenorState.Waiting;
        } else {
            this.state = galnenorState;
        }
        if ((seen & 16) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkMyQualaNia)) {
            return false;
        }
        NetworkMyQualaNia networkMyQualaNia = (NetworkMyQualaNia) other;
        // Enum constants are singletons, so comparing state by reference matches equals; the other
        // object fields go through Intrinsics.areEqual.
        if (this.id != networkMyQualaNia.id || !Intrinsics.areEqual(this.createTime, networkMyQualaNia.createTime) || !Intrinsics.areEqual(this.depositLimitTime, networkMyQualaNia.depositLimitTime) || this.state != networkMyQualaNia.state || !Intrinsics.areEqual(this.title, networkMyQualaNia.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A polynomial with multiplier 31 over id, createTime, depositLimitTime, state and title,
        // in that order. state contributes the enum's identity hash, so the result can differ
        // between runs of the program.
        return this.title.hashCode() + ((this.state.hashCode() + ((this.depositLimitTime).hashCode() + (((this.createTime).hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31)) * 31)) * 31) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkMyQualaNia(id=");
        sb.append(this.id);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", depositLimitTime=");
        sb.append(this.depositLimitTime);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
