/*
 * Backs NetworkPasstivalUserCurrentMissionAdInfo.Companion; serializer() always returns
 * NetworkPasstivalUserCurrentMissionAdInfoSerializer.INSTANCE, a single static reference.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPasstivalUserCurrentMissionAdInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPasstivalUserCurrentMissionAdInfoSerializer.INSTANCE;
    }
}
