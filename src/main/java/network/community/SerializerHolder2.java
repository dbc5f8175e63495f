/*
 * Returns the shared NetworkCommunityMembersSerializer.INSTANCE each time serializer() is called.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public SerializerHolder2() {
    }

    public final KSerializer serializer() {
        return NetworkCommunityMembersSerializer.INSTANCE;
    }
}
