package network2;

public final class NetworkInquiryDataCompanion {

    /**
     * Every call returns the same static NetworkInquiryDataSerializer instance; no state is kept
     * here.
     */
    public final xj.b_2 serializer() {
        return NetworkInquiryDataSerializer.INSTANCE;
    }
}
