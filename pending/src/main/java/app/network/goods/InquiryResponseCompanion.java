package app.network.goods;

import serialization.KSerializer;

public final class InquiryResponseCompanion {
    public final KSerializer serializer() {
        return NetworkGoodsMyInquiryResponseSerializer.INSTANCE;
    }
}
