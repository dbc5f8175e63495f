/*
 * Holds no fields; serializer() hands back NetworkVoteCertificateInfoSerializer.INSTANCE on every
 * call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteCertificateInfoCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteCertificateInfoSerializer.INSTANCE;
    }
}
