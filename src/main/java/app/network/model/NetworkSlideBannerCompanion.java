/*
 * Returns the shared NetworkSlideBannerSerializer instance for NetworkSlideBanner.Companion.
 */
package app.network.model;

public final class NetworkSlideBannerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkSlideBannerSerializer.INSTANCE;
    }
}
