/*
 * Returns the KSerializer stored in MediaTypeSerializer.INSTANCE whenever serializer is called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MediaTypeSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return MediaTypeSerializer.INSTANCE;
    }
}
