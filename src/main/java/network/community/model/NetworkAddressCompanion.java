/*
 * serializer() delegates to NetworkArtist.Companion.serializer() and returns whatever KSerializer
 * that call yields.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkAddressCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkArtist.Companion.serializer();
    }
}
