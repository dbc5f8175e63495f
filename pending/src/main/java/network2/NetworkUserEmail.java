/*
 * Holds a single email string moved to and from the network through NetworkUserEmailSerializer,
 * with equality based on that string. The serializer builds instances through the seen-mask
 * constructor. That constructor falls back to an empty string when the email field is absent, the
 * same value the no-argument constructor sets.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class NetworkUserEmail {
    public final String email;

    public static final NetworkUserEmailCompanion Companion = new NetworkUserEmailCompanion();

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkUserEmail(int seen, String email) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkUserEmailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is the email field. When it is clear, the email argument is ignored, so a null
        // passed with bit 1 clear is not stored.
        if ((seen & 1) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
    }

    public NetworkUserEmail() {
        this.email = "";
    }

    @Override
    public final String toString() {
        return "NetworkUserEmail(email=" + this.email + ")";
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkUserEmail)) {
            return false;
        }
        NetworkUserEmail networkUserEmail = (NetworkUserEmail) object;
        return Intrinsics.areEqual(this.email, networkUserEmail.email);
    }
}
