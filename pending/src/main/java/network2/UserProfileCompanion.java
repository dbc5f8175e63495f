package network2;

public final class UserProfileCompanion {

    public final xj.b_2 serializer() {
        // Every call returns the same static NetworkUserProfileSerializer instance; no state is
        // kept here.
        return NetworkUserProfileSerializer.instance;
    }
}
