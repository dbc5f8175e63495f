/*
 * Immutable validation outcome holding a boolean result and a reason string, false and empty when
 * absent. Both constructors produce the same defaults, so a no-argument instance equals one
 * decoded with mask 0. equals and hashCode cover both fields.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityCreateValidation {
    public static final CommunityCreateValidationCompanion Companion = new CommunityCreateValidationCompanion();
    public final boolean result;
    public final String reason;

    public CommunityCreateValidation() {
        this.result = false;
        this.reason = "";
    }

    // Deserialization constructor: each bit of mask marks a field that was present.
    public CommunityCreateValidation(int mask, boolean result, String reason) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkCommunityCreateValidationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 controls result and bit 2 controls reason; mask 2 keeps the reason but forces
        // result to false.
        if ((mask & 1) == 0) {
            this.result = false;
        } else {
            this.result = result;
        }
        if ((mask & 2) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityCreateValidation)) {
            return false;
        }
        CommunityCreateValidation communityCreateValidation = (CommunityCreateValidation) other;
        if (this.result != communityCreateValidation.result) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, communityCreateValidation.reason);
    }

    @Override
    public final int hashCode() {
        // Maps true to 31 and false to 0 before adding the reason hash; result true with reason
        // "a" gives 31 + 97 = 128.
        int resultHash = this.result ? 1 : 0;
        return this.reason.hashCode() + ((resultHash != 0 ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "NetworkCommunityCreateValidation(result=" + this.result + ", reason=" + this.reason + ")";
    }
}
