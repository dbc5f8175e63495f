/*
 * Returns the shared NetworkCommunityPostIdSerializer.INSTANCE each time serializer() is called.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public SerializerHolder3() {
    }

    public final KSerializer serializer() {
        return NetworkCommunityPostIdSerializer.INSTANCE;
    }
}
