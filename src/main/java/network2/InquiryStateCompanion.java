/*
 * Returns the shared InquiryStateSerializer, which encodes inquiry states as int codes.
 */
package network2;

public final class InquiryStateCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return InquiryStateSerializer.INSTANCE;
    }
}
