/*
 * Returns whatever SerializerHolder.instance holds, without building a serializer on each call.
 */
package app.data2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess {

    @NotNull
    public final KSerializer serializer() {
        return SerializerHolder.instance;
    }
}
