/*
 * serializer() returns NetworkWritableSerializer.INSTANCE, reached through
 * NetworkWritable.Companion.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWritableCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkWritableSerializer.INSTANCE;
    }
}
