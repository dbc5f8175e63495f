package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorRankingCompanion {
    /**
     * Returns the shared singleton instance, not a new serializer per call.
     */
    public final KSerializer serializer() {
        return NetworkGalnenorRankingSerializer.INSTANCE;
    }
}
