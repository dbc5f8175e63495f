package network;

import xj.b_2;

public final class NetworkQualaNiaNoticeCommentExistCompanion {

    /**
     * Returns the shared serializer instance for NetworkQualaNiaNoticeCommentExist payloads.
     */
    public final b_2 serializer() {
        return NetworkQualaNiaNoticeCommentExistSerializer.INSTANCE;
    }
}
