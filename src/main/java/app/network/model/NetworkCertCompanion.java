/*
 * Returns the shared NetworkCertSerializer instance, which NetworkCert.Companion exposes.
 */
package app.network.model;

public final class NetworkCertCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCertSerializer.INSTANCE;
    }
}
