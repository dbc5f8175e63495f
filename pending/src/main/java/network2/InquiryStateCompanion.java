package network2;

public final class InquiryStateCompanion {

    /**
     * The cast is needed because the cached holder's value is untyped. The same instance is
     * returned on every call.
     */
    public final xj.KSerializer serializer() {
        return (xj.KSerializer) NetworkInquiryState.cachedSerializer.getValue();
    }
}
