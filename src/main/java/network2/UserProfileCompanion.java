package network2;

public final class UserProfileCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        // Every call returns the same static NetworkUserProfileSerializer.INSTANCE; no state is
        // kept here.
        return NetworkUserProfileSerializer.INSTANCE;
    }
}
