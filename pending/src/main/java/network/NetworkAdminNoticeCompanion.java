package network;

import xj.b_2;

public final class NetworkAdminNoticeCompanion {

    /**
     * Returns the shared NetworkAdminNoticeSerializer instance for NetworkAdminNotice payloads.
     */
    public final b_2 serializer() {
        return NetworkAdminNoticeSerializer.INSTANCE;
    }
}
