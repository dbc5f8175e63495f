package network2;

public final class NewsTypeCompanion {

    /**
     * The cast is needed because the cached holder's value is untyped. The same instance is
     * returned on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) NetworkNewsType.cachedSerializer.getValue();
    }
}
