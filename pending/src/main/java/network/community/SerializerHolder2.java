package network.community;

import xj.b_2;

public final class SerializerHolder2 {
    public SerializerHolder2() {
    }

    /**
     * Every call returns the same shared INSTANCE; nothing is constructed.
     */
    public final b_2 serializer() {
        return NetworkCommunityMembersSerializer.INSTANCE;
    }
}
