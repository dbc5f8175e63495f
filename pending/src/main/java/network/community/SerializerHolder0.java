package network.community;

import xj.b_2;

public final class SerializerHolder0 {
    public SerializerHolder0() {
    }

    /**
     * Returns the shared INSTANCE on every call, never a new serializer.
     */
    public final b_2 serializer() {
        return NetworkCommunityJoinInfoSerializer.INSTANCE;
    }
}
