/*
 * Wraps a single result string that defaults to "" when absent. equals, hashCode and toString all
 * depend only on that string.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkCommunityResult {
    public static final CommunityCountCompanion Companion = new CommunityCountCompanion();

    public final String result;

    public NetworkCommunityResult() {
        this.result = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkCommunityResult)) return false;
        NetworkCommunityResult that = (NetworkCommunityResult) other;
        // Intrinsics.areEqual checks for null before calling equals, so it compares the two
        // strings without throwing.
        if (!Intrinsics.areEqual(this.result, that.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to String.hashCode, so two results with equal text hash alike.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkCommunityResult(result=").append(this.result).append(")").toString();
    }

    /**
     * When bit 1 of seen1 is clear, the passed string is ignored and the result is "".
     */
    public NetworkCommunityResult(int seen1, String result) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkCommunityResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.result = "";
        } else {
            this.result = result;
        }
    }
}
