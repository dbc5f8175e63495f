package network2;

public final class EventPassItemCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        // Every call returns the same static NetworkEventPassItemSerializer.INSTANCE; no state is
        // kept here.
        return NetworkEventPassItemSerializer.INSTANCE;
    }
}
