/*
 * Holds no state; serializer() obtains its value from
 * NetworkVoteCertificateSerializer.Companion.getInstance() rather than from a static field.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteCertificateCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteCertificateSerializer.Companion.getInstance();
    }
}
