/*
 * Wraps one boolean result for kotlinx.serialization, with equality, hashing and printing over
 * that single field, which is false unless the input supplies it.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkCommunityBooleanResult {
    public static final NetworkCommunityBooleanResultCompanion Companion = new NetworkCommunityBooleanResultCompanion();
    public final boolean result;

    public NetworkCommunityBooleanResult() {
        this.result = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkCommunityBooleanResult)) {
            return false;
        }

        return this.result == ((NetworkCommunityBooleanResult) other).result;
    }

    /**
     * Hashes true to 1 and false to 0 rather than Boolean.hashCode's 1231 and 1237; equal results
     * still share a hash.
     */
    public int hashCode() {
        boolean value = this.result;
        if (!value) {
            return 0;
        }
        return 1;
    }

    public String toString() {
        return "NetworkCommunityBooleanResult(result=" + this.result + ")";
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkCommunityBooleanResult(int seen, boolean result) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityBooleanResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Only bit 1 counts: with seen 0 the field is false even when the result argument is true.
        if ((seen & 1) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
    }
}
