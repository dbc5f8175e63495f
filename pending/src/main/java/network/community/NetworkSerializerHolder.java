/*
 * Returns JoinStatus's lazily created serializer, read through JoinStatus.lazySerializer on each
 * call.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class NetworkSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) JoinStatus.lazySerializer.getValue();
    }
}
