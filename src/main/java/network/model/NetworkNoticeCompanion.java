package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkNoticeCompanion {
    /**
     * Returns the single static NetworkNotice.Companion.serializer() instead of building one.
     */
    @NotNull
    public final KSerializer serializer() {
        return NetworkNotice.Companion.serializer();
    }
}
