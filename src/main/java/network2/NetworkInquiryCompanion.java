/*
 * Returns the shared NetworkInquirySerializer.INSTANCE; each call yields the same object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkInquiryCompanion {
    public final KSerializer serializer() {
        return NetworkInquirySerializer.INSTANCE;
    }
}
