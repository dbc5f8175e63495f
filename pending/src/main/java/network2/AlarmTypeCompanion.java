package network2;

import kotlinx.serialization.KSerializer;

public final class AlarmTypeCompanion {
    public final KSerializer serializer() {
        // Reads the value held in AlarmType.lazySerializer. The cast assumes that value is a
        // KSerializer.
        return (KSerializer) AlarmType.lazySerializer.getValue();
    }
}
