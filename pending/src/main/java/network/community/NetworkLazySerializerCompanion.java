package network.community;

/**
 * Returns the value of MemberGrade.serializerDelegate, cast to KSerializer.
 */
public final class NetworkLazySerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) MemberGrade.serializerDelegate.getValue();
    }
}
