/*
 * serializer() returns NetworkAlmeVexSerializer.INSTANCE, the same static reference no matter how
 * often it is called.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkAlmeVexCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkAlmeVexSerializer.INSTANCE;
    }
}
