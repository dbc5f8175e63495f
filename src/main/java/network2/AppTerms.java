/*
 * Holds a terms entry with an id, a name and a link. It is built through a constructor that takes
 * a bitmask of which fields were present. equals, hashCode and toString all read the same three
 * fields, so two objects with equal fields act as the same key in hashed collections.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class AppTerms {
    public static final AppTermsCompanion Companion = new AppTermsCompanion();
    public final long id;
    public final String name;
    public final String link;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppTerms)) {
            return false;
        }
        AppTerms other = (AppTerms) obj;
        long id = other.id;
        if (this.id != id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The result is (idHash*31 + name.hashCode())*31 + link.hashCode(), where idHash XORs the
        // long's high 32 bits into its low ones. For example, with id 1 and both strings empty,
        // the hash is 1*31*31 = 961.
        int nameHash = ((this.name).hashCode() + ((int) (id ^ id >>> 32) * 31)) * 31;
        return this.link.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkAppTerms(id=").append(this.id).append(", name=").append(this.name).append(", link=").append(this.link).append(")").toString();
    }

    // Bits of i mark which fields were present; absent fields take their defaults.
    public AppTerms(int seen, long id, String name, String link) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkAppTermsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is id (default -1), bit 2 is name and bit 4 is link, and both strings default to
        // empty. For example, seen = 5 keeps the id and link arguments and sets name to "".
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
        if ((seen & 4) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
    }
}
