package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaCommentCompanion {
    /**
     * Returns the static QualaNiaCommentSerializer.INSTANCE rather than creating one per call.
     */
    public final KSerializer serializer() {
        return QualaNiaCommentSerializer.INSTANCE;
    }
}
