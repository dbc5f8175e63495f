/*
 * Returns ImageMediaType's lazily created serializer, fetched through its lazySerializer holder.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class NetworkMediaTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ImageMediaType.lazySerializer.getValue();
    }
}
