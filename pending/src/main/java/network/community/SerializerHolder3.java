package network.community;

import xj.b_2;

public final class SerializerHolder3 {
    public SerializerHolder3() {
    }

    /**
     * Returns the one shared INSTANCE; repeated calls give the same object.
     */
    public final b_2 serializer() {
        return NetworkCommunityPostIdSerializer.INSTANCE;
    }
}
