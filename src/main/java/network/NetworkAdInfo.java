/*
 * Holds an ad entry with an id, a name and optional start and end instants, as a
 * kotlinx.serialization model with value equality, hashing and toString. The no-argument
 * constructor and the seen0 constructor agree on defaults: id -1, an empty name and null instants.
 * The seen0 constructor takes a bitmask in which each set bit marks a property present in the
 * input, and it fills each unset one with its default.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkAdInfo {

    public static final NetworkAdInfoCompanion Companion = new NetworkAdInfoCompanion();

    public final Instant endTime;

    public final String name;

    public final Instant startTime;
    public final long id;

    public NetworkAdInfo() {
        this.id = -1L;
        this.name = "";
        this.startTime = null;
        this.endTime = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkAdInfo)) {
            return false;
        }
        NetworkAdInfo networkAdInfo = (NetworkAdInfo) other;
        // Fields are compared in constructor-parameter order. Intrinsics.areEqual handles the
        // nullable instants and treats two nulls as equal.
        if (!(this.id == networkAdInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, networkAdInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, networkAdInfo.startTime)) {
            return false;
        } else if (!Intrinsics.areEqual(this.endTime, networkAdInfo.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id1 = this.id;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves. For the default id
        // -1 the fold leaves the low word 0, so the id contributes 0.
        int result = (((int) ((id1 >>> (int) 32) ^ (id1))) * 31) + this.name.hashCode();
        Instant dateTime = this.startTime;
        // A null instant contributes 0, so the default null start and end times still hash.
        int result2 = ((result * 31) + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        Instant dateTime2 = this.endTime;
        return result2 + (dateTime2 != null ? dateTime2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkAdInfo(id=" + this.id + ", name=" + this.name + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }

    public NetworkAdInfo(int seen0, long id, String name, Instant startTime, Instant endTime) {
        // A required mask of 0 makes no property mandatory. Bit 0x01 is id, 0x02 name, 0x04
        // startTime and 0x08 endTime; for example, seen0 = 0x03 keeps id and name and leaves both
        // instants null.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkAdInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = (seen0 & 0x01) == 0 ? -1L : id;
            if ((seen0 & 0x02) == 0) {
                this.name = "";
            } else {
                this.name = name;
            }
            if ((seen0 & 0x04) == 0) {
                this.startTime = null;
            } else {
                this.startTime = startTime;
            }
            if ((seen0 & 0x08) == 0) {
                this.endTime = null;
            } else {
                this.endTime = endTime;
            }
        }
    }
}
