package network.community;

public final class NetworkCommunityPostTypeCompanion {
    /**
     * Resolves the serializer through PostCategory's delegate. The cast is not checked at compile
     * time.
     */
    public final xj.b_2 serializer() {
        return (xj.b_2) PostCategory.serializerDelegate.getValue();
    }
}
