package network2;

public final class BuyLimitTypeCompanion {

    /**
     * The cast is needed because the cached holder's value is untyped. The same instance is
     * returned on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) BuyLimitType.cachedSerializer.getValue();
    }
}
