/*
 * Returns NetworkPopupSerializer.INSTANCE from serializer(); all callers receive the same static
 * reference.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPopupCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPopupSerializer.INSTANCE;
    }
}
