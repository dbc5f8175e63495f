/*
 * Describes a qualaNia owner with an id, a nickname and two image URL strings, as a
 * kotlinx.serialization model with equality, hashing and toString. The no-argument and seen0
 * constructors use the same defaults, id -1 and empty strings. A decoded owner missing every
 * property therefore equals a default-built one.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQualaNiaOwner {

    public static final NetworkQualaNiaOwnerCompanion Companion = new NetworkQualaNiaOwnerCompanion();

    public final String levelIconUrl;

    public final String nickName;

    public final String profileImageUrl;
    public final long id;

    public NetworkQualaNiaOwner() {

        this.id = -1L;

        this.nickName = "";

        this.levelIconUrl = "";

        this.profileImageUrl = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkQualaNiaOwner)) {
            return false;
        }
        NetworkQualaNiaOwner networkQualaNiaOwner = (NetworkQualaNiaOwner) other;
        // Compares id first, then nickName, levelIconUrl and profileImageUrl via
        // Intrinsics.areEqual.
        if (!(this.id == networkQualaNiaOwner.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.nickName, networkQualaNiaOwner.nickName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.levelIconUrl, networkQualaNiaOwner.levelIconUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.profileImageUrl, networkQualaNiaOwner.profileImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The id folds to 32 bits by XOR of its halves, so id -1 gives 0. Each string hash then
        // joins after a multiply by 31.
        int result = (((((int) ((id >>> (int) 32) ^ (id)))) * 31) + this.nickName.hashCode()) * 31;
        return (result + this.levelIconUrl.hashCode()) * 31 + this.profileImageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkQualaNiaOwner(id=" + this.id + ", nickName=" + this.nickName + ", levelIconUrl=" + this.levelIconUrl + ", profileImageUrl=" + this.profileImageUrl + ')';
    }

    public NetworkQualaNiaOwner(int seen0, long id, String nickName, String levelIconUrl, String profileImageUrl) {
        // No property is mandatory because the required mask is 0.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkQualaNiaOwnerSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {

            // Negated below to give the -1 id default.
            long j = 1L;

            // Bits 0x01 to 0x08 mark id, nickName, levelIconUrl and profileImageUrl. For example,
            // seen0 = 0x05 keeps id and levelIconUrl and empties the other two strings.
            this.id = (seen0 & 0x01) == 0 ? -j : id;

            if ((seen0 & 0x02) == 0) {
                this.nickName = "";
            } else {
                this.nickName = nickName;
            }

            if ((seen0 & 0x04) == 0) {
                this.levelIconUrl = "";
            } else {
                this.levelIconUrl = levelIconUrl;
            }

            if ((seen0 & 0x08) == 0) {
                this.profileImageUrl = "";
            } else {
                this.profileImageUrl = profileImageUrl;
            }
        }
    }
}
