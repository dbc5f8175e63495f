/*
 * Holds an id, a thumbnail string and a name, defaulting to -1 and empty strings so input may omit
 * any field. Both constructors use the same defaults, so a seen1 of 0 yields an object equal to
 * new NetworkChannelMemberInfo().
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkChannelMemberInfo {
    public static final NetworkChannelMemberInfoCompanion Companion = new NetworkChannelMemberInfoCompanion();

    public final long id;

    public final String thumbnail;

    public final String name;

    public NetworkChannelMemberInfo() {
        this.id = -1L;
        this.thumbnail = "";
        this.name = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkChannelMemberInfo)) return false;
        NetworkChannelMemberInfo that = (NetworkChannelMemberInfo) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    /**
     * Computes (idHash * 31 + thumbnail.hashCode()) * 31 + name.hashCode(), where idHash XORs the
     * long's two halves; the default id -1 gives an idHash of 0.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        return this.name.hashCode() + ((this.thumbnail).hashCode() + (((int) (id ^ (id >>> 32))) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkChannelMemberInfo(id=").append(this.id).append(", thumbnail=").append(this.thumbnail).append(", name=").append(this.name).append(")").toString();
    }

    /**
     * seen1 bits 1, 2 and 4 mark id, thumbnail and name, and a clear bit discards the passed
     * value.
     */
    public NetworkChannelMemberInfo(int seen1, long id, String thumbnail, String name) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkChannelMemberInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen1 & 1) == 0 ? -1L : id;
        if ((seen1 & 2) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen1 & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }
}
