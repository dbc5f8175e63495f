package network.community;

public final class NetworkLevelUpCompanion {
    /**
     * Returns the shared serializer instance; every call gets the same object.
     */
    public final xj.b_2 serializer() {
        return NetworkLevelUpSerializer.INSTANCE;
    }
}
