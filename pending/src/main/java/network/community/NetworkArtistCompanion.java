package network.community;

public final class NetworkArtistCompanion {
    /**
     * Returns the shared serializer instance; every call gets the same object.
     */
    public final xj.b_2 serializer() {
        return NetworkArtistSerializer.INSTANCE;
    }
}
