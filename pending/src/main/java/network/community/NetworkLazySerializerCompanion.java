package network.community;

public final class NetworkLazySerializerCompanion {
    /**
     * Resolves the serializer through MemberGrade's delegate. The cast is not checked at compile
     * time.
     */
    public final xj.b_2 serializer() {
        return (xj.b_2) MemberGrade.serializerDelegate.getValue();
    }
}
