/*
 * Returns the serializer held by LazySerializers.lazySerializer, cast to KSerializer.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class LazySerializersCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LazySerializers.lazySerializer.getValue();
    }
}
