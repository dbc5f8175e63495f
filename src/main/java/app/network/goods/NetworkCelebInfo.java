/*
 * Holds an id and a name decoded from the network, with -1 and an empty name as fallbacks.
 * Equality, hashing and the text form are all value-based over both fields.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkCelebInfo {

    public static final NetworkCelebInfoCompanion Companion = new NetworkCelebInfoCompanion();
    public final long id;
    public final String name;

    public NetworkCelebInfo() {
        this.id = -1L;
        this.name = "";
    }

    /**
     * Decoding constructor. Bit 1 of seen marks id as present and bit 2 marks name, and a clear
     * bit keeps the fallback. For example, seen 2 gives id -1 with the given name.
     */
    public NetworkCelebInfo(int seen, long id, String name) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, CelebInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? -1L : id;
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkCelebInfo)) {
            return false;
        }
        NetworkCelebInfo that = (NetworkCelebInfo) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is folded into an int by xoring its two halves, so -1 folds to 0. With id 1 and
        // name "a", the hash is 97 + 1 * 31 = 128.
        long id = this.id;
        return name.hashCode() + (int) (id ^ id >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkCelebInfo(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }
}
