/*
 * Returns the shared NetworkGoodsMyInquiryResponseSerializer instance whenever a serializer is
 * requested.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class InquiryResponseCompanion {
    public final KSerializer serializer() {
        return NetworkGoodsMyInquiryResponseSerializer.INSTANCE;
    }
}
