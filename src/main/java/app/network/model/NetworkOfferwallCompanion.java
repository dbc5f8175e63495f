/*
 * Returns NetworkOfferwallSerializer.INSTANCE from serializer(), so every caller shares one static
 * reference.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkOfferwallCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkOfferwallSerializer.INSTANCE;
    }
}
