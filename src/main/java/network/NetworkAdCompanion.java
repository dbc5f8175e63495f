package network;

import kotlinx.serialization.KSerializer;

public final class NetworkAdCompanion {
    /**
     * Returns the static QualaNiaAdSerializer.INSTANCE rather than creating one per call.
     */
    public final KSerializer serializer() {
        return QualaNiaAdSerializer.INSTANCE;
    }
}
