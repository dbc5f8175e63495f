/*
 * Serializable request carrying one non-null fcmId string, and compares, hashes and prints by that
 * string alone.
 */
package app.request;

import kotlinx.serialization.Serializable;

@Serializable
public final class RequestFcmId {
    public static final RequestFcmIdCompanion Companion = new RequestFcmIdCompanion();
    public final String fcmId;

    // Used by the generated serializer; fails when a required field is missing.
    public RequestFcmId(int seen0, String fcmId) {
        // seen0 must have bit 0 set; a payload without fcmId masks to 0 and throws.
        if (1 != (seen0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, RequestFcmIdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fcmId = fcmId;
    }

    public RequestFcmId(String fcmId) {
        // Null is rejected here, so hashCode can read fcmId without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcmId, "fcmId");
        this.fcmId = fcmId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RequestFcmId) && java.util.Objects.equals(this.fcmId, ((RequestFcmId) obj).fcmId));
    }

    @Override
    public final int hashCode() {
        // The hash is the string's own hash, which matches equals comparing the strings by value.
        return this.fcmId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("RequestFcmId(fcmId=").append(this.fcmId).append(")").toString();
    }
}
