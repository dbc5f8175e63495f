/*
 * A serializable pair made of a boolean hasInvitation and an int invitationCount, which are false
 * and 0 unless supplied. Objects are compared, hashed and printed by value, and nothing here ties
 * the count to the flag.
 */
package network.community.model;

import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkHasCommunityInvitation {
    @NotNull
    public static final NetworkHasCommunityInvitationCompanion Companion = new NetworkHasCommunityInvitationCompanion();
    public final boolean hasInvitation;
    public final int invitationCount;

    // Each mask bit tells whether the matching field was supplied; missing ones keep their defaults.
    public NetworkHasCommunityInvitation(int mask, boolean hasInvitation, int invitationCount) {
        if ((mask & 1) == 0) {
            this.hasInvitation = false;
        } else {
            this.hasInvitation = hasInvitation;
        }
        // Mask 1 with true and 5 keeps hasInvitation true but stores a count of 0, because bit 1
        // is clear.
        if ((mask & 2) == 0) {
            this.invitationCount = 0;
            return;
        }
        this.invitationCount = invitationCount;
    }

    public NetworkHasCommunityInvitation() {
        this.hasInvitation = false;
        this.invitationCount = 0;
    }

    @NotNull
    public String toString() {
        return "NetworkHasCommunityInvitation(hasInvitation=" + this.hasInvitation + ", invitationCount=" + this.invitationCount + ")";
    }

    public int hashCode() {
        // The flag's Boolean hash is multiplied by 31 and the count is added. For example, true
        // with 3 gives 1231*31+3 = 38164; large counts simply wrap on int overflow.
        return (this.hasInvitation ? 1231 : 1237) * 31 + this.invitationCount;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NetworkHasCommunityInvitation && this.hasInvitation == ((NetworkHasCommunityInvitation)other).hasInvitation && this.invitationCount == ((NetworkHasCommunityInvitation)other).invitationCount) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
