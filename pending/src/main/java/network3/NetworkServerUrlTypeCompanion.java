/*
 * Returns ServerType's serializer, taken from ServerType.cachedSerializer and cast to KSerializer.
 */
package network3;

import kotlinx.serialization.KSerializer;

public final class NetworkServerUrlTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ServerType.cachedSerializer.getValue();
    }
}
