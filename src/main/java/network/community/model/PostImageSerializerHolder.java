/*
 * Returns the KSerializer stored in NetworkPostImageSerializer.INSTANCE whenever serializer is
 * called.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PostImageSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPostImageSerializer.INSTANCE;
    }
}
