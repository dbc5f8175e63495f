/*
 * Hands out the shared NetworkInquiryDetailSerializer instance through serializer().
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class InquiryDetailCompanion {
    public final KSerializer serializer() {
        return NetworkInquiryDetailSerializer.INSTANCE;
    }
}
