/*
 * Returns the shared NetworkInquiryDataSerializer.INSTANCE on each call and keeps no state.
 */
package network2;

public final class NetworkInquiryDataCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkInquiryDataSerializer.INSTANCE;
    }
}
