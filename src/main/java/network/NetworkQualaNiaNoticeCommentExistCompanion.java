package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaNoticeCommentExistCompanion {

    /**
     * Returns the shared serializer instance for NetworkQualaNiaNoticeCommentExist payloads.
     */
    public final KSerializer serializer() {
        return NetworkQualaNiaNoticeCommentExistSerializer.INSTANCE;
    }
}
