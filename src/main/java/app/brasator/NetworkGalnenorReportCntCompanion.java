package app.brasator;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorReportCntCompanion {
    /**
     * Returns the single NetworkGalnenorReportCntSerializer instance for reading and writing this
     * type.
     */
    public final KSerializer<NetworkGalnenorReportCnt> serializer() {
        return NetworkGalnenorReportCntSerializer.INSTANCE;
    }
}
