/*
 * Each serializer() call returns the shared static NetworkAdInfoSerializer.INSTANCE object.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkAdInfoCompanion {
    public final KSerializer serializer() {
        return NetworkAdInfoSerializer.INSTANCE;
    }
}
