package app.request;

import app.util.ToStringHelper;
import app.obritec.ui2.AddressFormKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestFcmId {
    public static final RequestFcmIdCompanion Companion = new RequestFcmIdCompanion();
    public final String fcmId;

    // Used by the generated serializer; fails when a required field is missing.
    public RequestFcmId(int seen0, String fcmId) {
        // Bit 0 marks fcmId as decoded.
        if (1 != (seen0 & 1)) {
            com.bumptech.glide.e_2.V0(seen0, 1, RequestFcmIdSerializer.descriptor);
            throw null;
        }
        this.fcmId = fcmId;
    }

    public RequestFcmId(String fcmId) {
        AddressFormKt.checkParameterNotNull(fcmId, "fcmId");
        this.fcmId = fcmId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RequestFcmId) && AddressFormKt.safeEquals(this.fcmId, ((RequestFcmId) obj).fcmId));
    }

    @Override
    public final int hashCode() {
        // Requires a non-null fcmId; hashing an instance whose fcmId is null throws
        // NullPointerException.
        return this.fcmId.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendStringAndString(new StringBuilder("RequestFcmId(fcmId="), this.fcmId, ")");
    }
}
