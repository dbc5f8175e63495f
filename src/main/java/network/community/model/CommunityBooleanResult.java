/*
 * Wraps one serializable boolean result, with equality, hashing and text form based only on that
 * value; the static Companion returns the serializer through
 * CommunityBooleanResultSerializerHolder.
 */
package network.community.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class CommunityBooleanResult {
    @NotNull
    public static final CommunityBooleanResultSerializerHolder Companion = new CommunityBooleanResultSerializerHolder();
    public final boolean result;

    public CommunityBooleanResult() {
        // Mask 1 marks the value as supplied, and the supplied false matches the default, so this
        // builds a false result.
        this(1, false);
    }

    // Bit 0 of presentMask marks a supplied result; otherwise it defaults to false.
    public CommunityBooleanResult(int presentMask, boolean result) {
        this.result = (presentMask & 1) == 0 ? false : result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityBooleanResult)) {
            return false;
        }
        // The single boolean is the whole state, so two results are equal exactly when their flags
        // match.
        if (this.result != ((CommunityBooleanResult) other).result) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231/1237 pair as Boolean.hashCode, keeping hashCode consistent with
        // equals.
        return this.result ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "NetworkCommunityBooleanResult(result=" + this.result + ")";
    }
}
