package network.community;

public final class NetworkCommunityLazySerializerCompanionTwo {
    public final xj.b_2 serializer() {
        // Takes the value held by OrgType.serializerDelegate and casts it on each call.
        return (xj.b_2) OrgType.serializerDelegate.getValue();
    }
}
