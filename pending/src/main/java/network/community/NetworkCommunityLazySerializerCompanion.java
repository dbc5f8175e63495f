package network.community;

public final class NetworkCommunityLazySerializerCompanion {
    public final xj.b_2 serializer() {
        // Takes the value held by NetworkGoodsMyInquiryDetail.serializerDelegate and casts it on
        // each call. A value of another type throws ClassCastException.
        return (xj.b_2) NetworkGoodsMyInquiryDetail.serializerDelegate.getValue();
    }
}
