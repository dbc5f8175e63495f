/*
 * Holds no fields; serializer() returns the static
 * NetworkLiveVoteCertificateInfoSerializer.INSTANCE on every call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkLiveVoteCertificateInfoCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkLiveVoteCertificateInfoSerializer.INSTANCE;
    }
}
