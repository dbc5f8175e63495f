package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns VoteCertificateShareInfoSerializer.INSTANCE on every call.
 */
public final class VoteCertificateShareInfoCompanion {
    @NotNull
    public KSerializer serializer() {
        return VoteCertificateShareInfoSerializer.INSTANCE;
    }
}
