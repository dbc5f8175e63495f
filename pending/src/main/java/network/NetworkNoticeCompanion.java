package network;

import xj.b_2;

public final class NetworkNoticeCompanion {

    /**
     * Returns the shared NetworkNoticeSerializer instance for NetworkNotice payloads.
     */
    public final b_2 serializer() {
        return NetworkNoticeSerializer.INSTANCE;
    }
}
