package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns NetworkVoteCertificateShareInfo.Companion.serializer() on every call.
 */
public final class VoteCertificateShareInfoCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteCertificateShareInfo.Companion.serializer();
    }
}
