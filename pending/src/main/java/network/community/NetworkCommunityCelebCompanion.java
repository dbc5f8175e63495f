package network.community;

public final class NetworkCommunityCelebCompanion {
    /**
     * Returns the serializer instance named here; every call gets the same object.
     */
    public final xj.b_2 serializer() {
        return NetworkCommunityCommentInfoSerializer.INSTANCE;
    }
}
