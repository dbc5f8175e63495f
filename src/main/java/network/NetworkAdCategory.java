/*
 * Holds an ad category id and name, with equals, hashCode and toString over both fields. The mask
 * constructor takes each field from its argument only when that field's bit is set, and otherwise
 * uses -1 or the empty string.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkAdCategory {
    public static final NetworkGalnenorTypeCompanion Companion = new NetworkGalnenorTypeCompanion();

    public final long id;
    public final String name;

    public NetworkAdCategory(int seen, long id, String name) {
        // bit n of the mask is set when property n was present in the input
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkAdCategorySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: seen 1 keeps the given id and sets name to the empty string; seen 3 keeps both
        // arguments.
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkAdCategory)) {
            return false;
        }
        NetworkAdCategory networkAdCategory = (NetworkAdCategory) other;
        if (this.id != networkAdCategory.id || !Intrinsics.areEqual(this.name, networkAdCategory.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The long id is folded to an int by XOR of its high and low 32-bit halves, so id -1
        // contributes 0. That part is multiplied by 31 and name's hash is added.
        return this.name.hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31);
    }

    public final String toString() {
        return new StringBuilder("NetworkAdCategory(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }
}
