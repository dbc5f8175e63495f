/*
 * Returns network.community.model.CommunityJoinInfoSerializer.INSTANCE each time serializer() is
 * called.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder0 {
    public SerializerHolder0() {
    }

    public final KSerializer serializer() {
        return network.community.model.CommunityJoinInfoSerializer.INSTANCE;
    }
}
