package network.community;

/**
 * Returns the shared NetworkLevelUpSerializer.INSTANCE as this companion's serializer.
 */
public final class NetworkLevelUpCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkLevelUpSerializer.INSTANCE;
    }
}
