/*
 * Always returns the shared NetworkUserEmailSerializer.INSTANCE; nothing is created per call.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkRecordCompanion {
    public final KSerializer serializer() {
        return NetworkUserEmailSerializer.INSTANCE;
    }
}
