/*
 * Reads OrgType.serializerDelegate's value on each call and casts it to KSerializer.
 */
package network.community;

public final class NetworkCommunityLazySerializerCompanionTwo {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) OrgType.serializerDelegate.getValue();
    }
}
