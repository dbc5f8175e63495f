/*
 * Wraps one policy string decoded with kotlinx.serialization. Both the no-arg constructor and the
 * masked constructor without bit 1 give "", so an empty input object equals new
 * NetworkQualaNiaPolicy(). equals, hashCode and toString all work on that single field.
 */
package network;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NetworkQualaNiaPolicy {
    public static final NetworkQualaNiaPolicyCompanion Companion = new NetworkQualaNiaPolicyCompanion();
    public final String policy;

    public NetworkQualaNiaPolicy() {
        this.policy = "";
    }

    /**
     * Only bit 1 matters: seen = 1 keeps the given policy, and seen = 0 gives "".
     */
    public NetworkQualaNiaPolicy(int seen, String policy) {
        // A required mask of 0 never matches, so policy is optional.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkQualaNiaPolicySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.policy = "";
        } else {
            this.policy = policy;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkQualaNiaPolicy)) {
            return false;
        }
        NetworkQualaNiaPolicy that = (NetworkQualaNiaPolicy) other;
        if (!Objects.equals(policy, that.policy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the string's own hash, so it throws if policy is null, while equals accepts
        // null.
        return this.policy.hashCode();
    }

    @Override
    public final String toString() {
        // This builds the same "Type(field=value)" form the other records produce by
        // concatenation.
        return new StringBuilder("NetworkQualaNiaPolicy(policy=").append(this.policy).append(")").toString();
    }

}
