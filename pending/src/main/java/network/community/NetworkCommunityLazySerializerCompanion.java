/*
 * Reads NetworkGoodsMyInquiryDetail.serializerDelegate's value on each call and casts it to
 * KSerializer.
 */
package network.community;

public final class NetworkCommunityLazySerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) NetworkGoodsMyInquiryDetail.serializerDelegate.getValue();
    }
}
