package network2;

public final class SolroroLogCompanion {

    /**
     * Every call returns the same static NetworkSolroroLogSerializer instance; no state is kept
     * here.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkSolroroLogSerializer.INSTANCE;
    }
}
