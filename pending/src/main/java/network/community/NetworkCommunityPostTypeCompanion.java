package network.community;

/**
 * Returns the value of PostCategory.serializerDelegate, cast to KSerializer.
 */
public final class NetworkCommunityPostTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) PostCategory.serializerDelegate.getValue();
    }
}
